// Stand-in for MPAndroidChart's LineData (MPAndroidChart is not served by Maven): the lines of a
// LineChart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;

public class LineData extends ChartData<LineDataSet> {
  public LineData(LineDataSet... dataSets) {
    super(new ArrayList<>(Arrays.asList(dataSets)));
  }
}

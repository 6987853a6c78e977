// Stand-in for MPAndroidChart's RadarData (MPAndroidChart is not served by Maven): the polygons
// of a RadarChart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;

public class RadarData extends ChartData<RadarDataSet> {
  public RadarData(RadarDataSet... dataSets) {
    super(new ArrayList<>(Arrays.asList(dataSets)));
  }
}

// Stand-in for MPAndroidChart's YAxis (MPAndroidChart is not served by Maven): the value axis of
// a line chart (left/right) or the radius axis of a radar chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}

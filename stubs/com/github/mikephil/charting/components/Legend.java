// Stand-in for MPAndroidChart's Legend (MPAndroidChart is not served by Maven). When enabled, the
// stand-in charts draw one colour box and label per data set above the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

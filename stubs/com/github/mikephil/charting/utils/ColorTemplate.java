// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ColorTemplate (MPAndroidChart
// is not served by Maven). Holds a small palette of Material colours for data sets.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
  /** Material green, amber, red and blue (500 shades). */
  public static final int[] MATERIAL_COLORS = {
      0xFF4CAF50, 0xFFFFC107, 0xFFF44336, 0xFF2196F3
  };

  private ColorTemplate() {
  }
}

// Stand-in for MPAndroidChart's RadarEntry (MPAndroidChart is not served by Maven): one value of
// a radar chart; its position among the data set's entries gives its spoke.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
  public RadarEntry(float value) {
    super(0f, value);
  }

  public float getValue() {
    return getY();
  }
}

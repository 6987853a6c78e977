// Stand-in for MPAndroidChart's LineDataSet (MPAndroidChart is not served by Maven): the entries
// of one line, with its circle and curve settings.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
  public enum Mode {
    LINEAR, CUBIC_BEZIER
  }

  private int mCircleColor = 0xFF2196F3;
  private float mCircleRadius = 4f;
  private boolean mDrawCircleHole = true;
  private Mode mMode = Mode.LINEAR;

  public LineDataSet(List<Entry> entries, String label) {
    super(entries, label);
  }

  public int getCircleColor() {
    return mCircleColor;
  }

  public void setCircleColor(int color) {
    mCircleColor = color;
  }

  public float getCircleRadius() {
    return mCircleRadius;
  }

  /** Circle radius in dp. */
  public void setCircleRadius(float radius) {
    mCircleRadius = radius;
  }

  public boolean isDrawCircleHoleEnabled() {
    return mDrawCircleHole;
  }

  public void setDrawCircleHole(boolean enabled) {
    mDrawCircleHole = enabled;
  }

  public Mode getMode() {
    return mMode;
  }

  public void setMode(Mode mode) {
    mMode = mode;
  }
}

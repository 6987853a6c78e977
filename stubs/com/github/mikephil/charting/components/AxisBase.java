// Stand-in for MPAndroidChart's AxisBase (MPAndroidChart is not served by Maven): label
// formatter, granularity, grid lines, fixed minimum/maximum and label count of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
  private IndexAxisValueFormatter mValueFormatter;
  private float mGranularity = 1f;
  private boolean mDrawGridLines = true;
  private int mGridColor = Color.LTGRAY;
  private float mAxisMinimum;
  private float mAxisMaximum;
  private boolean mAxisMinimumSet;
  private boolean mAxisMaximumSet;
  private int mLabelCount = 6;

  public IndexAxisValueFormatter getValueFormatter() {
    return mValueFormatter;
  }

  public void setValueFormatter(IndexAxisValueFormatter formatter) {
    mValueFormatter = formatter;
  }

  public float getGranularity() {
    return mGranularity;
  }

  public void setGranularity(float granularity) {
    mGranularity = granularity;
  }

  public boolean isDrawGridLinesEnabled() {
    return mDrawGridLines;
  }

  public void setDrawGridLines(boolean enabled) {
    mDrawGridLines = enabled;
  }

  public int getGridColor() {
    return mGridColor;
  }

  public void setGridColor(int color) {
    mGridColor = color;
  }

  public float getAxisMinimum() {
    return mAxisMinimum;
  }

  public void setAxisMinimum(float min) {
    mAxisMinimum = min;
    mAxisMinimumSet = true;
  }

  public boolean isAxisMinimumSet() {
    return mAxisMinimumSet;
  }

  public float getAxisMaximum() {
    return mAxisMaximum;
  }

  public void setAxisMaximum(float max) {
    mAxisMaximum = max;
    mAxisMaximumSet = true;
  }

  public boolean isAxisMaximumSet() {
    return mAxisMaximumSet;
  }

  public int getLabelCount() {
    return mLabelCount;
  }

  /**
   * The force flag is ignored and the count is stored without clamping in this stub, unlike
   * MPAndroidChart, which keeps the count within 2 to 25 and records the flag to force that exact
   * label count.
   */
  public void setLabelCount(int count, boolean force) {
    mLabelCount = count;
  }
}

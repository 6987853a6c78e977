// Stand-in for MPAndroidChart's ComponentBase (MPAndroidChart is not served by Maven): the
// enabled flag, text size (dp) and text colour shared by axes, legend and description.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
  private boolean mEnabled = true;
  private float mTextSize = 10f;
  private int mTextColor = Color.BLACK;

  public boolean isEnabled() {
    return mEnabled;
  }

  public void setEnabled(boolean enabled) {
    mEnabled = enabled;
  }

  public float getTextSize() {
    return mTextSize;
  }

  public void setTextSize(float size) {
    mTextSize = size;
  }

  public int getTextColor() {
    return mTextColor;
  }

  public void setTextColor(int color) {
    mTextColor = color;
  }
}

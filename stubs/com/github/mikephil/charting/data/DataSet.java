// Stand-in for MPAndroidChart's DataSet (MPAndroidChart is not served by Maven): a labelled list
// of entries with the line, fill and value-text styling shared by line and radar data sets.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<E extends Entry> {
  private final List<E> mEntries;
  private final String mLabel;
  private int mColor = 0xFF2196F3;
  private float mLineWidth = 1f;
  private int mFillColor = 0xFF2196F3;
  private int mFillAlpha = 85;
  private boolean mDrawFilled;
  private boolean mDrawValues = true;
  private float mValueTextSize = 9f;
  private int mValueTextColor = Color.BLACK;

  protected DataSet(List<E> entries, String label) {
    mEntries = entries == null ? new ArrayList<E>() : entries;
    mLabel = label;
  }

  public List<E> getEntries() {
    return mEntries;
  }

  public int getEntryCount() {
    return mEntries.size();
  }

  public E getEntryForIndex(int index) {
    return mEntries.get(index);
  }

  public String getLabel() {
    return mLabel;
  }

  public int getColor() {
    return mColor;
  }

  public void setColor(int color) {
    mColor = color;
  }

  public float getLineWidth() {
    return mLineWidth;
  }

  /** Line width in dp. */
  public void setLineWidth(float width) {
    mLineWidth = width;
  }

  public int getFillColor() {
    return mFillColor;
  }

  public void setFillColor(int color) {
    mFillColor = color;
  }

  public int getFillAlpha() {
    return mFillAlpha;
  }

  /** Opacity 0..255 of the fill; it replaces the alpha of the fill colour. */
  public void setFillAlpha(int alpha) {
    mFillAlpha = alpha;
  }

  public boolean isDrawFilledEnabled() {
    return mDrawFilled;
  }

  public void setDrawFilled(boolean filled) {
    mDrawFilled = filled;
  }

  public boolean isDrawValuesEnabled() {
    return mDrawValues;
  }

  public void setDrawValues(boolean enabled) {
    mDrawValues = enabled;
  }

  public float getValueTextSize() {
    return mValueTextSize;
  }

  /** Value text size in dp. */
  public void setValueTextSize(float size) {
    mValueTextSize = size;
  }

  public int getValueTextColor() {
    return mValueTextColor;
  }

  public void setValueTextColor(int color) {
    mValueTextColor = color;
  }
}

// Stand-in for MPAndroidChart's ChartData (MPAndroidChart is not served by Maven): the data sets
// of a chart; the value-text settings apply to all of them.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class ChartData<S extends DataSet<?>> {
  private final List<S> mDataSets;

  protected ChartData(List<S> dataSets) {
    mDataSets = dataSets;
  }

  public List<S> getDataSets() {
    return mDataSets;
  }

  public S getDataSetByIndex(int index) {
    return mDataSets.get(index);
  }

  /** Number of entries over all data sets. */
  public int getEntryCount() {
    int count = 0;
    for (S set : mDataSets) {
      count += set.getEntryCount();
    }
    return count;
  }

  public void setValueTextSize(float size) {
    for (S set : mDataSets) {
      set.setValueTextSize(size);
    }
  }

  public void setDrawValues(boolean enabled) {
    for (S set : mDataSets) {
      set.setDrawValues(enabled);
    }
  }
}

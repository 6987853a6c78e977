// Stand-in for MPAndroidChart's RadarDataSet (MPAndroidChart is not served by Maven): the values
// of one radar polygon. The highlight-circle setting is kept; the stand-in chart draws no highlight.
package com.github.mikephil.charting.data;

import java.util.List;

public class RadarDataSet extends DataSet<RadarEntry> {
  private boolean mDrawHighlightCircle;

  public RadarDataSet(List<RadarEntry> entries, String label) {
    super(entries, label);
  }

  public boolean isDrawHighlightCircleEnabled() {
    return mDrawHighlightCircle;
  }

  public void setDrawHighlightCircleEnabled(boolean enabled) {
    mDrawHighlightCircle = enabled;
  }

  public void setDrawHighlightIndicators(boolean enabled) {
  }
}

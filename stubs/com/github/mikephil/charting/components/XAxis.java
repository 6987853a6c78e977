// Stand-in for MPAndroidChart's XAxis (MPAndroidChart is not served by Maven): an axis whose
// labels sit above or below the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
  public enum XAxisPosition {
    TOP, BOTTOM
  }

  private XAxisPosition mPosition = XAxisPosition.TOP;

  public XAxisPosition getPosition() {
    return mPosition;
  }

  public void setPosition(XAxisPosition position) {
    mPosition = position;
  }
}

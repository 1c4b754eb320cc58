// Stand-in for MPAndroidChart (a chart renderer, not served by the registry): keeps the chart's
// data, axes and settings so that the app's chart code runs; it draws nothing.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
  /**
   * Lacks the library's BOTH_SIDED and inside positions.
   */
  public enum XAxisPosition { TOP, BOTTOM }

  private XAxisPosition position = XAxisPosition.TOP;

  public XAxisPosition getPosition() {
    return position;
  }

  public void setPosition(XAxisPosition position) {
    this.position = position;
  }
}

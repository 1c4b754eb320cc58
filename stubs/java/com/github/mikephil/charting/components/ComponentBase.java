// Stand-in for MPAndroidChart (a chart renderer, not served by the registry): keeps the chart's
// data, axes and settings so that the app's chart code runs; it draws nothing.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
  private boolean enabled = true;
  /**
   * 0 here; the library defaults to black.
   */
  private int textColor;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public int getTextColor() {
    return textColor;
  }

  public void setTextColor(int color) {
    textColor = color;
  }
}

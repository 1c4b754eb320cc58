// Stand-in for MPAndroidChart (a chart renderer, not served by the registry): keeps the chart's
// data, axes and settings so that the app's chart code runs; it draws nothing.
package com.github.mikephil.charting.data;

public class Entry {
  private final float value;
  private final int xIndex;

  public Entry(float value, int xIndex) {
    this.value = value;
    this.xIndex = xIndex;
  }

  public float getVal() {
    return value;
  }

  public int getXIndex() {
    return xIndex;
  }
}

// Stand-in for MPAndroidChart (a chart renderer, not served by the registry): keeps the chart's
// data, axes and settings so that the app's chart code runs; it draws nothing.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
  private boolean startAtZero = true;
  private float axisMinValue;
  private float axisMaxValue;

  public void setStartAtZero(boolean startAtZero) {
    this.startAtZero = startAtZero;
  }

  public float getAxisMinValue() {
    return axisMinValue;
  }

  public void setAxisMinValue(float value) {
    axisMinValue = value;
  }

  public float getAxisMaxValue() {
    return axisMaxValue;
  }

  public void setAxisMaxValue(float value) {
    axisMaxValue = value;
  }
}

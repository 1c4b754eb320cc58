// Stand-in for MPAndroidChart (a chart renderer, not served by the registry): keeps the chart's
// data, axes and settings so that the app's chart code runs; it draws nothing.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
  private final List<Entry> values;
  private final String label;
  private boolean drawValues = true;
  private boolean drawCircles = true;
  private boolean drawCircleHole = true;
  private int color;
  private int circleColor;
  private float lineWidth = 1f;
  private float circleSize = 4f;

  public LineDataSet(List<Entry> values, String label) {
    this.values = values;
    this.label = label;
  }

  public void setDrawValues(boolean enabled) {
    drawValues = enabled;
  }

  public void setDrawCircles(boolean enabled) {
    drawCircles = enabled;
  }

  public void setDrawCircleHole(boolean enabled) {
    drawCircleHole = enabled;
  }

  public int getColor() {
    return color;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public void setCircleColor(int color) {
    circleColor = color;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  public void setLineWidth(float width) {
    lineWidth = width;
  }

  public void setCircleSize(float size) {
    circleSize = size;
  }
}

// Stand-in for MPAndroidChart (a chart renderer, not served by the registry): keeps the chart's
// data, axes and settings so that the app's chart code runs; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
  private final Legend legend = new Legend();
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();
  private String description;
  private LineData data;
  private boolean scaleEnabled = true;
  private boolean doubleTapToZoomEnabled = true;
  private boolean highlightEnabled = true;
  private float scaleX = 1f;

  public LineChart(Context context) {
    super(context);
  }

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * The real chart paints only the grid area with this colour; this stub colours the whole view's
   * background.
   */
  public void setGridBackgroundColor(int color) {
    setBackgroundColor(color);
  }

  public Legend getLegend() {
    return legend;
  }

  public XAxis getXAxis() {
    return xAxis;
  }

  public YAxis getAxisLeft() {
    return axisLeft;
  }

  public YAxis getAxisRight() {
    return axisRight;
  }

  public boolean isScaleEnabled() {
    return scaleEnabled;
  }

  public void setScaleEnabled(boolean enabled) {
    scaleEnabled = enabled;
  }

  public boolean isDoubleTapToZoomEnabled() {
    return doubleTapToZoomEnabled;
  }

  public void setDoubleTapToZoomEnabled(boolean enabled) {
    doubleTapToZoomEnabled = enabled;
  }

  public boolean isHighlightEnabled() {
    return highlightEnabled;
  }

  public void setHighlightEnabled(boolean enabled) {
    highlightEnabled = enabled;
  }

  public LineData getData() {
    return data;
  }

  public void setData(LineData data) {
    this.data = data;
  }

  /**
   * Keeps only the x factor; scaleY, x and y are ignored, unlike the real chart.
   */
  public void zoom(float scaleX, float scaleY, float x, float y) {
    this.scaleX *= scaleX;
  }
}

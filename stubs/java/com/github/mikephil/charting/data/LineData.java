// Stand-in for MPAndroidChart (a chart renderer, not served by the registry): keeps the chart's
// data, axes and settings so that the app's chart code runs; it draws nothing.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
  private final List<String> xValues;
  private final List<LineDataSet> dataSets = new ArrayList<>();

  public LineData(List<String> xValues) {
    this.xValues = xValues;
  }

  public void addDataSet(LineDataSet dataSet) {
    dataSets.add(dataSet);
  }
}

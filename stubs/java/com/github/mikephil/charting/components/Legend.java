// Stand-in for MPAndroidChart (a chart renderer, not served by the registry): keeps the chart's
// data, axes and settings so that the app's chart code runs; it draws nothing.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}

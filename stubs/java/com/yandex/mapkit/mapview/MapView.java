// Stand-in for Yandex MapKit (a map renderer, not served by the registry): keeps map objects and
// the camera in memory so that the app's map code runs; it draws no map.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.widget.FrameLayout;

import com.yandex.mapkit.map.Map;

public class MapView extends FrameLayout {
  private final Map map = new Map();

  public MapView(Context context) {
    super(context);
  }

  public Map getMap() {
    return map;
  }

  /**
   * Empty here; MapKit's view starts and stops rendering.
   */
  public void onStart() {
  }

  public void onStop() {
  }
}

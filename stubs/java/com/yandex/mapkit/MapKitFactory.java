// Stand-in for Yandex MapKit (a map renderer, not served by the registry): keeps map objects and
// the camera in memory so that the app's map code runs; it draws no map.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
  private static String apiKey;
  private static MapKit instance;

  private MapKitFactory() {
  }

  public static void setApiKey(String key) {
    apiKey = key;
  }

  public static void initialize(Context context) {
    if (instance == null) {
      instance = new MapKit();
    }
  }

  public static MapKit getInstance() {
    if (instance == null) {
      throw new IllegalStateException("MapKitFactory.initialize was not called");
    }
    return instance;
  }
}

// Stand-in for Yandex MapKit (a map renderer, not served by the registry): keeps map objects and
// the camera in memory so that the app's map code runs; it draws no map.
package com.yandex.mapkit;

public class MapKit {
  private boolean started;

  public void onStart() {
    started = true;
  }

  public void onStop() {
    started = false;
  }

  public boolean isStarted() {
    return started;
  }
}

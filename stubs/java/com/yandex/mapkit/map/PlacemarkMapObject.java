// Stand-in for Yandex MapKit (a map renderer, not served by the registry): keeps map objects and
// the camera in memory so that the app's map code runs; it draws no map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;

public class PlacemarkMapObject extends MapObject {
  private final Point geometry;
  private ImageProvider icon;
  private final List<MapObjectTapListener> tapListeners = new ArrayList<>();

  PlacemarkMapObject(Point geometry) {
    this.geometry = geometry;
  }

  public Point getGeometry() {
    return geometry;
  }

  public void setIcon(ImageProvider icon) {
    this.icon = icon;
  }

  public void addTapListener(MapObjectTapListener listener) {
    // Held strongly here; MapKit keeps tap listeners by weak reference, so callers must keep their
    // own.
    tapListeners.add(listener);
  }

  /** Delivers a tap to the listeners, as a tap on the placemark would. */
  public boolean tap() {
    boolean handled = false;
    for (MapObjectTapListener listener : tapListeners) {
      handled |= listener.onMapObjectTap(this, geometry);
    }
    return handled;
  }
}

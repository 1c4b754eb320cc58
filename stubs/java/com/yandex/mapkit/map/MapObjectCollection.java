// Stand-in for Yandex MapKit (a map renderer, not served by the registry): keeps map objects and
// the camera in memory so that the app's map code runs; it draws no map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public class MapObjectCollection {
  private final List<PlacemarkMapObject> placemarks = new ArrayList<>();

  public PlacemarkMapObject addPlacemark(Point point) {
    PlacemarkMapObject placemark = new PlacemarkMapObject(point);
    placemarks.add(placemark);
    return placemark;
  }

  public void clear() {
    placemarks.clear();
  }

  public List<PlacemarkMapObject> getPlacemarks() {
    return placemarks;
  }
}

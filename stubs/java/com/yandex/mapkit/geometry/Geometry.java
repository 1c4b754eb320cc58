// Stand-in for Yandex MapKit (a map renderer, not served by the registry): keeps map objects and
// the camera in memory so that the app's map code runs; it draws no map.
package com.yandex.mapkit.geometry;

public class Geometry {
  private final BoundingBox boundingBox;

  private Geometry(BoundingBox boundingBox) {
    this.boundingBox = boundingBox;
  }

  public static Geometry fromBoundingBox(BoundingBox boundingBox) {
    return new Geometry(boundingBox);
  }

  public BoundingBox getBoundingBox() {
    return boundingBox;
  }
}

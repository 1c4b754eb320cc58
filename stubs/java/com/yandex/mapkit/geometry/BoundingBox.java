// Stand-in for Yandex MapKit (a map renderer, not served by the registry): keeps map objects and
// the camera in memory so that the app's map code runs; it draws no map.
package com.yandex.mapkit.geometry;

import java.util.Objects;

public class BoundingBox {
  private final Point southWest;
  private final Point northEast;

  public BoundingBox(Point southWest, Point northEast) {
    this.southWest = southWest;
    this.northEast = northEast;
  }

  public Point getSouthWest() {
    return southWest;
  }

  public Point getNorthEast() {
    return northEast;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof BoundingBox && ((BoundingBox) o).southWest.equals(southWest)
        && ((BoundingBox) o).northEast.equals(northEast);
  }

  @Override
  public int hashCode() {
    return Objects.hash(southWest, northEast);
  }
}

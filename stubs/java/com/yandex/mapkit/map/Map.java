// Stand-in for Yandex MapKit (a map renderer, not served by the registry): keeps map objects and
// the camera in memory so that the app's map code runs; it draws no map.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Geometry;
import com.yandex.mapkit.geometry.Point;

public class Map {
  public interface CameraCallback {
    void onMoveFinished(boolean completed);
  }

  private final MapObjectCollection mapObjects = new MapObjectCollection();
  private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0, 0, 0);
  private boolean scrollGesturesEnabled = true;
  private boolean rotateGesturesEnabled = true;
  private boolean zoomGesturesEnabled = true;
  private boolean tiltGesturesEnabled = true;

  public MapObjectCollection getMapObjects() {
    return mapObjects;
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  /** The camera over the centre of the geometry's bounding box. */
  public CameraPosition cameraPosition(Geometry geometry) {
    BoundingBox box = geometry.getBoundingBox();
    Point centre = new Point((box.getSouthWest().getLatitude() + box.getNorthEast().getLatitude()) / 2,
        (box.getSouthWest().getLongitude() + box.getNorthEast().getLongitude()) / 2);
    // Zoom stays as it was; MapKit picks a zoom that fits the box in view.
    return new CameraPosition(centre, cameraPosition.getZoom(), 0, 0);
  }

  /**
   * Ignores the animation: the camera jumps and the callback fires before move returns; MapKit
   * animates and calls back later.
   */
  public void move(CameraPosition position, Animation animation, CameraCallback callback) {
    cameraPosition = position;
    if (callback != null) {
      callback.onMoveFinished(true);
    }
  }

  public boolean isScrollGesturesEnabled() {
    return scrollGesturesEnabled;
  }

  public void setScrollGesturesEnabled(boolean enabled) {
    scrollGesturesEnabled = enabled;
  }

  public boolean isRotateGesturesEnabled() {
    return rotateGesturesEnabled;
  }

  public void setRotateGesturesEnabled(boolean enabled) {
    rotateGesturesEnabled = enabled;
  }

  public boolean isZoomGesturesEnabled() {
    return zoomGesturesEnabled;
  }

  public void setZoomGesturesEnabled(boolean enabled) {
    zoomGesturesEnabled = enabled;
  }

  public boolean isTiltGesturesEnabled() {
    return tiltGesturesEnabled;
  }

  public void setTiltGesturesEnabled(boolean enabled) {
    tiltGesturesEnabled = enabled;
  }
}

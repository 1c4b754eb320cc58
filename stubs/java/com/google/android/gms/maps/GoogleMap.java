// Stand-in for Google Maps (play-services-maps, a map renderer not served by the registry): keeps
// markers, bounds and the camera in memory so that the app's map code runs; it draws no map.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
  public interface OnMapLoadedCallback {
    void onMapLoaded();
  }

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  private final List<Marker> markers = new ArrayList<>();
  private final UiSettings uiSettings = new UiSettings();
  private OnMarkerClickListener markerClickListener;
  private LatLng cameraTarget = new LatLng(0, 0);
  private float zoom = 2;
  private int nextMarkerId;

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker("m" + nextMarkerId++, options);
    markers.add(marker);
    return marker;
  }

  public void clear() {
    markers.clear();
  }

  public List<Marker> getMarkers() {
    return markers;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public void moveCamera(CameraUpdate update) {
    cameraTarget = update.target;
    if (update.zoom >= 0) {
      zoom = update.zoom;
    }
  }

  public void animateCamera(CameraUpdate update) {
    // Jumps at once; the real map animates the move.
    moveCamera(update);
  }

  public LatLng getCameraTarget() {
    return cameraTarget;
  }

  public float getZoom() {
    return zoom;
  }

  /** Nothing is loaded from outside, so the map counts as loaded at once. */
  public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
    if (callback != null) {
      callback.onMapLoaded();
    }
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    markerClickListener = listener;
  }

  /** Delivers a click on a marker, as a tap on the map would. */
  public boolean clickMarker(Marker marker) {
    // When no listener takes the click, nothing more happens here; the real map would then centre
    // on the marker and show its info window.
    return markerClickListener != null && markerClickListener.onMarkerClick(marker);
  }
}

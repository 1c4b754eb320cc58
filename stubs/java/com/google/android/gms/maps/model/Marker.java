// Stand-in for Google Maps (play-services-maps, a map renderer not served by the registry): keeps
// markers, bounds and the camera in memory so that the app's map code runs; it draws no map.
package com.google.android.gms.maps.model;

public final class Marker {
  private final String id;
  private final MarkerOptions options;
  private boolean infoWindowShown;

  public Marker(String id, MarkerOptions options) {
    this.id = id;
    this.options = options;
  }

  public String getId() {
    return id;
  }

  public LatLng getPosition() {
    return options.position;
  }

  public String getTitle() {
    return options.title;
  }

  public void showInfoWindow() {
    infoWindowShown = true;
  }

  public boolean isInfoWindowShown() {
    return infoWindowShown;
  }
}

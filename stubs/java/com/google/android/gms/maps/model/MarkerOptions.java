// Stand-in for Google Maps (play-services-maps, a map renderer not served by the registry): keeps
// markers, bounds and the camera in memory so that the app's map code runs; it draws no map.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  LatLng position;
  BitmapDescriptor icon;
  String title;
  /**
   * Both start at 0; the real default anchor is 0.5, 1 (bottom centre).
   */
  float anchorU;
  float anchorV;

  public MarkerOptions position(LatLng position) {
    this.position = position;
    return this;
  }

  public MarkerOptions icon(BitmapDescriptor icon) {
    this.icon = icon;
    return this;
  }

  public MarkerOptions title(String title) {
    this.title = title;
    return this;
  }

  public MarkerOptions anchor(float u, float v) {
    this.anchorU = u;
    this.anchorV = v;
    return this;
  }
}

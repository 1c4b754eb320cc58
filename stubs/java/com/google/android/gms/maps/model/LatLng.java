// Stand-in for Google Maps (play-services-maps, a map renderer not served by the registry): keeps
// markers, bounds and the camera in memory so that the app's map code runs; it draws no map.
package com.google.android.gms.maps.model;

import java.util.Objects;

public final class LatLng {
  public final double latitude;
  public final double longitude;

  public LatLng(double latitude, double longitude) {
    // Stored as given; the real class clamps latitude and wraps longitude.
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof LatLng && ((LatLng) o).latitude == latitude && ((LatLng) o).longitude == longitude;
  }

  @Override
  public int hashCode() {
    return Objects.hash(latitude, longitude);
  }
}

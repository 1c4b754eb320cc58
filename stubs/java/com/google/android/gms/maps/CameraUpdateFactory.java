// Stand-in for Google Maps (play-services-maps, a map renderer not served by the registry): keeps
// markers, bounds and the camera in memory so that the app's map code runs; it draws no map.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {
  }

  /** Centres on the bounds; the zoom stays as it is (negative). */
  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    // The padding is ignored; the real one zooms to fit the bounds within it.
    return new CameraUpdate(new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
        (bounds.southwest.longitude + bounds.northeast.longitude) / 2), -1);
  }

  public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
    return new CameraUpdate(latLng, zoom);
  }
}

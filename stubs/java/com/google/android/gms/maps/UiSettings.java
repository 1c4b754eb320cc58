// Stand-in for Google Maps (play-services-maps, a map renderer not served by the registry): keeps
// markers, bounds and the camera in memory so that the app's map code runs; it draws no map.
package com.google.android.gms.maps;

public final class UiSettings {
  private boolean scrollGesturesEnabled = true;
  private boolean rotateGesturesEnabled = true;
  private boolean zoomGesturesEnabled = true;
  private boolean myLocationButtonEnabled = true;
  private boolean compassEnabled = true;
  private boolean indoorLevelPickerEnabled = true;
  /**
   * Starts false here; the real map shows zoom controls by default.
   */
  private boolean zoomControlsEnabled;

  public boolean isScrollGesturesEnabled() { return scrollGesturesEnabled; }
  public void setScrollGesturesEnabled(boolean enabled) { scrollGesturesEnabled = enabled; }
  public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
  public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }
  public boolean isZoomGesturesEnabled() { return zoomGesturesEnabled; }
  public void setZoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; }
  public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }
  public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
  public boolean isCompassEnabled() { return compassEnabled; }
  public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
  public boolean isIndoorLevelPickerEnabled() { return indoorLevelPickerEnabled; }
  public void setIndoorLevelPickerEnabled(boolean enabled) { indoorLevelPickerEnabled = enabled; }
  public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
  public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
}

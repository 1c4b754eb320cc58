// Stand-in for Google Maps (play-services-maps, a map renderer not served by the registry): keeps
// markers, bounds and the camera in memory so that the app's map code runs; it draws no map.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
  private final GoogleMap map = new GoogleMap();

  public static SupportMapFragment newInstance() {
    return new SupportMapFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new FrameLayout(inflater.getContext());
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    // Calls back at once; the real fragment calls back later, on the main thread.
    callback.onMapReady(map);
  }
}

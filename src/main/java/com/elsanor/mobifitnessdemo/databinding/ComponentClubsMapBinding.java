/*
 * Binds the component_clubs_map layout: an AppFrameLayout root with two required children, an
 * AppFloatingActionButton and a plain FrameLayout container. inflate builds the tree and calls
 * bind. bind finds the button first, then the container. It returns a binding only when both are
 * present, and otherwise throws naming the first one missing.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFloatingActionButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;

public final class ComponentClubsMapBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppFloatingActionButton clubsMapFitPointsButton;

  @NonNull
  public final FrameLayout mapContainer;

  private ComponentClubsMapBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppFloatingActionButton clubsMapFitPointsButton, @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.clubsMapFitPointsButton = clubsMapFitPointsButton;
    this.mapContainer = mapContainer;
  }

  @NonNull
  @Override
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view the layout's root. That matters because bind casts it
    // to AppFrameLayout and searches beneath it.
    View root = inflater.inflate(R.layout.component_clubs_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubsMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clubsMapFitPointsButton;
      // The found view is cast to AppFloatingActionButton, so a differently typed view under this
      // id would throw ClassCastException.
      AppFloatingActionButton clubsMapFitPointsButton = ViewBindings.findChildViewById(rootView, id);
      if (clubsMapFitPointsButton == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      // If the button was found but this returns null, the block exits with id set to
      // R.id.mapContainer.
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast assumes an AppFrameLayout at the top of the layout.
      return new ComponentClubsMapBinding((AppFrameLayout) rootView, clubsMapFitPointsButton,
          mapContainer);
    }
    // Only a break reaches here, so id holds the missing child. Its resource name, such as one
    // ending in id/mapContainer, goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the component_club_details_1_canvas layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up each required child by ID and wraps three included sub-layouts
 * (loading, navigations, socials) in their own bindings. It stops with a NullPointerException
 * naming the first ID it cannot find. The navigations container is bound through
 * ComponentClubDetails1NavigationsBinding.bind, so a button missing inside it fails there rather
 * than here.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentClubDetails1CanvasBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed AppFrameLayout because bind casts the passed view to that
   * type; callers reach it through getRoot.
   */
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialButton clubDetailsBookingButton;

  @NonNull
  public final AppFrameLayout clubDetailsBookingContainer;

  /**
   * Holds the binding of the included loading sub-layout rather than a raw view; its own fields
   * give access to the views inside it.
   */
  @NonNull
  public final ComponentClubLoad2Binding clubDetailsClubLoadingContainer;

  @NonNull
  public final FrameLayout clubDetailsDescriptionContainer;

  @NonNull
  public final AppTextView4 clubDetailsDescriptionView;

  @NonNull
  public final FrameLayout clubDetailsMapContainer;

  /**
   * Nested binding whose seven buttons were already resolved by
   * ComponentClubDetails1NavigationsBinding.bind when this binding was built.
   */
  @NonNull
  public final ComponentClubDetails1NavigationsBinding clubDetailsNavigationsContainer;

  @NonNull
  public final ComponentClubDetails1SocialsBinding clubDetailsSocialsContainer;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private ComponentClubDetails1CanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialButton clubDetailsBookingButton,
      @NonNull AppFrameLayout clubDetailsBookingContainer,
      @NonNull ComponentClubLoad2Binding clubDetailsClubLoadingContainer,
      @NonNull FrameLayout clubDetailsDescriptionContainer,
      @NonNull AppTextView4 clubDetailsDescriptionView,
      @NonNull FrameLayout clubDetailsMapContainer,
      @NonNull ComponentClubDetails1NavigationsBinding clubDetailsNavigationsContainer,
      @NonNull ComponentClubDetails1SocialsBinding clubDetailsSocialsContainer) {
    this.rootView = rootView;
    this.clubDetailsBookingButton = clubDetailsBookingButton;
    this.clubDetailsBookingContainer = clubDetailsBookingContainer;
    this.clubDetailsClubLoadingContainer = clubDetailsClubLoadingContainer;
    this.clubDetailsDescriptionContainer = clubDetailsDescriptionContainer;
    this.clubDetailsDescriptionView = clubDetailsDescriptionView;
    this.clubDetailsMapContainer = clubDetailsMapContainer;
    this.clubDetailsNavigationsContainer = clubDetailsNavigationsContainer;
    this.clubDetailsSocialsContainer = clubDetailsSocialsContainer;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubDetails1CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent-derived layout params and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubDetails1CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by hand
    // below, and parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.component_club_details_1_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ComponentClubDetails1CanvasBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below with id still holding the
    // missing ID, while success returns from inside. Checks run in field order, so the first
    // missing view is the one reported.
    missingId: {
      id = R.id.clubDetailsBookingButton;
      AppMaterialButton clubDetailsBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsBookingButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsBookingContainer;
      AppFrameLayout clubDetailsBookingContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsBookingContainer == null) {
        break missingId;
      }

      id = R.id.clubDetailsClubLoadingContainer;
      // Looked up as a plain View because it is the root of an included layout; the nested bind
      // below reads its children.
      View clubDetailsClubLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsClubLoadingContainer == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming an inner ID if the included
      // layout lacks a view it requires.
      ComponentClubLoad2Binding binding_clubDetailsClubLoadingContainer = ComponentClubLoad2Binding.bind(clubDetailsClubLoadingContainer);

      id = R.id.clubDetailsDescriptionContainer;
      FrameLayout clubDetailsDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.clubDetailsDescriptionView;
      AppTextView4 clubDetailsDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsDescriptionView == null) {
        break missingId;
      }

      id = R.id.clubDetailsMapContainer;
      FrameLayout clubDetailsMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsMapContainer == null) {
        break missingId;
      }

      id = R.id.clubDetailsNavigationsContainer;
      View clubDetailsNavigationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsNavigationsContainer == null) {
        break missingId;
      }
      ComponentClubDetails1NavigationsBinding binding_clubDetailsNavigationsContainer = ComponentClubDetails1NavigationsBinding.bind(clubDetailsNavigationsContainer);

      id = R.id.clubDetailsSocialsContainer;
      View clubDetailsSocialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsSocialsContainer == null) {
        break missingId;
      }
      ComponentClubDetails1SocialsBinding binding_clubDetailsSocialsContainer = ComponentClubDetails1SocialsBinding.bind(clubDetailsSocialsContainer);

      // Casts the root to AppFrameLayout; a layout whose top element is another type fails here
      // with ClassCastException even when every child was found.
      return new ComponentClubDetails1CanvasBinding((AppFrameLayout) rootView,
          clubDetailsBookingButton, clubDetailsBookingContainer,
          binding_clubDetailsClubLoadingContainer, clubDetailsDescriptionContainer,
          clubDetailsDescriptionView, clubDetailsMapContainer, binding_clubDetailsNavigationsContainer,
          binding_clubDetailsSocialsContainer);
    }
    // Example: if clubDetailsMapContainer is absent, the five earlier lookups pass, id is
    // R.id.clubDetailsMapContainer, and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the component_club_details_1_cards layout to typed final fields. It exposes
 * the same field names as ComponentClubDetails1CanvasBinding. Here, though, the loading,
 * description, map, navigations and socials containers are card views looked up directly, with no
 * nested bindings. The inflate overloads inflate the layout and hand its root to bind. bind
 * resolves every ID in turn and throws a NullPointerException naming the first one it cannot find.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentClubDetails1CardsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; typed AppFrameLayout because bind casts the root to
   * it.
   */
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialButton clubDetailsBookingButton;

  @NonNull
  public final AppFrameLayout clubDetailsBookingContainer;

  /**
   * A card view here, whereas the canvas binding binds the same ID as an included layout through
   * ComponentClubLoad2Binding. Code shared between the two bindings cannot treat this field the
   * same way.
   */
  @NonNull
  public final AppMaterialCardView clubDetailsClubLoadingContainer;

  @NonNull
  public final AppMaterialCardView clubDetailsDescriptionContainer;

  @NonNull
  public final AppTextView4 clubDetailsDescriptionView;

  @NonNull
  public final AppMaterialCardView clubDetailsMapContainer;

  @NonNull
  public final AppMaterialCardView clubDetailsNavigationsContainer;

  @NonNull
  public final AppMaterialCardView clubDetailsSocialsContainer;

  /**
   * Private; only bind creates instances, after each of the eight child lookups has succeeded.
   */
  private ComponentClubDetails1CardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialButton clubDetailsBookingButton,
      @NonNull AppFrameLayout clubDetailsBookingContainer,
      @NonNull AppMaterialCardView clubDetailsClubLoadingContainer,
      @NonNull AppMaterialCardView clubDetailsDescriptionContainer,
      @NonNull AppTextView4 clubDetailsDescriptionView,
      @NonNull AppMaterialCardView clubDetailsMapContainer,
      @NonNull AppMaterialCardView clubDetailsNavigationsContainer,
      @NonNull AppMaterialCardView clubDetailsSocialsContainer) {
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
  public static ComponentClubDetails1CardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubDetails1CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflate call because inflating with attach true would return
    // the parent rather than the layout's root, and bind needs the root. A non-null parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.component_club_details_1_cards, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubDetails1CardsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Each check stores the ID before the lookup, so breaking out leaves id on the view that
    // failed; reaching the return means all eight were found.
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
      // Found directly as a card view with no nested bind, so no inner IDs are checked for this
      // container.
      AppMaterialCardView clubDetailsClubLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsClubLoadingContainer == null) {
        break missingId;
      }

      id = R.id.clubDetailsDescriptionContainer;
      AppMaterialCardView clubDetailsDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.clubDetailsDescriptionView;
      AppTextView4 clubDetailsDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsDescriptionView == null) {
        break missingId;
      }

      id = R.id.clubDetailsMapContainer;
      AppMaterialCardView clubDetailsMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsMapContainer == null) {
        break missingId;
      }

      id = R.id.clubDetailsNavigationsContainer;
      AppMaterialCardView clubDetailsNavigationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsNavigationsContainer == null) {
        break missingId;
      }

      id = R.id.clubDetailsSocialsContainer;
      AppMaterialCardView clubDetailsSocialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsSocialsContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be an AppFrameLayout, else ClassCastException after
      // all lookups passed.
      return new ComponentClubDetails1CardsBinding((AppFrameLayout) rootView,
          clubDetailsBookingButton, clubDetailsBookingContainer, clubDetailsClubLoadingContainer,
          clubDetailsDescriptionContainer, clubDetailsDescriptionView, clubDetailsMapContainer,
          clubDetailsNavigationsContainer, clubDetailsSocialsContainer);
    }
    // getResourceName turns the int ID into its package:type/entry name; for example, if only the
    // socials card were missing, the message would name clubDetailsSocialsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the canvas form of the staff details layout: two buttons, a description container and
 * text, and a nested binding for the socials section. inflate builds the layout and feeds its root
 * to bind. bind resolves the five children in order and wraps the socials view in its own binding
 * before constructing this one. The Cards variant uses the same ids and field names but a card
 * view as the description container, so the two are not interchangeable where that container's
 * type matters.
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

public final class ComponentSalonRecordStaffDetailsCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialButton salonRecordStaffDetailsBookingButton;

  @NonNull
  public final AppMaterialButton salonRecordStaffDetailsConfirmButton;

  /**
   * A plain FrameLayout in this variant; the cards variant exposes the same id as an
   * AppMaterialCardView.
   */
  @NonNull
  public final FrameLayout salonRecordStaffDetailsDescriptionContainer;

  @NonNull
  public final AppTextView4 salonRecordStaffDetailsDescriptionView;

  /**
   * A nested binding built from the view found under this id, not the view itself.
   */
  @NonNull
  public final ComponentSalonRecordStaffDetailsSocialsBinding salonRecordStaffDetailsSocialsContainer;

  private ComponentSalonRecordStaffDetailsCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialButton salonRecordStaffDetailsBookingButton,
      @NonNull AppMaterialButton salonRecordStaffDetailsConfirmButton,
      @NonNull FrameLayout salonRecordStaffDetailsDescriptionContainer,
      @NonNull AppTextView4 salonRecordStaffDetailsDescriptionView,
      @NonNull ComponentSalonRecordStaffDetailsSocialsBinding salonRecordStaffDetailsSocialsContainer) {
    this.rootView = rootView;
    this.salonRecordStaffDetailsBookingButton = salonRecordStaffDetailsBookingButton;
    this.salonRecordStaffDetailsConfirmButton = salonRecordStaffDetailsConfirmButton;
    this.salonRecordStaffDetailsDescriptionContainer = salonRecordStaffDetailsDescriptionContainer;
    this.salonRecordStaffDetailsDescriptionView = salonRecordStaffDetailsDescriptionView;
    this.salonRecordStaffDetailsSocialsContainer = salonRecordStaffDetailsSocialsContainer;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordStaffDetailsCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches through addView when requested, so parent must be non-null in
   * that case. Otherwise parent only provides layout parameters.
   */
  @NonNull
  public static ComponentSalonRecordStaffDetailsCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_salon_record_staff_details_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is booking button, confirm button, description container, description text,
   * socials container, and the first absent one ends the search.
   */
  @NonNull
  public static ComponentSalonRecordStaffDetailsCanvasBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.salonRecordStaffDetailsBookingButton;
      AppMaterialButton salonRecordStaffDetailsBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsBookingButton == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsConfirmButton;
      AppMaterialButton salonRecordStaffDetailsConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsConfirmButton == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsDescriptionContainer;
      FrameLayout salonRecordStaffDetailsDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsDescriptionView;
      AppTextView4 salonRecordStaffDetailsDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsDescriptionView == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsSocialsContainer;
      // Held as a plain View and handed to the nested binding's bind rather than cast here.
      View salonRecordStaffDetailsSocialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsSocialsContainer == null) {
        break missingId;
      }
      // Runs only after every id of this layout is found. An exception raised inside the nested
      // bind leaves this method directly, not through the missing-id message below.
      ComponentSalonRecordStaffDetailsSocialsBinding binding_salonRecordStaffDetailsSocialsContainer = ComponentSalonRecordStaffDetailsSocialsBinding.bind(salonRecordStaffDetailsSocialsContainer);

      return new ComponentSalonRecordStaffDetailsCanvasBinding((AppFrameLayout) rootView,
          salonRecordStaffDetailsBookingButton, salonRecordStaffDetailsConfirmButton,
          salonRecordStaffDetailsDescriptionContainer, salonRecordStaffDetailsDescriptionView,
          binding_salonRecordStaffDetailsSocialsContainer);
    }
    // id names the lookup that failed. For example, a layout lacking only the confirm button
    // reports salonRecordStaffDetailsConfirmButton, and the three later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

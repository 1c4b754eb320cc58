/*
 * Binds the card-styled staff details layout. It exposes the booking and confirm buttons, a card
 * view holding the description, the description text and a nested binding for the socials section.
 * bind checks the five ids in order, builds the socials binding from the last one and only then
 * creates this holder. A missing id ends in an exception naming it. Field names match the canvas
 * variant, while the description container here is an AppMaterialCardView.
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

public final class ComponentSalonRecordStaffDetailsCardsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the cast in bind requires the inflated root to be an
   * AppFrameLayout.
   */
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialButton salonRecordStaffDetailsBookingButton;

  @NonNull
  public final AppMaterialButton salonRecordStaffDetailsConfirmButton;

  /**
   * Typed as a card view, so callers can use card-specific methods that the canvas variant's
   * FrameLayout lacks.
   */
  @NonNull
  public final AppMaterialCardView salonRecordStaffDetailsDescriptionContainer;

  @NonNull
  public final AppTextView4 salonRecordStaffDetailsDescriptionView;

  /**
   * Nested binding over the socials view, created inside bind from the view with this id.
   */
  @NonNull
  public final ComponentSalonRecordStaffDetailsSocialsBinding salonRecordStaffDetailsSocialsContainer;

  private ComponentSalonRecordStaffDetailsCardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialButton salonRecordStaffDetailsBookingButton,
      @NonNull AppMaterialButton salonRecordStaffDetailsConfirmButton,
      @NonNull AppMaterialCardView salonRecordStaffDetailsDescriptionContainer,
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

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ComponentSalonRecordStaffDetailsCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent, when given, shapes the root's layout parameters. attachToParent true calls addView on
   * it and so requires it to be non-null.
   */
  @NonNull
  public static ComponentSalonRecordStaffDetailsCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_salon_record_staff_details_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is booking, confirm, description container, description text, socials container.
   */
  @NonNull
  public static ComponentSalonRecordStaffDetailsCardsBinding bind(@NonNull View rootView) {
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
      // A view with this id of another type fails the implicit cast on assignment with
      // ClassCastException rather than reaching the missing-id path.
      AppMaterialCardView salonRecordStaffDetailsDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsDescriptionView;
      AppTextView4 salonRecordStaffDetailsDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsDescriptionView == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsSocialsContainer;
      View salonRecordStaffDetailsSocialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsSocialsContainer == null) {
        break missingId;
      }
      // Built only after all five ids resolve, so a missing socials container is reported by this
      // method before the nested bind ever runs.
      ComponentSalonRecordStaffDetailsSocialsBinding binding_salonRecordStaffDetailsSocialsContainer = ComponentSalonRecordStaffDetailsSocialsBinding.bind(salonRecordStaffDetailsSocialsContainer);

      return new ComponentSalonRecordStaffDetailsCardsBinding((AppFrameLayout) rootView,
          salonRecordStaffDetailsBookingButton, salonRecordStaffDetailsConfirmButton,
          salonRecordStaffDetailsDescriptionContainer, salonRecordStaffDetailsDescriptionView,
          binding_salonRecordStaffDetailsSocialsContainer);
    }
    // Only reached by break. If the description container is absent, for instance, id equals
    // salonRecordStaffDetailsDescriptionContainer and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the component_profile_old_passport_form layout: two ConstraintLayout
 * guidelines, an icon and five text fields under an AppConstraintLayout root. inflate builds the
 * tree and passes its root to bind. bind finds all eight views by id or throws, and only then
 * calls the private constructor. Every public field of an instance is therefore non-null, and
 * callers reach the views through those fields and the root through getRoot.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView;

public final class ComponentProfileOldPassportFormBinding implements ViewBinding {
  /**
   * Layout root exposed through getRoot; because of bind's cast, it must be an
   * AppConstraintLayout.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * The guidelines are bound like the other views, so a layout that lacks either of them makes
   * bind throw even though they draw nothing.
   */
  @NonNull
  public final Guideline profileOldGuidelineDivider;

  @NonNull
  public final Guideline profileOldGuidelineRight;

  @NonNull
  public final AppUnderlinedTextView profileOldPassportDateField;

  @NonNull
  public final AppIconView profileOldPassportIconView;

  @NonNull
  public final AppUnderlinedTextView profileOldPassportNumberField;

  @NonNull
  public final AppUnderlinedTextView profileOldPassportPlaceField;

  @NonNull
  public final AppUnderlinedTextView profileOldPassportResidenceField;

  @NonNull
  public final AppUnderlinedTextView profileOldPassportSerialField;

  /**
   * Private, so instances come only from bind, after all eight views were found.
   */
  private ComponentProfileOldPassportFormBinding(@NonNull AppConstraintLayout rootView,
      @NonNull Guideline profileOldGuidelineDivider,
      @NonNull Guideline profileOldGuidelineRight,
      @NonNull AppUnderlinedTextView profileOldPassportDateField,
      @NonNull AppIconView profileOldPassportIconView,
      @NonNull AppUnderlinedTextView profileOldPassportNumberField,
      @NonNull AppUnderlinedTextView profileOldPassportPlaceField,
      @NonNull AppUnderlinedTextView profileOldPassportResidenceField,
      @NonNull AppUnderlinedTextView profileOldPassportSerialField) {
    this.rootView = rootView;
    this.profileOldGuidelineDivider = profileOldGuidelineDivider;
    this.profileOldGuidelineRight = profileOldGuidelineRight;
    this.profileOldPassportDateField = profileOldPassportDateField;
    this.profileOldPassportIconView = profileOldPassportIconView;
    this.profileOldPassportNumberField = profileOldPassportNumberField;
    this.profileOldPassportPlaceField = profileOldPassportPlaceField;
    this.profileOldPassportResidenceField = profileOldPassportResidenceField;
    this.profileOldPassportSerialField = profileOldPassportSerialField;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no LayoutParams from one and is left detached.
   */
  @NonNull
  public static ComponentProfileOldPassportFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileOldPassportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root suitable LayoutParams while inflate
    // still returns the layout root, which bind needs; attaching happens by hand below.
    View root = inflater.inflate(R.layout.component_profile_old_passport_form, parent, false);
    // When this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileOldPassportFormBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A break from any lookup jumps to the throw after this block, and the return inside runs only
    // when all eight lookups succeed.
    missingId: {
      // The guidelines are checked first, so a layout missing profileOldGuidelineRight and
      // profileOldPassportSerialField reports profileOldGuidelineRight.
      id = R.id.profileOldGuidelineDivider;
      // findChildViewById gives null when no view under rootView has the id; a view of another
      // type throws ClassCastException on this assignment.
      Guideline profileOldGuidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileOldGuidelineDivider == null) {
        break missingId;
      }

      id = R.id.profileOldGuidelineRight;
      Guideline profileOldGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (profileOldGuidelineRight == null) {
        break missingId;
      }

      id = R.id.profileOldPassportDateField;
      AppUnderlinedTextView profileOldPassportDateField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldPassportDateField == null) {
        break missingId;
      }

      id = R.id.profileOldPassportIconView;
      AppIconView profileOldPassportIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldPassportIconView == null) {
        break missingId;
      }

      id = R.id.profileOldPassportNumberField;
      AppUnderlinedTextView profileOldPassportNumberField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldPassportNumberField == null) {
        break missingId;
      }

      id = R.id.profileOldPassportPlaceField;
      AppUnderlinedTextView profileOldPassportPlaceField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldPassportPlaceField == null) {
        break missingId;
      }

      id = R.id.profileOldPassportResidenceField;
      AppUnderlinedTextView profileOldPassportResidenceField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldPassportResidenceField == null) {
        break missingId;
      }

      id = R.id.profileOldPassportSerialField;
      AppUnderlinedTextView profileOldPassportSerialField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldPassportSerialField == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not an
      // AppConstraintLayout, even after every child was found.
      return new ComponentProfileOldPassportFormBinding((AppConstraintLayout) rootView,
          profileOldGuidelineDivider, profileOldGuidelineRight, profileOldPassportDateField,
          profileOldPassportIconView, profileOldPassportNumberField, profileOldPassportPlaceField,
          profileOldPassportResidenceField, profileOldPassportSerialField);
    }
    // Only a break reaches this line; the id that failed is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that names it, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

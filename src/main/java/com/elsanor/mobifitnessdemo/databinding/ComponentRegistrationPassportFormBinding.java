/*
 * Holds typed references to the passport form: two guidelines, an icon, a date field and four text
 * inputs inside a constraint layout root. The holder comes from either inflate overload or a
 * direct call to bind. ComponentRegistrationCanvasBinding.bind calls bind on the container it
 * finds, so a failure here surfaces while that screen is being bound. bind checks eight children
 * in order and throws naming the first absent one.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView;

public final class ComponentRegistrationPassportFormBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to AppConstraintLayout only after all eight
   * lookups succeed.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Guidelines are found and stored like other children, so the layout must still contain both for
   * bind to succeed.
   */
  @NonNull
  public final Guideline registrationGuidelineDivider;

  @NonNull
  public final Guideline registrationGuidelineRight;

  /**
   * Typed as an underlined text view, unlike the other fields, which are edit texts.
   */
  @NonNull
  public final AppUnderlinedTextView registrationPassportDateField;

  @NonNull
  public final AppIconView registrationPassportIconView;

  @NonNull
  public final AppMaterialEditText4 registrationPassportNumberField;

  @NonNull
  public final AppMaterialEditText4 registrationPassportPlaceField;

  @NonNull
  public final AppMaterialEditText4 registrationPassportResidenceField;

  @NonNull
  public final AppMaterialEditText4 registrationPassportSerialField;

  private ComponentRegistrationPassportFormBinding(@NonNull AppConstraintLayout rootView,
      @NonNull Guideline registrationGuidelineDivider,
      @NonNull Guideline registrationGuidelineRight,
      @NonNull AppUnderlinedTextView registrationPassportDateField,
      @NonNull AppIconView registrationPassportIconView,
      @NonNull AppMaterialEditText4 registrationPassportNumberField,
      @NonNull AppMaterialEditText4 registrationPassportPlaceField,
      @NonNull AppMaterialEditText4 registrationPassportResidenceField,
      @NonNull AppMaterialEditText4 registrationPassportSerialField) {
    this.rootView = rootView;
    this.registrationGuidelineDivider = registrationGuidelineDivider;
    this.registrationGuidelineRight = registrationGuidelineRight;
    this.registrationPassportDateField = registrationPassportDateField;
    this.registrationPassportIconView = registrationPassportIconView;
    this.registrationPassportNumberField = registrationPassportNumberField;
    this.registrationPassportPlaceField = registrationPassportPlaceField;
    this.registrationPassportResidenceField = registrationPassportResidenceField;
    this.registrationPassportSerialField = registrationPassportSerialField;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRegistrationPassportFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRegistrationPassportFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the check below does. With attachToParent true, that
    // check needs a non-null parent.
    View root = inflater.inflate(R.layout.component_registration_passport_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRegistrationPassportFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Checks start with the guidelines, so a form missing both a guideline and an input reports
      // the guideline.
      id = R.id.registrationGuidelineDivider;
      Guideline registrationGuidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (registrationGuidelineDivider == null) {
        break missingId;
      }

      id = R.id.registrationGuidelineRight;
      Guideline registrationGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (registrationGuidelineRight == null) {
        break missingId;
      }

      id = R.id.registrationPassportDateField;
      AppUnderlinedTextView registrationPassportDateField = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportDateField == null) {
        break missingId;
      }

      id = R.id.registrationPassportIconView;
      AppIconView registrationPassportIconView = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportIconView == null) {
        break missingId;
      }

      id = R.id.registrationPassportNumberField;
      // The number, place, residence and serial inputs share one type, AppMaterialEditText4. If
      // two of their IDs were swapped in the layout, bind would still succeed.
      AppMaterialEditText4 registrationPassportNumberField = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportNumberField == null) {
        break missingId;
      }

      id = R.id.registrationPassportPlaceField;
      AppMaterialEditText4 registrationPassportPlaceField = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportPlaceField == null) {
        break missingId;
      }

      id = R.id.registrationPassportResidenceField;
      AppMaterialEditText4 registrationPassportResidenceField = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportResidenceField == null) {
        break missingId;
      }

      id = R.id.registrationPassportSerialField;
      AppMaterialEditText4 registrationPassportSerialField = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportSerialField == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any root that is not an AppConstraintLayout.
      // When this form is bound as the nested container in the canvas binding, that container view
      // must have this type.
      return new ComponentRegistrationPassportFormBinding((AppConstraintLayout) rootView,
          registrationGuidelineDivider, registrationGuidelineRight,
          registrationPassportDateField, registrationPassportIconView,
          registrationPassportNumberField, registrationPassportPlaceField,
          registrationPassportResidenceField, registrationPassportSerialField);
    }
    // Runs only after a break, so id is the ID that failed. A missing serial field, which is
    // checked last, gives a message ending in its registrationPassportSerialField entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

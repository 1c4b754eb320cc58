/*
 * Binds the views of the registration personal-data form to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads build the tree from
 * R.layout.component_registration_personal_form and hand its root to bind. bind finds each
 * required child by id, stops at the first one it cannot find and throws a NullPointerException
 * naming it, and otherwise passes every view to the private constructor. The finished object only
 * holds references: it keeps no other state and does no further lookups.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView;

/**
 * Every view field is final and set once by the private constructor, which only bind calls, so a
 * binding either holds every view or is never created.
 */
public final class ComponentRegistrationPersonalFormBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; it is the same
   * object that bind stores in registrationFormLayout.
   */
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialEditText4 registrationAdditionalPhoneField;

  @NonNull
  public final AppIconView registrationAdditionalPhoneIconView;

  @NonNull
  public final AppUnderlinedTextView registrationBirthdayField;

  @NonNull
  public final AppIconView registrationBirthdayIconView;

  @NonNull
  public final AppMaterialEditText4 registrationCarField;

  @NonNull
  public final AppIconView registrationCarIconView;

  @NonNull
  public final AppMaterialEditText4 registrationCardField;

  @NonNull
  public final AppIconView registrationCardIconView;

  @NonNull
  public final AppMaterialEditText4 registrationEmailField;

  @NonNull
  public final AppIconView registrationEmailIconView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to the
   * value getRoot returns.
   */
  @NonNull
  public final AppLinearLayout registrationFormLayout;

  @NonNull
  public final AppUnderlinedTextView registrationGenderField;

  @NonNull
  public final AppIconView registrationGenderIconView;

  /**
   * Guidelines are constraint helpers rather than visible content, but they are still required: a
   * layout without either one makes bind throw.
   */
  @NonNull
  public final Guideline registrationGuidelineDivider;

  @NonNull
  public final Guideline registrationGuidelineRight;

  @NonNull
  public final AppMaterialEditText4 registrationPromoCodeField;

  @NonNull
  public final AppIconView registrationPromoCodeIconView;

  private ComponentRegistrationPersonalFormBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialEditText4 registrationAdditionalPhoneField,
      @NonNull AppIconView registrationAdditionalPhoneIconView,
      @NonNull AppUnderlinedTextView registrationBirthdayField,
      @NonNull AppIconView registrationBirthdayIconView,
      @NonNull AppMaterialEditText4 registrationCarField,
      @NonNull AppIconView registrationCarIconView,
      @NonNull AppMaterialEditText4 registrationCardField,
      @NonNull AppIconView registrationCardIconView,
      @NonNull AppMaterialEditText4 registrationEmailField,
      @NonNull AppIconView registrationEmailIconView,
      @NonNull AppLinearLayout registrationFormLayout,
      @NonNull AppUnderlinedTextView registrationGenderField,
      @NonNull AppIconView registrationGenderIconView, @NonNull Guideline registrationGuidelineDivider,
      @NonNull Guideline registrationGuidelineRight,
      @NonNull AppMaterialEditText4 registrationPromoCodeField,
      @NonNull AppIconView registrationPromoCodeIconView) {
    this.rootView = rootView;
    this.registrationAdditionalPhoneField = registrationAdditionalPhoneField;
    this.registrationAdditionalPhoneIconView = registrationAdditionalPhoneIconView;
    this.registrationBirthdayField = registrationBirthdayField;
    this.registrationBirthdayIconView = registrationBirthdayIconView;
    this.registrationCarField = registrationCarField;
    this.registrationCarIconView = registrationCarIconView;
    this.registrationCardField = registrationCardField;
    this.registrationCardIconView = registrationCardIconView;
    this.registrationEmailField = registrationEmailField;
    this.registrationEmailIconView = registrationEmailIconView;
    this.registrationFormLayout = registrationFormLayout;
    this.registrationGenderField = registrationGenderField;
    this.registrationGenderIconView = registrationGenderIconView;
    this.registrationGuidelineDivider = registrationGuidelineDivider;
    this.registrationGuidelineRight = registrationGuidelineRight;
    this.registrationPromoCodeField = registrationPromoCodeField;
    this.registrationPromoCodeIconView = registrationPromoCodeIconView;
  }

  /**
   * Returns the root captured at bind time, so repeated calls give the same view instance.
   */
  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there is no parent to turn the root's XML layout attributes into
   * layout parameters, and nothing is attached; the caller places the returned root itself.
   */
  @NonNull
  public static ComponentRegistrationPersonalFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout parameters for the root even when attachToParent is false.
   */
  @NonNull
  public static ComponentRegistrationPersonalFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the form's own root rather than
    // the parent; bind needs that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.component_registration_personal_form, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout, such as the one inflate produces; the root
   * must be an AppLinearLayout or one of the casts below throws a ClassCastException.
   */
  @NonNull
  public static ComponentRegistrationPersonalFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block gives a single failure exit: any null lookup breaks out with id still
    // holding the id that failed, and only a complete set of views reaches the return inside the
    // block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if only registrationCarField
      // is absent, the break leaves id equal to R.id.registrationCarField and the views after it
      // are never searched.
      id = R.id.registrationAdditionalPhoneField;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself; its generic
      // result is cast to the declared type, so a view with this id but another class fails with a
      // ClassCastException rather than a null.
      AppMaterialEditText4 registrationAdditionalPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (registrationAdditionalPhoneField == null) {
        break missingId;
      }

      id = R.id.registrationAdditionalPhoneIconView;
      AppIconView registrationAdditionalPhoneIconView = ViewBindings.findChildViewById(rootView, id);
      if (registrationAdditionalPhoneIconView == null) {
        break missingId;
      }

      id = R.id.registrationBirthdayField;
      AppUnderlinedTextView registrationBirthdayField = ViewBindings.findChildViewById(rootView, id);
      if (registrationBirthdayField == null) {
        break missingId;
      }

      id = R.id.registrationBirthdayIconView;
      AppIconView registrationBirthdayIconView = ViewBindings.findChildViewById(rootView, id);
      if (registrationBirthdayIconView == null) {
        break missingId;
      }

      id = R.id.registrationCarField;
      AppMaterialEditText4 registrationCarField = ViewBindings.findChildViewById(rootView, id);
      if (registrationCarField == null) {
        break missingId;
      }

      id = R.id.registrationCarIconView;
      AppIconView registrationCarIconView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCarIconView == null) {
        break missingId;
      }

      id = R.id.registrationCardField;
      AppMaterialEditText4 registrationCardField = ViewBindings.findChildViewById(rootView, id);
      if (registrationCardField == null) {
        break missingId;
      }

      id = R.id.registrationCardIconView;
      AppIconView registrationCardIconView = ViewBindings.findChildViewById(rootView, id);
      if (registrationCardIconView == null) {
        break missingId;
      }

      id = R.id.registrationEmailField;
      AppMaterialEditText4 registrationEmailField = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailField == null) {
        break missingId;
      }

      id = R.id.registrationEmailIconView;
      AppIconView registrationEmailIconView = ViewBindings.findChildViewById(rootView, id);
      if (registrationEmailIconView == null) {
        break missingId;
      }

      // The form layout is the root itself, so no lookup or null check is needed, and a root
      // without the registrationFormLayout id still binds.
      AppLinearLayout registrationFormLayout = (AppLinearLayout) rootView;

      id = R.id.registrationGenderField;
      AppUnderlinedTextView registrationGenderField = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderField == null) {
        break missingId;
      }

      id = R.id.registrationGenderIconView;
      AppIconView registrationGenderIconView = ViewBindings.findChildViewById(rootView, id);
      if (registrationGenderIconView == null) {
        break missingId;
      }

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

      id = R.id.registrationPromoCodeField;
      AppMaterialEditText4 registrationPromoCodeField = ViewBindings.findChildViewById(rootView, id);
      if (registrationPromoCodeField == null) {
        break missingId;
      }

      id = R.id.registrationPromoCodeIconView;
      AppIconView registrationPromoCodeIconView = ViewBindings.findChildViewById(rootView, id);
      if (registrationPromoCodeIconView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root goes in twice, as
      // rootView and again through registrationFormLayout.
      return new ComponentRegistrationPersonalFormBinding((AppLinearLayout) rootView,
          registrationAdditionalPhoneField, registrationAdditionalPhoneIconView,
          registrationBirthdayField, registrationBirthdayIconView, registrationCarField,
          registrationCarIconView, registrationCardField, registrationCardIconView,
          registrationEmailField, registrationEmailIconView, registrationFormLayout,
          registrationGenderField, registrationGenderIconView, registrationGuidelineDivider,
          registrationGuidelineRight, registrationPromoCodeField, registrationPromoCodeIconView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view ends in this exception, and the caller never receives a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds one object holding typed references to the personal-form layout's root and its twenty-two
 * child views: text fields, icon views and two guidelines. Callers can pass a LayoutInflater to
 * inflate, which builds the view tree and passes its root to bind. They can also call bind
 * directly on a tree they already have. bind looks up each child by id in a fixed order and calls
 * the private constructor only when every child is present. All fields are final, so a binding
 * stays tied to the tree it was built from, and each inflate or bind call yields a new binding.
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

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads end in
 * bind.
 */
public final class ComponentProfileOldPersonalFormBinding implements ViewBinding {
  /**
   * The root of the bound tree is kept private and returned through getRoot as the layout's own
   * type, so callers need no cast.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Each public field is set once from a view bind found under the root, so none is null on a
   * built binding, and each field name matches the id name bind looks up for it.
   */
  @NonNull
  public final AppUnderlinedTextView profileOldAdditionalPhoneField;

  @NonNull
  public final AppIconView profileOldAdditionalPhoneIconView;

  @NonNull
  public final AppUnderlinedTextView profileOldBirthdayField;

  @NonNull
  public final AppIconView profileOldBirthdayIconView;

  @NonNull
  public final AppUnderlinedTextView profileOldCarField;

  @NonNull
  public final AppIconView profileOldCarIconView;

  @NonNull
  public final AppUnderlinedTextView profileOldCardField;

  @NonNull
  public final AppIconView profileOldCardIconView;

  @NonNull
  public final AppUnderlinedTextView profileOldEmailField;

  @NonNull
  public final AppIconView profileOldEmailIconView;

  @NonNull
  public final AppUnderlinedTextView profileOldFirstNameField;

  @NonNull
  public final AppUnderlinedTextView profileOldGenderField;

  @NonNull
  public final AppIconView profileOldGenderIconView;

  /**
   * Guideline is a ConstraintLayout positioning helper, but bind requires it like any other child,
   * so a layout without it makes bind throw.
   */
  @NonNull
  public final Guideline profileOldGuidelineDivider;

  @NonNull
  public final Guideline profileOldGuidelineRight;

  @NonNull
  public final AppUnderlinedTextView profileOldLastNameField;

  @NonNull
  public final AppUnderlinedTextView profileOldPhoneField;

  @NonNull
  public final AppIconView profileOldPhoneIconView;

  @NonNull
  public final AppIconView profileOldProfileIconView;

  @NonNull
  public final AppUnderlinedTextView profileOldPromoCodeField;

  @NonNull
  public final AppIconView profileOldPromoCodeIconView;

  @NonNull
  public final AppUnderlinedTextView profileOldSecondNameField;

  /**
   * Stores views bind has already checked and does no lookups of its own. The parameter order must
   * match the argument order in bind: many neighbouring parameters share a type, so a swap would
   * still compile and silently mix up fields.
   */
  private ComponentProfileOldPersonalFormBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppUnderlinedTextView profileOldAdditionalPhoneField,
      @NonNull AppIconView profileOldAdditionalPhoneIconView,
      @NonNull AppUnderlinedTextView profileOldBirthdayField,
      @NonNull AppIconView profileOldBirthdayIconView,
      @NonNull AppUnderlinedTextView profileOldCarField, @NonNull AppIconView profileOldCarIconView,
      @NonNull AppUnderlinedTextView profileOldCardField,
      @NonNull AppIconView profileOldCardIconView,
      @NonNull AppUnderlinedTextView profileOldEmailField,
      @NonNull AppIconView profileOldEmailIconView,
      @NonNull AppUnderlinedTextView profileOldFirstNameField,
      @NonNull AppUnderlinedTextView profileOldGenderField,
      @NonNull AppIconView profileOldGenderIconView, @NonNull Guideline profileOldGuidelineDivider,
      @NonNull Guideline profileOldGuidelineRight,
      @NonNull AppUnderlinedTextView profileOldLastNameField,
      @NonNull AppUnderlinedTextView profileOldPhoneField,
      @NonNull AppIconView profileOldPhoneIconView,
      @NonNull AppIconView profileOldProfileIconView,
      @NonNull AppUnderlinedTextView profileOldPromoCodeField,
      @NonNull AppIconView profileOldPromoCodeIconView,
      @NonNull AppUnderlinedTextView profileOldSecondNameField) {
    this.rootView = rootView;
    this.profileOldAdditionalPhoneField = profileOldAdditionalPhoneField;
    this.profileOldAdditionalPhoneIconView = profileOldAdditionalPhoneIconView;
    this.profileOldBirthdayField = profileOldBirthdayField;
    this.profileOldBirthdayIconView = profileOldBirthdayIconView;
    this.profileOldCarField = profileOldCarField;
    this.profileOldCarIconView = profileOldCarIconView;
    this.profileOldCardField = profileOldCardField;
    this.profileOldCardIconView = profileOldCardIconView;
    this.profileOldEmailField = profileOldEmailField;
    this.profileOldEmailIconView = profileOldEmailIconView;
    this.profileOldFirstNameField = profileOldFirstNameField;
    this.profileOldGenderField = profileOldGenderField;
    this.profileOldGenderIconView = profileOldGenderIconView;
    this.profileOldGuidelineDivider = profileOldGuidelineDivider;
    this.profileOldGuidelineRight = profileOldGuidelineRight;
    this.profileOldLastNameField = profileOldLastNameField;
    this.profileOldPhoneField = profileOldPhoneField;
    this.profileOldPhoneIconView = profileOldPhoneIconView;
    this.profileOldProfileIconView = profileOldProfileIconView;
    this.profileOldPromoCodeField = profileOldPromoCodeField;
    this.profileOldPromoCodeIconView = profileOldPromoCodeIconView;
    this.profileOldSecondNameField = profileOldSecondNameField;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from a container and attaches the root
   * nowhere, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ComponentProfileOldPersonalFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is then called on
   * it directly.
   */
  @NonNull
  public static ComponentProfileOldPersonalFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are built for that parent type.
    // Attaching stays false so the call returns the inflated root rather than the parent, since
    // bind must start from the root.
    View root = inflater.inflate(R.layout.component_profile_old_personal_form, parent, false);
    if (attachToParent) {
      // The root is added with plain addView, so it becomes the parent's last child.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold every required id and whose own type is
   * AppConstraintLayout. Each call returns a new binding; it throws if an id is missing or the
   * root has another type.
   */
  @NonNull
  public static ComponentProfileOldPersonalFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error message.
    int id;
    // Every failed check breaks to the error code after this block, skipping the constructor; the
    // block is left only by that break or by the return.
    missingId: {
      // Lookups follow this fixed sequence, so when several views are missing the message names
      // only the first. For example, if both the birthday field and the email field are absent, it
      // cites the birthday field's id.
      id = R.id.profileOldAdditionalPhoneField;
      // The local's declared type fixes the cast, so a view with this id but another class fails
      // with ClassCastException here, not with the missing-view message.
      AppUnderlinedTextView profileOldAdditionalPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldAdditionalPhoneField == null) {
        break missingId;
      }

      id = R.id.profileOldAdditionalPhoneIconView;
      AppIconView profileOldAdditionalPhoneIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldAdditionalPhoneIconView == null) {
        break missingId;
      }

      id = R.id.profileOldBirthdayField;
      AppUnderlinedTextView profileOldBirthdayField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldBirthdayField == null) {
        break missingId;
      }

      id = R.id.profileOldBirthdayIconView;
      AppIconView profileOldBirthdayIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldBirthdayIconView == null) {
        break missingId;
      }

      id = R.id.profileOldCarField;
      AppUnderlinedTextView profileOldCarField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldCarField == null) {
        break missingId;
      }

      id = R.id.profileOldCarIconView;
      AppIconView profileOldCarIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldCarIconView == null) {
        break missingId;
      }

      id = R.id.profileOldCardField;
      AppUnderlinedTextView profileOldCardField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldCardField == null) {
        break missingId;
      }

      id = R.id.profileOldCardIconView;
      AppIconView profileOldCardIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldCardIconView == null) {
        break missingId;
      }

      id = R.id.profileOldEmailField;
      AppUnderlinedTextView profileOldEmailField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldEmailField == null) {
        break missingId;
      }

      id = R.id.profileOldEmailIconView;
      AppIconView profileOldEmailIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldEmailIconView == null) {
        break missingId;
      }

      id = R.id.profileOldFirstNameField;
      AppUnderlinedTextView profileOldFirstNameField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFirstNameField == null) {
        break missingId;
      }

      id = R.id.profileOldGenderField;
      AppUnderlinedTextView profileOldGenderField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldGenderField == null) {
        break missingId;
      }

      id = R.id.profileOldGenderIconView;
      AppIconView profileOldGenderIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldGenderIconView == null) {
        break missingId;
      }

      id = R.id.profileOldGuidelineDivider;
      Guideline profileOldGuidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileOldGuidelineDivider == null) {
        break missingId;
      }

      id = R.id.profileOldGuidelineRight;
      Guideline profileOldGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (profileOldGuidelineRight == null) {
        break missingId;
      }

      id = R.id.profileOldLastNameField;
      AppUnderlinedTextView profileOldLastNameField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldLastNameField == null) {
        break missingId;
      }

      id = R.id.profileOldPhoneField;
      AppUnderlinedTextView profileOldPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldPhoneField == null) {
        break missingId;
      }

      id = R.id.profileOldPhoneIconView;
      AppIconView profileOldPhoneIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldPhoneIconView == null) {
        break missingId;
      }

      id = R.id.profileOldProfileIconView;
      AppIconView profileOldProfileIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldProfileIconView == null) {
        break missingId;
      }

      id = R.id.profileOldPromoCodeField;
      AppUnderlinedTextView profileOldPromoCodeField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldPromoCodeField == null) {
        break missingId;
      }

      id = R.id.profileOldPromoCodeIconView;
      AppIconView profileOldPromoCodeIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldPromoCodeIconView == null) {
        break missingId;
      }

      // This is the last check; getting past it means all twenty-two lookups found a view.
      id = R.id.profileOldSecondNameField;
      AppUnderlinedTextView profileOldSecondNameField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldSecondNameField == null) {
        break missingId;
      }

      // The cast succeeds only if the root is an AppConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ComponentProfileOldPersonalFormBinding((AppConstraintLayout) rootView,
          profileOldAdditionalPhoneField, profileOldAdditionalPhoneIconView,
          profileOldBirthdayField, profileOldBirthdayIconView, profileOldCarField,
          profileOldCarIconView, profileOldCardField, profileOldCardIconView, profileOldEmailField,
          profileOldEmailIconView, profileOldFirstNameField, profileOldGenderField,
          profileOldGenderIconView, profileOldGuidelineDivider, profileOldGuidelineRight,
          profileOldLastNameField, profileOldPhoneField, profileOldPhoneIconView,
          profileOldProfileIconView, profileOldPromoCodeField, profileOldPromoCodeIconView,
          profileOldSecondNameField);
    }
    // Reached only through a break, so id still holds the id that was not found; getResourceName
    // expands it to the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException that names the single id that ended the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

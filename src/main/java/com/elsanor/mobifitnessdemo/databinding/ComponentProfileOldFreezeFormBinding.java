/*
 * Holds the views of the component_profile_old_freeze_form layout so callers can use them without
 * their own lookups. Both inflate methods build the view tree from that layout and pass its root
 * to bind. bind finds eleven child views by id and hands them, with the root, to the private
 * constructor. A binding therefore exists only when every one of those views was found; otherwise
 * bind throws and no instance is made. Callers then read the views through the public final fields
 * and the root through getRoot.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView;

public final class ComponentProfileOldFreezeFormBinding implements ViewBinding {
  /**
   * Top view of the layout, given back by getRoot; bind casts the root it receives to this type,
   * so the layout's root must be an AppConstraintLayout.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialEditText4 profileOldFreezeCardField;

  @NonNull
  public final AppIconView profileOldFreezeCardIcon;

  @NonNull
  public final AppMaterialEditText4 profileOldFreezeNameField;

  @NonNull
  public final AppIconView profileOldFreezeNameIcon;

  @NonNull
  public final AppUnderlinedTextView profileOldFreezePeriodEndLabelView;

  @NonNull
  public final AppUnderlinedTextView profileOldFreezePeriodFromDateFieldView;

  @NonNull
  public final AppIconView profileOldFreezePeriodIconView;

  @NonNull
  public final AppUnderlinedTextView profileOldFreezePeriodStartLabelView;

  @NonNull
  public final AppUnderlinedTextView profileOldFreezePeriodToDateFieldView;

  @NonNull
  public final AppPrefixedEditTextLayout profileOldFreezePhoneField;

  @NonNull
  public final AppIconView profileOldFreezePhoneIcon;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null from then
   * on because bind checks each view before calling this.
   */
  private ComponentProfileOldFreezeFormBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialEditText4 profileOldFreezeCardField,
      @NonNull AppIconView profileOldFreezeCardIcon,
      @NonNull AppMaterialEditText4 profileOldFreezeNameField,
      @NonNull AppIconView profileOldFreezeNameIcon,
      @NonNull AppUnderlinedTextView profileOldFreezePeriodEndLabelView,
      @NonNull AppUnderlinedTextView profileOldFreezePeriodFromDateFieldView,
      @NonNull AppIconView profileOldFreezePeriodIconView,
      @NonNull AppUnderlinedTextView profileOldFreezePeriodStartLabelView,
      @NonNull AppUnderlinedTextView profileOldFreezePeriodToDateFieldView,
      @NonNull AppPrefixedEditTextLayout profileOldFreezePhoneField,
      @NonNull AppIconView profileOldFreezePhoneIcon) {
    this.rootView = rootView;
    this.profileOldFreezeCardField = profileOldFreezeCardField;
    this.profileOldFreezeCardIcon = profileOldFreezeCardIcon;
    this.profileOldFreezeNameField = profileOldFreezeNameField;
    this.profileOldFreezeNameIcon = profileOldFreezeNameIcon;
    this.profileOldFreezePeriodEndLabelView = profileOldFreezePeriodEndLabelView;
    this.profileOldFreezePeriodFromDateFieldView = profileOldFreezePeriodFromDateFieldView;
    this.profileOldFreezePeriodIconView = profileOldFreezePeriodIconView;
    this.profileOldFreezePeriodStartLabelView = profileOldFreezePeriodStartLabelView;
    this.profileOldFreezePeriodToDateFieldView = profileOldFreezePeriodToDateFieldView;
    this.profileOldFreezePhoneField = profileOldFreezePhoneField;
    this.profileOldFreezePhoneIcon = profileOldFreezePhoneIcon;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree has no parent to take LayoutParams from and
   * is left unattached.
   */
  @NonNull
  public static ComponentProfileOldFreezeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileOldFreezeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is passed only so the root gets LayoutParams
    // that suit it. Attaching is done by hand below because inflate with attachToRoot true would
    // return the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.component_profile_old_freeze_form, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileOldFreezeFormBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Every break leaves this block and drops to the throw after it; the return inside is reached
    // only when all eleven lookups have found a view.
    missingId: {
      id = R.id.profileOldFreezeCardField;
      // findChildViewById returns null when no view below rootView has the id; a view that exists
      // but has another type fails the implicit cast to the variable's type with
      // ClassCastException.
      AppMaterialEditText4 profileOldFreezeCardField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFreezeCardField == null) {
        break missingId;
      }

      id = R.id.profileOldFreezeCardIcon;
      AppIconView profileOldFreezeCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFreezeCardIcon == null) {
        break missingId;
      }

      id = R.id.profileOldFreezeNameField;
      AppMaterialEditText4 profileOldFreezeNameField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFreezeNameField == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. If both profileOldFreezeNameIcon
      // and profileOldFreezePhoneField are absent, only profileOldFreezeNameIcon is reported.
      id = R.id.profileOldFreezeNameIcon;
      AppIconView profileOldFreezeNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFreezeNameIcon == null) {
        break missingId;
      }

      id = R.id.profileOldFreezePeriodEndLabelView;
      AppUnderlinedTextView profileOldFreezePeriodEndLabelView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFreezePeriodEndLabelView == null) {
        break missingId;
      }

      id = R.id.profileOldFreezePeriodFromDateFieldView;
      AppUnderlinedTextView profileOldFreezePeriodFromDateFieldView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFreezePeriodFromDateFieldView == null) {
        break missingId;
      }

      id = R.id.profileOldFreezePeriodIconView;
      AppIconView profileOldFreezePeriodIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFreezePeriodIconView == null) {
        break missingId;
      }

      id = R.id.profileOldFreezePeriodStartLabelView;
      AppUnderlinedTextView profileOldFreezePeriodStartLabelView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFreezePeriodStartLabelView == null) {
        break missingId;
      }

      id = R.id.profileOldFreezePeriodToDateFieldView;
      AppUnderlinedTextView profileOldFreezePeriodToDateFieldView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFreezePeriodToDateFieldView == null) {
        break missingId;
      }

      id = R.id.profileOldFreezePhoneField;
      AppPrefixedEditTextLayout profileOldFreezePhoneField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFreezePhoneField == null) {
        break missingId;
      }

      id = R.id.profileOldFreezePhoneIcon;
      AppIconView profileOldFreezePhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFreezePhoneIcon == null) {
        break missingId;
      }

      // This cast also needs the root passed to bind to be an AppConstraintLayout; a root of any
      // other type throws ClassCastException even when all children were found.
      return new ComponentProfileOldFreezeFormBinding((AppConstraintLayout) rootView,
          profileOldFreezeCardField, profileOldFreezeCardIcon, profileOldFreezeNameField,
          profileOldFreezeNameIcon, profileOldFreezePeriodEndLabelView,
          profileOldFreezePeriodFromDateFieldView, profileOldFreezePeriodIconView,
          profileOldFreezePeriodStartLabelView, profileOldFreezePeriodToDateFieldView,
          profileOldFreezePhoneField, profileOldFreezePhoneIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view stops binding here with a NullPointerException, so no binding is ever
    // returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the membership full name layout: a linear layout root holding first, middle and last name
 * fields and an icon. inflate creates the tree and hands it to bind. bind finds the four children
 * by id, then uses the root itself as registrationFormLayout. A missing child is reported by
 * resource name through a NullPointerException.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;

public final class ComponentMembershipFullNameBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialEditText4 membershipFirstNameField;

  @NonNull
  public final AppMaterialEditText4 membershipLastNameField;

  @NonNull
  public final AppMaterialEditText4 membershipMiddleNameField;

  @NonNull
  public final AppIconView membershipNameIcon;

  /**
   * Holds the same object as the root, since bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final AppLinearLayout registrationFormLayout;

  private ComponentMembershipFullNameBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialEditText4 membershipFirstNameField,
      @NonNull AppMaterialEditText4 membershipLastNameField,
      @NonNull AppMaterialEditText4 membershipMiddleNameField,
      @NonNull AppIconView membershipNameIcon,
      @NonNull AppLinearLayout registrationFormLayout) {
    this.rootView = rootView;
    this.membershipFirstNameField = membershipFirstNameField;
    this.membershipLastNameField = membershipLastNameField;
    this.membershipMiddleNameField = membershipMiddleNameField;
    this.membershipNameIcon = membershipNameIcon;
    this.registrationFormLayout = registrationFormLayout;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMembershipFullNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMembershipFullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only sets layout params, and the later addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_membership_full_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMembershipFullNameBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the child that was missing.
    missingId: {
      id = R.id.membershipFirstNameField;
      AppMaterialEditText4 membershipFirstNameField = ViewBindings.findChildViewById(rootView, id);
      if (membershipFirstNameField == null) {
        break missingId;
      }

      id = R.id.membershipLastNameField;
      AppMaterialEditText4 membershipLastNameField = ViewBindings.findChildViewById(rootView, id);
      if (membershipLastNameField == null) {
        break missingId;
      }

      id = R.id.membershipMiddleNameField;
      AppMaterialEditText4 membershipMiddleNameField = ViewBindings.findChildViewById(rootView, id);
      if (membershipMiddleNameField == null) {
        break missingId;
      }

      id = R.id.membershipNameIcon;
      AppIconView membershipNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (membershipNameIcon == null) {
        break missingId;
      }

      // The root cast comes after the four lookups, so a missing child is reported before a wrong
      // root type could raise ClassCastException.
      AppLinearLayout registrationFormLayout = (AppLinearLayout) rootView;

      return new ComponentMembershipFullNameBinding((AppLinearLayout) rootView,
          membershipFirstNameField, membershipLastNameField, membershipMiddleNameField,
          membershipNameIcon, registrationFormLayout);
    }
    // For example, if the first and last name fields exist but the middle one does not, the break
    // happens on the third lookup and the message ends in id/membershipMiddleNameField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

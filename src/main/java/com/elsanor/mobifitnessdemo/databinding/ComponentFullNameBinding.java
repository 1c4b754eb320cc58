/*
 * Binds the full-name form: an AppLinearLayout root holding a nested AppLinearLayout, three
 * AppMaterialEditText4 fields and an AppIconView. bind resolves these views in a fixed order and
 * stops at the first absent one, so the exception names only that id. The form layout field is not
 * looked up at all; it is the root itself. inflate only produces the view tree that bind then
 * walks.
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

public final class ComponentFullNameBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppLinearLayout lastNameLayout;

  @NonNull
  public final AppMaterialEditText4 registrationFirstNameField;

  /**
   * The same object as the root returned by getRoot, taken from rootView in bind rather than found
   * by id.
   */
  @NonNull
  public final AppLinearLayout registrationFormLayout;

  @NonNull
  public final AppMaterialEditText4 registrationLastNameField;

  @NonNull
  public final AppIconView registrationProfileIconView;

  @NonNull
  public final AppMaterialEditText4 registrationSecondNameField;

  /**
   * Receives views that bind has already resolved and does no checks of its own; bind is the only
   * caller.
   */
  private ComponentFullNameBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppLinearLayout lastNameLayout,
      @NonNull AppMaterialEditText4 registrationFirstNameField,
      @NonNull AppLinearLayout registrationFormLayout,
      @NonNull AppMaterialEditText4 registrationLastNameField,
      @NonNull AppIconView registrationProfileIconView,
      @NonNull AppMaterialEditText4 registrationSecondNameField) {
    this.rootView = rootView;
    this.lastNameLayout = lastNameLayout;
    this.registrationFirstNameField = registrationFirstNameField;
    this.registrationFormLayout = registrationFormLayout;
    this.registrationLastNameField = registrationLastNameField;
    this.registrationProfileIconView = registrationProfileIconView;
    this.registrationSecondNameField = registrationSecondNameField;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFullNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Sizes the root against parent when one is given but leaves it unattached; a true
    // attachToParent with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.component_full_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFullNameBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in 'id'.
    int id;
    missingId: {
      // Lookups run in the order lastNameLayout, first name, last name, icon, second name, and the
      // first null stops the search.
      id = R.id.lastNameLayout;
      AppLinearLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.registrationFirstNameField;
      AppMaterialEditText4 registrationFirstNameField = ViewBindings.findChildViewById(rootView, id);
      if (registrationFirstNameField == null) {
        break missingId;
      }

      // findChildViewById does not match the root's own id, so the root is cast and reused as the
      // form layout. The cast runs before the remaining lookups: a root that is not an
      // AppLinearLayout throws ClassCastException even when later fields are also missing.
      AppLinearLayout registrationFormLayout = (AppLinearLayout) rootView;

      // Example: if both the last-name and second-name fields are absent, the break happens here
      // with id set to registrationLastNameField, and only that name appears in the message.
      id = R.id.registrationLastNameField;
      AppMaterialEditText4 registrationLastNameField = ViewBindings.findChildViewById(rootView, id);
      if (registrationLastNameField == null) {
        break missingId;
      }

      id = R.id.registrationProfileIconView;
      AppIconView registrationProfileIconView = ViewBindings.findChildViewById(rootView, id);
      if (registrationProfileIconView == null) {
        break missingId;
      }

      id = R.id.registrationSecondNameField;
      AppMaterialEditText4 registrationSecondNameField = ViewBindings.findChildViewById(rootView, id);
      if (registrationSecondNameField == null) {
        break missingId;
      }

      // The root appears twice, once as the root and once as registrationFormLayout.
      return new ComponentFullNameBinding((AppLinearLayout) rootView, lastNameLayout,
          registrationFirstNameField, registrationFormLayout, registrationLastNameField,
          registrationProfileIconView, registrationSecondNameField);
    }
    // Resolves the last id assigned before the break into its resource entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

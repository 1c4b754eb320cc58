/*
 * Binds the component_profile_new_edit_top_form layout to typed view references. inflate builds
 * the view tree and hands it to bind, which finds the four required children under an
 * AppConstraintLayout root and keeps them in final fields. getRoot returns that root so a caller
 * can place it on screen. Each inflate call creates a new tree and a new binding, and nothing is
 * shared between instances.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;

public final class ComponentProfileNewEditTopFormBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialEditText4 profileCardField;

  @NonNull
  public final AppIconView profileCardIconView;

  @NonNull
  public final AppMaterialButton profileClubButton;

  @NonNull
  public final AppDivider profileClubDivider;

  /**
   * Private, so an instance can only come from bind, which has already checked that each child
   * exists; the fields therefore stay non-null for the life of the binding.
   */
  private ComponentProfileNewEditTopFormBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialEditText4 profileCardField, @NonNull AppIconView profileCardIconView,
      @NonNull AppMaterialButton profileClubButton, @NonNull AppDivider profileClubDivider) {
    this.rootView = rootView;
    this.profileCardField = profileCardField;
    this.profileCardIconView = profileCardIconView;
    this.profileClubButton = profileClubButton;
    this.profileClubDivider = profileClubDivider;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewEditTopFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewEditTopFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from the
    // parent without attaching it. Attaching, when asked for, is done just below with addView, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_profile_new_edit_top_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewEditTopFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from this labeled block skips the return and lands on the error code with id still
    // holding the lookup that failed. For example, if profileCardField is found but
    // profileCardIconView is not, id is R.id.profileCardIconView at the break and the divider is
    // never searched.
    missingId: {
      id = R.id.profileCardField;
      AppMaterialEditText4 profileCardField = ViewBindings.findChildViewById(rootView, id);
      if (profileCardField == null) {
        break missingId;
      }

      id = R.id.profileCardIconView;
      AppIconView profileCardIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileCardIconView == null) {
        break missingId;
      }

      id = R.id.profileClubButton;
      AppMaterialButton profileClubButton = ViewBindings.findChildViewById(rootView, id);
      if (profileClubButton == null) {
        break missingId;
      }

      id = R.id.profileClubDivider;
      AppDivider profileClubDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileClubDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not an AppConstraintLayout.
      return new ComponentProfileNewEditTopFormBinding((AppConstraintLayout) rootView,
          profileCardField, profileCardIconView, profileClubButton, profileClubDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

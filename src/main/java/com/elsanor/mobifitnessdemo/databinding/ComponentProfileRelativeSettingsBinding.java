/*
 * Binds the relative-settings layout: a frame root holding a navigation button and a recycler
 * view. inflate builds the tree and hands its root to bind. bind looks up the button, then the
 * list, and creates the binding only if both are found. Otherwise it throws, naming the first
 * missing id's resource name.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentProfileRelativeSettingsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialButton profileRelativeSettingsNavigationButton;

  /**
   * The list view is held by reference only; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final AppRecyclerView profileRelativeSettingsRecyclerView;

  private ComponentProfileRelativeSettingsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialButton profileRelativeSettingsNavigationButton,
      @NonNull AppRecyclerView profileRelativeSettingsRecyclerView) {
    this.rootView = rootView;
    this.profileRelativeSettingsNavigationButton = profileRelativeSettingsNavigationButton;
    this.profileRelativeSettingsRecyclerView = profileRelativeSettingsRecyclerView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileRelativeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ComponentProfileRelativeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.component_profile_relative_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileRelativeSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error message.
    int id;
    missingId: {
      // The button is checked first, so if both views are missing, the message names the button.
      id = R.id.profileRelativeSettingsNavigationButton;
      AppMaterialButton profileRelativeSettingsNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (profileRelativeSettingsNavigationButton == null) {
        break missingId;
      }

      id = R.id.profileRelativeSettingsRecyclerView;
      AppRecyclerView profileRelativeSettingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileRelativeSettingsRecyclerView == null) {
        break missingId;
      }

      // The cast requires an AppFrameLayout root; any other root type throws ClassCastException
      // after both lookups succeed.
      return new ComponentProfileRelativeSettingsBinding((AppFrameLayout) rootView,
          profileRelativeSettingsNavigationButton, profileRelativeSettingsRecyclerView);
    }
    // id still holds the failed lookup's id, expanded into a full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

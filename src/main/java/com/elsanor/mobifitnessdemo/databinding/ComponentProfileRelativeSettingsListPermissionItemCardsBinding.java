/*
 * Binds a permission cards item whose holder exposes no child views, so it keeps only its
 * AppFrameLayout root. Inflation still goes through bind, but bind does no lookups and so never
 * reports a missing view id.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;

public final class ComponentProfileRelativeSettingsListPermissionItemCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentProfileRelativeSettingsListPermissionItemCardsBinding(
      @NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileRelativeSettingsListPermissionItemCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileRelativeSettingsListPermissionItemCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_profile_relative_settings_list_permission_item_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileRelativeSettingsListPermissionItemCardsBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard here, and it fails with the
    // parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppFrameLayout throws ClassCastException at this cast.
    return new ComponentProfileRelativeSettingsListPermissionItemCardsBinding((AppFrameLayout) rootView);
  }
}

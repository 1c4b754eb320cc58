/*
 * Binds a permission list item whose layout root is an AppFrameLayout holding one AppSwitch. Both
 * inflate overloads end in bind, which looks up the switch below the root. It then either wraps
 * the root and the switch in a holder whose fields never change, or throws a NullPointerException
 * that names the missing id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwitch;

public final class ComponentProfileRelativeSettingsListPermissionItemBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppSwitch permissionSwitch;

  private ComponentProfileRelativeSettingsListPermissionItemBinding(
      @NonNull AppFrameLayout rootView, @NonNull AppSwitch permissionSwitch) {
    this.rootView = rootView;
    this.permissionSwitch = permissionSwitch;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileRelativeSettingsListPermissionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileRelativeSettingsListPermissionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root instead of parent, while a non-null
    // parent still supplies layout parameters. Attaching is done by hand below, so attachToParent
    // set to true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.component_profile_relative_settings_list_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileRelativeSettingsListPermissionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.permissionSwitch;
      AppSwitch permissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (permissionSwitch == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AppFrameLayout; any other root type throws
      // ClassCastException even after the switch was found.
      return new ComponentProfileRelativeSettingsListPermissionItemBinding((AppFrameLayout) rootView,
          permissionSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

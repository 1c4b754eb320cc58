/*
 * Binds a layout whose only content is its root divider view, so bind has no children to find and
 * only null-checks and casts the root. Both inflate overloads inflate the resource and end in
 * bind.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;

public final class DesignBaseDividerBinding implements ViewBinding {
  @NonNull
  private final AppDivider rootView;

  private DesignBaseDividerBinding(@NonNull AppDivider rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppDivider getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignBaseDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the divider is neither attached nor sized from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignBaseDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_base_divider, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignBaseDividerBinding bind(@NonNull View rootView) {
    // Explicit null check so a null root fails with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not the divider type throws ClassCastException here.
    return new DesignBaseDividerBinding((AppDivider) rootView);
  }
}

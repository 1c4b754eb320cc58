/*
 * Wraps the component_profile_new_debt_header_deposit_canvas layout. The only view bound is its
 * AppLinearLayout root, and the binding exposes no child views, so bind just checks for null and
 * casts.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;

public final class ComponentProfileNewDebtHeaderDepositCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  private ComponentProfileNewDebtHeaderDepositCanvasBinding(@NonNull AppLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewDebtHeaderDepositCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewDebtHeaderDepositCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.component_profile_new_debt_header_deposit_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewDebtHeaderDepositCanvasBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that rejects a null root; casting null
    // on its own would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException here means the layout's top element is not an AppLinearLayout.
    return new ComponentProfileNewDebtHeaderDepositCanvasBinding((AppLinearLayout) rootView);
  }
}

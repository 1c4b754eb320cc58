/*
 * Binds the component_common_card_wrapper_low_dividers layout the same way as the plain card
 * wrapper. It is a root-only binding over an AppMaterialCardView with no child lookups, and bind
 * builds it from either a freshly inflated root or a supplied one.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;

public final class ComponentCommonCardWrapperLowDividersBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentCommonCardWrapperLowDividersBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCommonCardWrapperLowDividersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCommonCardWrapperLowDividersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root pointing at the card; attaching, when requested, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_common_card_wrapper_low_dividers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCommonCardWrapperLowDividersBinding bind(@NonNull View rootView) {
    // Explicit null check, because the annotation alone does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an AppMaterialCardView, or this cast throws ClassCastException.
    return new ComponentCommonCardWrapperLowDividersBinding((AppMaterialCardView) rootView);
  }
}

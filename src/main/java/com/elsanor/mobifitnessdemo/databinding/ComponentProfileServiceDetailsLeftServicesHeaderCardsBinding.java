/*
 * Binds a layout whose root is an AppLinearLayout and exposes no child views. inflate creates the
 * tree and may attach it, and bind guards against null before casting it into the binding.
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

public final class ComponentProfileServiceDetailsLeftServicesHeaderCardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  private ComponentProfileServiceDetailsLeftServicesHeaderCardsBinding(
      @NonNull AppLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileServiceDetailsLeftServicesHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceDetailsLeftServicesHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below so this call
    // returns the layout root itself.
    View root = inflater.inflate(R.layout.component_profile_service_details_left_services_header_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileServiceDetailsLeftServicesHeaderCardsBinding bind(
      @NonNull View rootView) {
    // Without this check, a null view would cast without error and leave the binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the view to be an AppLinearLayout, otherwise ClassCastException.
    return new ComponentProfileServiceDetailsLeftServicesHeaderCardsBinding((AppLinearLayout) rootView);
  }
}

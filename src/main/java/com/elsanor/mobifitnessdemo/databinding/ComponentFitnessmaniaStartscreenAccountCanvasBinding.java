/*
 * Wraps the component_fitnessmania_startscreen_account_canvas layout, whose holder exposes only
 * its AppLinearLayout root and no child views. bind does no id lookups, so its only checks are a
 * null check and the cast. inflate reaches bind the same way as in the other holders.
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

public final class ComponentFitnessmaniaStartscreenAccountCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  private ComponentFitnessmaniaStartscreenAccountCanvasBinding(@NonNull AppLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_fitnessmania_startscreen_account_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountCanvasBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null does not throw, and
    // would be stored in the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppLinearLayout.
    return new ComponentFitnessmaniaStartscreenAccountCanvasBinding((AppLinearLayout) rootView);
  }
}

/*
 * Binds a layout that exposes only its AppLinearLayout root: no child ids are looked up, so bind
 * succeeds for any non-null AppLinearLayout, and getRoot is the whole API.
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

public final class ComponentFitnessmaniaStartscreenBottonsBottomCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  private ComponentFitnessmaniaStartscreenBottonsBottomCanvasBinding(
      @NonNull AppLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenBottonsBottomCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenBottonsBottomCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_fitnessmania_startscreen_bottons_bottom_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenBottonsBottomCanvasBinding bind(
      @NonNull View rootView) {
    // With no child lookups there is no missing-id block, and the only checks are this null test,
    // whose message names the parameter, and the cast below, which throws ClassCastException for
    // any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentFitnessmaniaStartscreenBottonsBottomCanvasBinding(
        (AppLinearLayout) rootView);
  }
}

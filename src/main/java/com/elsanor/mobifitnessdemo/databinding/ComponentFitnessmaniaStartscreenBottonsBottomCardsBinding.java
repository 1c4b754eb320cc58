/*
 * Binds a layout that exposes only its AppMaterialCardView root; bind looks up no child ids and
 * just wraps the root view.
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

public final class ComponentFitnessmaniaStartscreenBottonsBottomCardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentFitnessmaniaStartscreenBottonsBottomCardsBinding(
      @NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenBottonsBottomCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenBottonsBottomCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the card root, not parent, reaches bind; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.component_fitnessmania_startscreen_bottons_bottom_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenBottonsBottomCardsBinding bind(
      @NonNull View rootView) {
    // This null check and the cast below are the only validation, since no child views are
    // resolved; a root that is not an AppMaterialCardView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentFitnessmaniaStartscreenBottonsBottomCardsBinding(
        (AppMaterialCardView) rootView);
  }
}

/*
 * Holds a layout whose root is an AppMaterialCardView and that exposes no child views, so the
 * binding keeps only the root. Both inflate variants create the view tree and hand it to bind,
 * which is also the entry point for a view inflated elsewhere.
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

public final class ComponentFitnessmaniaStartscreenBottonsCenterCardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentFitnessmaniaStartscreenBottonsCenterCardsBinding(
      @NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenBottonsCenterCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout params from, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenBottonsCenterCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_fitnessmania_startscreen_bottons_center_cards, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenBottonsCenterCardsBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at runtime, so a null can still reach this point and
    // is rejected by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new ComponentFitnessmaniaStartscreenBottonsCenterCardsBinding((AppMaterialCardView) rootView);
  }
}

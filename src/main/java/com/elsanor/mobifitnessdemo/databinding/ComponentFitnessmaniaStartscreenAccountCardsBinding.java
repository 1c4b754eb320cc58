/*
 * Same shape as the account canvas holder, but for the
 * component_fitnessmania_startscreen_account_cards layout: an AppLinearLayout root and no bound
 * children.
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

public final class ComponentFitnessmaniaStartscreenAccountCardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  private ComponentFitnessmaniaStartscreenAccountCardsBinding(@NonNull AppLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The caller's attachToParent decides whether addView runs next,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.component_fitnessmania_startscreen_account_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountCardsBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast unchecked, since casting null does not throw, and
    // end up stored in the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only type check: a root of any other class fails here.
    return new ComponentFitnessmaniaStartscreenAccountCardsBinding((AppLinearLayout) rootView);
  }
}

/*
 * Wraps a layout whose root is an AppFrameLayout and exposes no child views, only the root. Both
 * inflate methods pass the new root to bind, which rejects null with the message rootView and
 * casts it, so a root of another type throws ClassCastException.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;

public final class ComponentPersonalTrainingSkusListSectionCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentPersonalTrainingSkusListSectionCardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonalTrainingSkusListSectionCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingSkusListSectionCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attachToRoot false gives the root parent-suited layout params and returns
    // the root itself, not parent.
    View root = inflater.inflate(R.layout.component_personal_training_skus_list_section_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingSkusListSectionCardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only check besides null is this cast, since no child ids are looked up.
    return new ComponentPersonalTrainingSkusListSectionCardsBinding((AppFrameLayout) rootView);
  }
}

/*
 * Wraps a layout whose root is an AppFrameLayout and that needs no child references, so the holder
 * keeps only the root. Both inflate methods funnel into bind, which checks the view for null and
 * casts it, throwing ClassCastException when the root has another type.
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

public final class ComponentPersonalTrainingSkusListItemCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentPersonalTrainingSkusListItemCardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonalTrainingSkusListItemCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingSkusListItemCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // returning the root itself; adding it to parent happens only on request.
    View root = inflater.inflate(R.layout.component_personal_training_skus_list_item_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingSkusListItemCardsBinding bind(@NonNull View rootView) {
    // Checks the argument explicitly, so a null view fails with the message rootView rather than
    // inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentPersonalTrainingSkusListItemCardsBinding((AppFrameLayout) rootView);
  }
}

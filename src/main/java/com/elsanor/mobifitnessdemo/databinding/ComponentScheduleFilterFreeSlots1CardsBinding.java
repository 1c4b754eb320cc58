/*
 * Wraps the AppMaterialCardView root of the component_schedule_filter_free_slots_1_cards layout.
 * inflate builds the view and passes it to bind, which checks only for null and for the root type,
 * since no child views are bound.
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

public final class ComponentScheduleFilterFreeSlots1CardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentScheduleFilterFreeSlots1CardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterFreeSlots1CardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterFreeSlots1CardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the card itself. The optional addView
    // below then attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.component_schedule_filter_free_slots_1_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterFreeSlots1CardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than AppMaterialCardView throws ClassCastException here.
    return new ComponentScheduleFilterFreeSlots1CardsBinding((AppMaterialCardView) rootView);
  }
}

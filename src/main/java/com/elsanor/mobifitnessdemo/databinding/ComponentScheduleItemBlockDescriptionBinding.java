/*
 * Wraps a layout made of a single AppTextView4 that is its own root. bind does no child lookup: it
 * casts the root and stores it twice, once as the root and once as the description field. Both
 * inflate methods end in bind.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleItemBlockDescriptionBinding implements ViewBinding {
  @NonNull
  private final AppTextView4 rootView;

  @NonNull
  public final AppTextView4 scheduleItemWorkoutDescriptionView;

  private ComponentScheduleItemBlockDescriptionBinding(@NonNull AppTextView4 rootView,
      @NonNull AppTextView4 scheduleItemWorkoutDescriptionView) {
    this.rootView = rootView;
    this.scheduleItemWorkoutDescriptionView = scheduleItemWorkoutDescriptionView;
  }

  @Override
  @NonNull
  public AppTextView4 getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleItemBlockDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleItemBlockDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_schedule_item_block_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleItemBlockDescriptionBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView" before the cast
    // can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The description view is the root itself, so this field and getRoot return the same object.
    AppTextView4 scheduleItemWorkoutDescriptionView = (AppTextView4) rootView;

    // A root of any other view type throws ClassCastException from the casts.
    return new ComponentScheduleItemBlockDescriptionBinding((AppTextView4) rootView,
        scheduleItemWorkoutDescriptionView);
  }
}

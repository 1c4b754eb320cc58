/*
 * Wraps a layout made of a single AppTextView4 that is its own root, exposing it both through
 * getRoot and as the group field. Both inflate methods pass the inflated root to bind, which only
 * checks for null and casts, without searching for children.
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

public final class ComponentScheduleItemBlockGroupBinding implements ViewBinding {
  @NonNull
  private final AppTextView4 rootView;

  @NonNull
  public final AppTextView4 scheduleItemWorkoutGroupView;

  private ComponentScheduleItemBlockGroupBinding(@NonNull AppTextView4 rootView,
      @NonNull AppTextView4 scheduleItemWorkoutGroupView) {
    this.rootView = rootView;
    this.scheduleItemWorkoutGroupView = scheduleItemWorkoutGroupView;
  }

  @Override
  @NonNull
  public AppTextView4 getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleItemBlockGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleItemBlockGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_schedule_item_block_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleItemBlockGroupBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", ahead of the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, not a child, so both references point to the same view. A root
    // that is not an AppTextView4 throws ClassCastException.
    AppTextView4 scheduleItemWorkoutGroupView = (AppTextView4) rootView;

    return new ComponentScheduleItemBlockGroupBinding((AppTextView4) rootView,
        scheduleItemWorkoutGroupView);
  }
}

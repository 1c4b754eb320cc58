/*
 * Binds the canvas footer of the first workout filter, whose root is kept as a plain View with no
 * child fields. Both inflate overloads end in bind. Because no cast is made, any root view type is
 * accepted.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;

public final class ComponentScheduleFilterWorkout1FooterCanvasBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ComponentScheduleFilterWorkout1FooterCanvasBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterWorkout1FooterCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterWorkout1FooterCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the footer's own root comes back and can be passed to bind.
    View root = inflater.inflate(R.layout.component_schedule_filter_workout_1_footer_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterWorkout1FooterCanvasBinding bind(@NonNull View rootView) {
    // Without child lookups, this null check is the only failure case, and its message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Stored as a plain View, so changing the layout's root type does not break binding.
    return new ComponentScheduleFilterWorkout1FooterCanvasBinding(rootView);
  }
}

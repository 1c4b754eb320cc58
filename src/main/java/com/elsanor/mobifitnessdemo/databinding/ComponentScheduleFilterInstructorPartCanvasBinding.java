/*
 * Wraps the AppFrameLayout root of the component_schedule_filter_instructor_part_canvas layout.
 * The inflate overloads build the view and delegate to bind, which needs only a non-null root of
 * the right type because the layout binds no children.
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

public final class ComponentScheduleFilterInstructorPartCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentScheduleFilterInstructorPartCanvasBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterInstructorPartCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterInstructorPartCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching is done separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_schedule_filter_instructor_part_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterInstructorPartCanvasBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppFrameLayout throws ClassCastException.
    return new ComponentScheduleFilterInstructorPartCanvasBinding((AppFrameLayout) rootView);
  }
}

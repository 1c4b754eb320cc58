/*
 * Binds the canvas section header of the first workout filter, exposing an expand icon and a title
 * text as typed fields. Both inflate overloads end in bind. Bind looks the icon up first and then
 * the title, and builds the binding only if both are found. The root is cast to AppFrameLayout, so
 * the layout's top element must be of that type.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleFilterWorkout1HeaderCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppIconView scheduleFilterWorkoutSectionExpendView;

  @NonNull
  public final AppTextView4 scheduleFilterWorkoutSectionTitleView;

  private ComponentScheduleFilterWorkout1HeaderCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppIconView scheduleFilterWorkoutSectionExpendView,
      @NonNull AppTextView4 scheduleFilterWorkoutSectionTitleView) {
    this.rootView = rootView;
    this.scheduleFilterWorkoutSectionExpendView = scheduleFilterWorkoutSectionExpendView;
    this.scheduleFilterWorkoutSectionTitleView = scheduleFilterWorkoutSectionTitleView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterWorkout1HeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the header gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterWorkout1HeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params; attach is false so bind receives the header's own root.
    View root = inflater.inflate(R.layout.component_schedule_filter_workout_1_header_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterWorkout1HeaderCanvasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so a break carries the id of the first view not
    // found.
    missingId: {
      id = R.id.scheduleFilterWorkoutSectionExpendView;
      AppIconView scheduleFilterWorkoutSectionExpendView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterWorkoutSectionExpendView == null) {
        break missingId;
      }

      // This runs only after the icon was found; a header missing both views reports the icon id.
      id = R.id.scheduleFilterWorkoutSectionTitleView;
      AppTextView4 scheduleFilterWorkoutSectionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterWorkoutSectionTitleView == null) {
        break missingId;
      }

      return new ComponentScheduleFilterWorkout1HeaderCanvasBinding((AppFrameLayout) rootView,
          scheduleFilterWorkoutSectionExpendView, scheduleFilterWorkoutSectionTitleView);
    }
    // Example: if the icon exists but the title does not, id is
    // R.id.scheduleFilterWorkoutSectionTitleView, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

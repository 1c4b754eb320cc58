/*
 * Binds one inflated list item layout and exposes its checkable icon, its plain colour view and
 * its title text as typed public fields. There are two ways to get an instance. inflate builds the
 * view tree from the layout resource and then delegates to bind. bind can also be called directly
 * on an existing tree, and it resolves each required child by ID. The root stays private behind
 * getRoot, and every field is final, so each binding always refers to one tree.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleFilterWorkout1ItemCanvasBinding implements ViewBinding {
  /**
   * Declared as AppConstraintLayout because bind casts the root to that class; a layout whose root
   * is any other class fails in bind with ClassCastException.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconCheckableView scheduleFilterWorkoutItemCheckView;

  @NonNull
  public final View scheduleFilterWorkoutItemColorView;

  @NonNull
  public final AppTextView4 scheduleFilterWorkoutItemTitleView;

  /**
   * Private so that instances come only from bind, which calls this after all three lookups have
   * succeeded; none of the fields can therefore be null.
   */
  private ComponentScheduleFilterWorkout1ItemCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconCheckableView scheduleFilterWorkoutItemCheckView,
      @NonNull View scheduleFilterWorkoutItemColorView,
      @NonNull AppTextView4 scheduleFilterWorkoutItemTitleView) {
    this.rootView = rootView;
    this.scheduleFilterWorkoutItemCheckView = scheduleFilterWorkoutItemCheckView;
    this.scheduleFilterWorkoutItemColorView = scheduleFilterWorkoutItemColorView;
    this.scheduleFilterWorkoutItemTitleView = scheduleFilterWorkoutItemTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterWorkout1ItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached tree whose layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterWorkout1ItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while the call still
    // returns the item root itself rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.component_schedule_filter_workout_1_item_canvas, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterWorkout1ItemCanvasBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the ID that was not
    // found; lookups run check, colour, title, and only the first absent one is reported.
    missingId: {
      id = R.id.scheduleFilterWorkoutItemCheckView;
      AppIconCheckableView scheduleFilterWorkoutItemCheckView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterWorkoutItemCheckView == null) {
        break missingId;
      }

      id = R.id.scheduleFilterWorkoutItemColorView;
      View scheduleFilterWorkoutItemColorView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterWorkoutItemColorView == null) {
        break missingId;
      }

      id = R.id.scheduleFilterWorkoutItemTitleView;
      AppTextView4 scheduleFilterWorkoutItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterWorkoutItemTitleView == null) {
        break missingId;
      }

      return new ComponentScheduleFilterWorkout1ItemCanvasBinding((AppConstraintLayout) rootView,
          scheduleFilterWorkoutItemCheckView, scheduleFilterWorkoutItemColorView,
          scheduleFilterWorkoutItemTitleView);
    }
    // Converts the numeric ID to its resource name so the exception names the missing view, for
    // example scheduleFilterWorkoutItemTitleView, instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

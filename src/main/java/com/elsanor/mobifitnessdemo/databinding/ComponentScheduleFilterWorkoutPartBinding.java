/*
 * Binds a compact filter part layout holding a clear icon, a label text and a value text under a
 * constraint layout root. Both inflate overloads build the tree and hand it to bind. bind looks up
 * the three children by ID in fixed order and either builds the binding or throws with the first
 * missing ID's name. Fields are final and set once, so callers read the same views for the
 * binding's whole life.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleFilterWorkoutPartBinding implements ViewBinding {
  /**
   * Kept private and typed to match the cast in bind; a root of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView scheduleFilterPartWorkoutClearView;

  @NonNull
  public final AppTextView4 scheduleFilterPartWorkoutLabelView;

  @NonNull
  public final AppTextView4 scheduleFilterPartWorkoutValueView;

  /**
   * Private; bind calls it only after every lookup succeeded, so no field is null.
   */
  private ComponentScheduleFilterWorkoutPartBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView scheduleFilterPartWorkoutClearView,
      @NonNull AppTextView4 scheduleFilterPartWorkoutLabelView,
      @NonNull AppTextView4 scheduleFilterPartWorkoutValueView) {
    this.rootView = rootView;
    this.scheduleFilterPartWorkoutClearView = scheduleFilterPartWorkoutClearView;
    this.scheduleFilterPartWorkoutLabelView = scheduleFilterPartWorkoutLabelView;
    this.scheduleFilterPartWorkoutValueView = scheduleFilterPartWorkoutValueView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterWorkoutPartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterWorkoutPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives correct layout params while returning the part root
    // itself; a true attachToParent with a null parent then fails in addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.component_schedule_filter_workout_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterWorkoutPartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID, so a break leaves id naming the failure; order is clear
    // icon, label, value, and the earliest absent one wins.
    missingId: {
      id = R.id.scheduleFilterPartWorkoutClearView;
      AppIconView scheduleFilterPartWorkoutClearView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterPartWorkoutClearView == null) {
        break missingId;
      }

      id = R.id.scheduleFilterPartWorkoutLabelView;
      AppTextView4 scheduleFilterPartWorkoutLabelView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterPartWorkoutLabelView == null) {
        break missingId;
      }

      id = R.id.scheduleFilterPartWorkoutValueView;
      AppTextView4 scheduleFilterPartWorkoutValueView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterPartWorkoutValueView == null) {
        break missingId;
      }

      // Reached only with all three views present; the cast requires an AppConstraintLayout root.
      return new ComponentScheduleFilterWorkoutPartBinding((AppConstraintLayout) rootView,
          scheduleFilterPartWorkoutClearView, scheduleFilterPartWorkoutLabelView,
          scheduleFilterPartWorkoutValueView);
    }
    // Maps the ID to its resource name so the error reads as the view name, for example
    // scheduleFilterPartWorkoutValueView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

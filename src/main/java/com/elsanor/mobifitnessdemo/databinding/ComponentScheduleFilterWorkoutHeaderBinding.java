/*
 * Binds the filter header layout, exposing a checkable icon, two text views and a button, all
 * resolved by ID from one view tree. inflate creates the tree from the header layout, optionally
 * attaches it, and passes it to bind. bind requires all four children and otherwise throws an
 * exception naming the first one absent. The linear layout root stays private behind getRoot, and
 * the public fields are final, so a binding never switches trees after creation.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleFilterWorkoutHeaderBinding implements ViewBinding {
  /**
   * Declared as AppLinearLayout because bind casts the root to that class; a header layout with a
   * different root class makes bind throw ClassCastException.
   */
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppIconCheckableView scheduleFilterWorkoutAllCheckBox;

  @NonNull
  public final AppTextView4 scheduleFilterWorkoutAllTitleView;

  @NonNull
  public final AppMaterialButton scheduleFilterWorkoutClearButton;

  @NonNull
  public final AppTextView4 scheduleFilterWorkoutSelectedCountView;

  /**
   * Reachable only through bind after all four children were found, which keeps every public field
   * non-null.
   */
  private ComponentScheduleFilterWorkoutHeaderBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppIconCheckableView scheduleFilterWorkoutAllCheckBox,
      @NonNull AppTextView4 scheduleFilterWorkoutAllTitleView,
      @NonNull AppMaterialButton scheduleFilterWorkoutClearButton,
      @NonNull AppTextView4 scheduleFilterWorkoutSelectedCountView) {
    this.rootView = rootView;
    this.scheduleFilterWorkoutAllCheckBox = scheduleFilterWorkoutAllCheckBox;
    this.scheduleFilterWorkoutAllTitleView = scheduleFilterWorkoutAllTitleView;
    this.scheduleFilterWorkoutClearButton = scheduleFilterWorkoutClearButton;
    this.scheduleFilterWorkoutSelectedCountView = scheduleFilterWorkoutSelectedCountView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterWorkoutHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false attach give a detached header whose layout params are not generated by
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterWorkoutHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the header root rather than parent, while parent
    // still shapes the layout params; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.component_schedule_filter_workout_header, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterWorkoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that breaking out leaves it set to the failed ID.
    // Checks run check box, title, clear button, selected count; if both the title and the clear
    // button are absent, only the title is reported.
    missingId: {
      id = R.id.scheduleFilterWorkoutAllCheckBox;
      AppIconCheckableView scheduleFilterWorkoutAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterWorkoutAllCheckBox == null) {
        break missingId;
      }

      id = R.id.scheduleFilterWorkoutAllTitleView;
      AppTextView4 scheduleFilterWorkoutAllTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterWorkoutAllTitleView == null) {
        break missingId;
      }

      id = R.id.scheduleFilterWorkoutClearButton;
      AppMaterialButton scheduleFilterWorkoutClearButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterWorkoutClearButton == null) {
        break missingId;
      }

      id = R.id.scheduleFilterWorkoutSelectedCountView;
      AppTextView4 scheduleFilterWorkoutSelectedCountView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterWorkoutSelectedCountView == null) {
        break missingId;
      }

      // Runs only when all four lookups returned views; the root cast assumes the layout's root is
      // an AppLinearLayout.
      return new ComponentScheduleFilterWorkoutHeaderBinding((AppLinearLayout) rootView,
          scheduleFilterWorkoutAllCheckBox, scheduleFilterWorkoutAllTitleView,
          scheduleFilterWorkoutClearButton, scheduleFilterWorkoutSelectedCountView);
    }
    // Resolves the numeric ID to its resource name, so the message names the missing view, for
    // example scheduleFilterWorkoutClearButton, rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

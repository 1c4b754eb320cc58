/*
 * Holds the three views of the component_schedule_filter_instructor_part layout: a clear icon,
 * plus label and value texts, under an AppConstraintLayout root. inflate creates the view tree and
 * hands it to bind. bind looks up each child by id in a fixed order and gives up at the first one
 * it cannot find. An instance is only built once all three lookups succeed, so callers can use the
 * public fields without null checks.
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

public final class ComponentScheduleFilterInstructorPartBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Like the other view fields, this is final and set once by the private constructor to the view
   * bind found, so it cannot be swapped later.
   */
  @NonNull
  public final AppIconView scheduleFilterInstructorPartClearView;

  @NonNull
  public final AppTextView4 scheduleFilterInstructorPartLabelView;

  @NonNull
  public final AppTextView4 scheduleFilterInstructorPartValueView;

  private ComponentScheduleFilterInstructorPartBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView scheduleFilterInstructorPartClearView,
      @NonNull AppTextView4 scheduleFilterInstructorPartLabelView,
      @NonNull AppTextView4 scheduleFilterInstructorPartValueView) {
    this.rootView = rootView;
    this.scheduleFilterInstructorPartClearView = scheduleFilterInstructorPartClearView;
    this.scheduleFilterInstructorPartLabelView = scheduleFilterInstructorPartLabelView;
    this.scheduleFilterInstructorPartValueView = scheduleFilterInstructorPartValueView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterInstructorPartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterInstructorPartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params be generated for the root, while false keeps the
    // return value the root itself so bind can search it.
    View root = inflater.inflate(R.layout.component_schedule_filter_instructor_part, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterInstructorPartBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both the clear view and the label view are
      // absent, only the clear view's id appears in the error.
      id = R.id.scheduleFilterInstructorPartClearView;
      AppIconView scheduleFilterInstructorPartClearView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterInstructorPartClearView == null) {
        break missingId;
      }

      id = R.id.scheduleFilterInstructorPartLabelView;
      AppTextView4 scheduleFilterInstructorPartLabelView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterInstructorPartLabelView == null) {
        break missingId;
      }

      id = R.id.scheduleFilterInstructorPartValueView;
      AppTextView4 scheduleFilterInstructorPartValueView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterInstructorPartValueView == null) {
        break missingId;
      }

      // The root must be an AppConstraintLayout, otherwise this cast throws ClassCastException
      // after all children were found.
      return new ComponentScheduleFilterInstructorPartBinding((AppConstraintLayout) rootView,
          scheduleFilterInstructorPartClearView, scheduleFilterInstructorPartLabelView,
          scheduleFilterInstructorPartValueView);
    }
    // id still holds the lookup that failed, and getResourceName turns that integer into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

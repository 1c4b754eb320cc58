/*
 * Binds the views of the component_schedule_item_block_quick_info layout, whose root must be an
 * AppLinearLayout, to typed public fields. inflate builds the tree with LayoutInflater and passes
 * its root to bind. bind looks up eight required children by id in order and hands them to the
 * private constructor. A missing child stops bind with a NullPointerException naming its id;
 * otherwise the fields stay fixed for the life of the object.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleItemBlockQuickInfoBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to AppLinearLayout.
   */
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 scheduleItemAgeView;

  /**
   * The color view is an AppIconView and the divider is an AppDivider; every other content view is
   * an AppTextView4.
   */
  @NonNull
  public final AppIconView scheduleItemColorView;

  @NonNull
  public final AppTextView4 scheduleItemLabelNewView;

  @NonNull
  public final AppTextView4 scheduleItemLevelView;

  @NonNull
  public final AppDivider scheduleItemQuickInfoInnerDivider;

  @NonNull
  public final AppTextView4 scheduleItemRoomView;

  @NonNull
  public final AppTextView4 scheduleItemTimeView;

  @NonNull
  public final AppTextView4 scheduleItemWorkoutView;

  private ComponentScheduleItemBlockQuickInfoBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 scheduleItemAgeView, @NonNull AppIconView scheduleItemColorView,
      @NonNull AppTextView4 scheduleItemLabelNewView, @NonNull AppTextView4 scheduleItemLevelView,
      @NonNull AppDivider scheduleItemQuickInfoInnerDivider,
      @NonNull AppTextView4 scheduleItemRoomView, @NonNull AppTextView4 scheduleItemTimeView,
      @NonNull AppTextView4 scheduleItemWorkoutView) {
    this.rootView = rootView;
    this.scheduleItemAgeView = scheduleItemAgeView;
    this.scheduleItemColorView = scheduleItemColorView;
    this.scheduleItemLabelNewView = scheduleItemLabelNewView;
    this.scheduleItemLevelView = scheduleItemLevelView;
    this.scheduleItemQuickInfoInnerDivider = scheduleItemQuickInfoInnerDivider;
    this.scheduleItemRoomView = scheduleItemRoomView;
    this.scheduleItemTimeView = scheduleItemTimeView;
    this.scheduleItemWorkoutView = scheduleItemWorkoutView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleItemBlockQuickInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleItemBlockQuickInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the returned view is the layout's root, not the parent. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.component_schedule_item_block_quick_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the field order. The first child not found ends the search, so only one
   * missing id is reported per call.
   */
  @NonNull
  public static ComponentScheduleItemBlockQuickInfoBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, so a missing one can be reported
    int id;
    // break leaves this block and skips construction, leaving id set to the failed lookup.
    missingId: {
      id = R.id.scheduleItemAgeView;
      AppTextView4 scheduleItemAgeView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemAgeView == null) {
        break missingId;
      }

      id = R.id.scheduleItemColorView;
      AppIconView scheduleItemColorView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemColorView == null) {
        break missingId;
      }

      id = R.id.scheduleItemLabelNewView;
      AppTextView4 scheduleItemLabelNewView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemLabelNewView == null) {
        break missingId;
      }

      id = R.id.scheduleItemLevelView;
      AppTextView4 scheduleItemLevelView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemLevelView == null) {
        break missingId;
      }

      id = R.id.scheduleItemQuickInfoInnerDivider;
      AppDivider scheduleItemQuickInfoInnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemQuickInfoInnerDivider == null) {
        break missingId;
      }

      id = R.id.scheduleItemRoomView;
      AppTextView4 scheduleItemRoomView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemRoomView == null) {
        break missingId;
      }

      id = R.id.scheduleItemTimeView;
      AppTextView4 scheduleItemTimeView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemTimeView == null) {
        break missingId;
      }

      id = R.id.scheduleItemWorkoutView;
      AppTextView4 scheduleItemWorkoutView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemWorkoutView == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. A root that is not an AppLinearLayout makes the
      // cast throw ClassCastException.
      return new ComponentScheduleItemBlockQuickInfoBinding((AppLinearLayout) rootView,
          scheduleItemAgeView, scheduleItemColorView, scheduleItemLabelNewView,
          scheduleItemLevelView, scheduleItemQuickInfoInnerDivider, scheduleItemRoomView,
          scheduleItemTimeView, scheduleItemWorkoutView);
    }
    // Example: without a time view, id is R.id.scheduleItemTimeView, and the message ends with its
    // resource name in package:id/scheduleItemTimeView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

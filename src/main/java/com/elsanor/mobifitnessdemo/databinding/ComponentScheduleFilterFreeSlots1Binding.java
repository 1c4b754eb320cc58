/*
 * Binds a free-slots filter row whose AppConstraintLayout root holds a checkable icon view and a
 * title label. The inflate overloads inflate the layout and delegate to bind. bind looks up the
 * button first and then the title. It builds the binding only when both are found; otherwise it
 * throws a NullPointerException carrying the missing id's resource name. The binding stores view
 * references only and holds no filter state of its own.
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

public final class ComponentScheduleFilterFreeSlots1Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Typed as AppIconCheckableView. A different view under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final AppIconCheckableView scheduleTimeFilterFreeSlotsButton;

  @NonNull
  public final AppTextView4 scheduleTimeFilterFreeSlotsTitleView;

  /**
   * Private, so bind is the only source of instances, and both child fields are always non-null.
   */
  private ComponentScheduleFilterFreeSlots1Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconCheckableView scheduleTimeFilterFreeSlotsButton,
      @NonNull AppTextView4 scheduleTimeFilterFreeSlotsTitleView) {
    this.rootView = rootView;
    this.scheduleTimeFilterFreeSlotsButton = scheduleTimeFilterFreeSlotsButton;
    this.scheduleTimeFilterFreeSlotsTitleView = scheduleTimeFilterFreeSlotsTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterFreeSlots1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterFreeSlots1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the filter row's own root is returned. The parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.component_schedule_filter_free_slots_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterFreeSlots1Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the shared error path, with id still set to
    // the view that was not found.
    missingId: {
      // The button is checked first. If both views are missing, the error names the button's id.
      id = R.id.scheduleTimeFilterFreeSlotsButton;
      AppIconCheckableView scheduleTimeFilterFreeSlotsButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeFilterFreeSlotsButton == null) {
        break missingId;
      }

      id = R.id.scheduleTimeFilterFreeSlotsTitleView;
      AppTextView4 scheduleTimeFilterFreeSlotsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeFilterFreeSlotsTitleView == null) {
        break missingId;
      }

      // The cast needs the root to be an AppConstraintLayout; a plain ConstraintLayout or any
      // other view throws ClassCastException.
      return new ComponentScheduleFilterFreeSlots1Binding((AppConstraintLayout) rootView,
          scheduleTimeFilterFreeSlotsButton, scheduleTimeFilterFreeSlotsTitleView);
    }
    // Converts the id to its package:id/entry name. For example, a missing title gives a message
    // ending in id/scheduleTimeFilterFreeSlotsTitleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

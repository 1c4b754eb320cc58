/*
 * Wraps the AppLinearLayout root of the component_schedule_filter_free_slots_1_canvas layout. Both
 * inflate overloads end in bind. The layout exposes no child views by id, so bind only null-checks
 * the view and casts it.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;

public final class ComponentScheduleFilterFreeSlots1CanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  private ComponentScheduleFilterFreeSlots1CanvasBinding(@NonNull AppLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterFreeSlots1CanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the caller supplies
    // them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterFreeSlots1CanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root. Attach stays false so
    // the root, not the parent, is returned. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.component_schedule_filter_free_slots_1_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterFreeSlots1CanvasBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ComponentScheduleFilterFreeSlots1CanvasBinding((AppLinearLayout) rootView);
  }
}

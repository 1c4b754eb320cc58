/*
 * Holds typed references to a layout whose root is an AppLinearLayout and which contains a header
 * text view and a body text view. inflate turns the layout resource into views and calls bind,
 * which checks that both children exist before building an instance. Callers that already have the
 * inflated view can call bind directly.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleItemBlockChangesBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 scheduleItemChangesBodyView;

  @NonNull
  public final AppTextView4 scheduleItemChangesHeaderView;

  private ComponentScheduleItemBlockChangesBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 scheduleItemChangesBodyView,
      @NonNull AppTextView4 scheduleItemChangesHeaderView) {
    this.rootView = rootView;
    this.scheduleItemChangesBodyView = scheduleItemChangesBodyView;
    this.scheduleItemChangesHeaderView = scheduleItemChangesHeaderView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleItemBlockChangesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are built from a container and the caller
    // places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleItemBlockChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView does it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_schedule_item_block_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleItemBlockChangesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The body is looked up before the header, so if both are missing the body's id is the one
    // reported.
    missingId: {
      id = R.id.scheduleItemChangesBodyView;
      AppTextView4 scheduleItemChangesBodyView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemChangesBodyView == null) {
        break missingId;
      }

      id = R.id.scheduleItemChangesHeaderView;
      AppTextView4 scheduleItemChangesHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemChangesHeaderView == null) {
        break missingId;
      }

      // If the root is not an AppLinearLayout, this cast throws ClassCastException after both
      // lookups have already succeeded.
      return new ComponentScheduleItemBlockChangesBinding((AppLinearLayout) rootView,
          scheduleItemChangesBodyView, scheduleItemChangesHeaderView);
    }
    // This is reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

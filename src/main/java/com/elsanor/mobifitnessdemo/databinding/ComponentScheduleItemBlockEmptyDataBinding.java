/*
 * Wraps a layout whose root is a FrameLayout holding one required text view, which is reached by
 * id. inflate builds the tree from the layout resource and calls bind, which either returns a
 * binding with that child or throws if the child cannot be found. bind can also take a view
 * inflated elsewhere.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleItemBlockEmptyDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppTextView4 scheduleItemEmptyView;

  private ComponentScheduleItemBlockEmptyDataBinding(@NonNull FrameLayout rootView,
      @NonNull AppTextView4 scheduleItemEmptyView) {
    this.rootView = rootView;
    this.scheduleItemEmptyView = scheduleItemEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleItemBlockEmptyDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleItemBlockEmptyDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_schedule_item_block_empty_data, parent, false);
    // Reached only with attachToParent true; parent must then be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleItemBlockEmptyDataBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    // With a single lookup there is only one id that can be reported; a null result breaks out to
    // the throw below with that id still set.
    missingId: {
      id = R.id.scheduleItemEmptyView;
      AppTextView4 scheduleItemEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemEmptyView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type makes this cast throw ClassCastException.
      return new ComponentScheduleItemBlockEmptyDataBinding((FrameLayout) rootView,
          scheduleItemEmptyView);
    }
    // getResourceName turns the id number into package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated component_my_schedule_item_canvas layout and exposes only its
 * AppConstraintLayout root. inflate feeds the inflated root to bind, which checks no children and
 * only rejects a null or wrongly typed root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;

public final class ComponentMyScheduleItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  private ComponentMyScheduleItemCanvasBinding(@NonNull AppConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyScheduleItemCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyScheduleItemCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_my_schedule_item_canvas, parent, false);
    // The root is attached here instead of by the inflater; a null parent with attachToParent true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyScheduleItemCanvasBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is an AppConstraintLayout.
    return new ComponentMyScheduleItemCanvasBinding((AppConstraintLayout) rootView);
  }
}

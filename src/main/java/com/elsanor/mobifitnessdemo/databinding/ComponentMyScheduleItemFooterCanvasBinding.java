/*
 * Wraps an inflated component_my_schedule_item_footer_canvas layout whose root is an AppDivider
 * and the only view exposed. inflate passes the inflated root to bind, which checks no children
 * and rejects only a null or wrongly typed root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;

public final class ComponentMyScheduleItemFooterCanvasBinding implements ViewBinding {
  @NonNull
  private final AppDivider rootView;

  private ComponentMyScheduleItemFooterCanvasBinding(@NonNull AppDivider rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppDivider getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyScheduleItemFooterCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyScheduleItemFooterCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_my_schedule_item_footer_canvas, parent, false);
    // The root is added to parent here; a null parent with attachToParent true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyScheduleItemFooterCanvasBinding bind(@NonNull View rootView) {
    // A null root is rejected here, since @NonNull is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is an AppDivider.
    return new ComponentMyScheduleItemFooterCanvasBinding((AppDivider) rootView);
  }
}

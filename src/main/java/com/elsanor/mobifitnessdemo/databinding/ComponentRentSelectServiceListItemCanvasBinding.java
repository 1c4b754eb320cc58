/*
 * Wraps the service list item layout, whose whole content is a single AppTextView4 root. The
 * binding therefore has no child fields, and bind only checks the root and casts it.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentRentSelectServiceListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppTextView4 rootView;

  private ComponentRentSelectServiceListItemCanvasBinding(@NonNull AppTextView4 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppTextView4 getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRentSelectServiceListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRentSelectServiceListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_rent_select_service_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRentSelectServiceListItemCanvasBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would become a binding with
    // a null root. Instead it throws NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any root that is not an AppTextView4.
    return new ComponentRentSelectServiceListItemCanvasBinding((AppTextView4) rootView);
  }
}

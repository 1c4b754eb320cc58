/*
 * Binds a layout that declares no child views with ids, so the binding holds nothing but its
 * AppLinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * rejects null and casts the view to AppLinearLayout.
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

public final class ComponentSalonStaffCommentsItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  private ComponentSalonStaffCommentsItemCanvasBinding(@NonNull AppLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonStaffCommentsItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonStaffCommentsItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_salon_staff_comments_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonStaffCommentsItemCanvasBinding bind(@NonNull View rootView) {
    // Needed because nothing else touches rootView before the cast. A cast of null succeeds in
    // Java, so a null would otherwise be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppLinearLayout.
    return new ComponentSalonStaffCommentsItemCanvasBinding((AppLinearLayout) rootView);
  }
}

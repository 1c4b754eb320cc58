/*
 * Binds the component_course_details_status_canvas layout and gives typed access to its action
 * button and to the slots and status text views. bind checks actionButton, slots and status in
 * that order and builds the binding only when all three exist. Otherwise it throws, naming the
 * first one missing. Both inflate overloads lead into bind.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentCourseDetailsStatusCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton actionButton;

  @NonNull
  public final AppTextView4 slots;

  @NonNull
  public final AppTextView4 status;

  /**
   * Private, so instances come only from bind, with all three views already found.
   */
  private ComponentCourseDetailsStatusCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton actionButton, @NonNull AppTextView4 slots,
      @NonNull AppTextView4 status) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.slots = slots;
    this.status = status;
  }

  @NonNull
  @Override
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourseDetailsStatusCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The result is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseDetailsStatusCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The addView below does the attaching, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_course_details_status_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseDetailsStatusCanvasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_button;
      AppMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.slots;
      AppTextView4 slots = ViewBindings.findChildViewById(rootView, id);
      if (slots == null) {
        break missingId;
      }

      id = R.id.status;
      AppTextView4 status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ComponentCourseDetailsStatusCanvasBinding((AppConstraintLayout) rootView,
          actionButton, slots, status);
    }
    // With actionButton present and both slots and status missing, id is R.id.slots here, because
    // the checks stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the component_course_filter_property_canvas layout and exposes an actionClear icon and the
 * title and value text views under an AppConstraintLayout root. bind looks up actionClear, title
 * and value in that order and reuses one id variable, so a failed lookup leaves behind the id of
 * the view it was seeking. Only when all three exist does it cast the root and call the private
 * constructor.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentCourseFilterPropertyCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView actionClear;

  @NonNull
  public final AppTextView4 title;

  @NonNull
  public final AppTextView4 value;

  private ComponentCourseFilterPropertyCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView actionClear, @NonNull AppTextView4 title, @NonNull AppTextView4 value) {
    this.rootView = rootView;
    this.actionClear = actionClear;
    this.title = title;
    this.value = value;
  }

  @NonNull
  @Override
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourseFilterPropertyCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so there are no container layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseFilterPropertyCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only. Attaching is done below by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_course_filter_property_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseFilterPropertyCanvasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_clear;
      AppIconView actionClear = ViewBindings.findChildViewById(rootView, id);
      if (actionClear == null) {
        break missingId;
      }

      id = R.id.title;
      AppTextView4 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      AppTextView4 value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ComponentCourseFilterPropertyCanvasBinding((AppConstraintLayout) rootView,
          actionClear, title, value);
    }
    // With actionClear found but title and value missing, id is R.id.title here and value is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

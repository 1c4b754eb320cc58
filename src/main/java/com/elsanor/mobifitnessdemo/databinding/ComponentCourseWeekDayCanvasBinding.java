/*
 * Binds the week day layout, an AppLinearLayout root holding two text views named day and time.
 * The inflate overloads inflate the layout and pass it to bind, which finds both children by id,
 * in that order, and returns a binding only if both exist.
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

/**
 * A view binding class for the component layout file
 */
public final class ComponentCourseWeekDayCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 day;

  @NonNull
  public final AppTextView4 time;

  private ComponentCourseWeekDayCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 day, @NonNull AppTextView4 time) {
    this.rootView = rootView;
    this.day = day;
    this.time = time;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourseWeekDayCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseWeekDayCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true the next step adds the view to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.component_course_week_day_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseWeekDayCanvasBinding bind(@NonNull View rootView) {
    int id;
    // A missing day stops the lookup before time is searched, so id and the message refer to day.
    missingId: {
      id = R.id.day;
      AppTextView4 day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.time;
      AppTextView4 time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast directly, so it must be an AppLinearLayout.
      return new ComponentCourseWeekDayCanvasBinding((AppLinearLayout) rootView, day, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

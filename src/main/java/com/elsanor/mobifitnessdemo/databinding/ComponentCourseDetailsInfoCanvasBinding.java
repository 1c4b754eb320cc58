/*
 * Binds the component_course_details_info_canvas layout and exposes its age, room and title text
 * views, its daysTimeLayout and the root itself. bind looks up the four child views in a fixed
 * order and stops at the first absent one, so the exception names only that view. The root is
 * exposed twice, through getRoot() and as content, and both point to the same AppConstraintLayout.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentCourseDetailsInfoCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 age;

  /**
   * This is the same object as rootView, because bind assigns it from the root rather than finding
   * it by id.
   */
  @NonNull
  public final AppConstraintLayout content;

  @NonNull
  public final AppLinearLayout daysTimeLayout;

  @NonNull
  public final AppTextView4 room;

  @NonNull
  public final AppTextView4 title;

  private ComponentCourseDetailsInfoCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 age, @NonNull AppConstraintLayout content,
      @NonNull AppLinearLayout daysTimeLayout, @NonNull AppTextView4 room,
      @NonNull AppTextView4 title) {
    this.rootView = rootView;
    this.age = age;
    this.content = content;
    this.daysTimeLayout = daysTimeLayout;
    this.room = room;
    this.title = title;
  }

  @NonNull
  @Override
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourseDetailsInfoCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseDetailsInfoCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.component_course_details_info_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseDetailsInfoCanvasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.age;
      AppTextView4 age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so it can never be the missing view
      // reported below.
      AppConstraintLayout content = (AppConstraintLayout) rootView;

      id = R.id.days_time_layout;
      AppLinearLayout daysTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysTimeLayout == null) {
        break missingId;
      }

      id = R.id.room;
      AppTextView4 room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.title;
      AppTextView4 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ComponentCourseDetailsInfoCanvasBinding((AppConstraintLayout) rootView, age,
          content, daysTimeLayout, room, title);
    }
    // id holds whichever lookup failed first. With age and daysTimeLayout present but room absent,
    // it is R.id.room, and title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

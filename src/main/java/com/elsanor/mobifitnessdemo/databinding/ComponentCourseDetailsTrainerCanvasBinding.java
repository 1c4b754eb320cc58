/*
 * Binds the component_course_details_trainer_canvas layout and exposes the name text view and the
 * photo AppIconView under an AppConstraintLayout root. bind finds name, then photo, and builds the
 * binding only after both are found. A missing view ends in an exception carrying its resource
 * name. The inflate overloads inflate the layout and pass it to bind.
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

public final class ComponentCourseDetailsTrainerCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 name;

  @NonNull
  public final AppIconView photo;

  private ComponentCourseDetailsTrainerCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 name, @NonNull AppIconView photo) {
    this.rootView = rootView;
    this.name = name;
    this.photo = photo;
  }

  @NonNull
  @Override
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourseDetailsTrainerCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseDetailsTrainerCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only, and attaching is a separate step. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.component_course_details_trainer_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseDetailsTrainerCanvasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      AppTextView4 name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      AppIconView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not an AppConstraintLayout throws
      // ClassCastException only when both children exist.
      return new ComponentCourseDetailsTrainerCanvasBinding((AppConstraintLayout) rootView, name,
          photo);
    }
    // If both name and photo are absent, the message names only name, since the lookups stop at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

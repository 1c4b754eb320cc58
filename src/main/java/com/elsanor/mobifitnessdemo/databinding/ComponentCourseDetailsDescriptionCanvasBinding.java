/*
 * Binds the component_course_details_description_canvas layout and exposes its text view as the
 * description field. Inflation always goes through bind, which looks the text view up under the
 * root, casts the root to AppConstraintLayout and only then builds the binding. Because the
 * constructor is private, no instance exists without that check.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentCourseDetailsDescriptionCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 description;

  private ComponentCourseDetailsDescriptionCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 description) {
    this.rootView = rootView;
    this.description = description;
  }

  @NonNull
  @Override
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourseDetailsDescriptionCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseDetailsDescriptionCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind sees the same root whether or not it was
    // added to parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.component_course_details_description_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseDetailsDescriptionCanvasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      AppTextView4 description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast comes after a successful lookup, so a root of another type fails with a
      // ClassCastException only once the text view has been found.
      return new ComponentCourseDetailsDescriptionCanvasBinding((AppConstraintLayout) rootView,
          description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

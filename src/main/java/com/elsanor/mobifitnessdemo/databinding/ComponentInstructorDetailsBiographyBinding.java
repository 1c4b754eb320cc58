/*
 * Wraps the component_instructor_details_biography layout, whose AppLinearLayout root holds a
 * single AppTextView4 for the biography text. Both inflate overloads end in bind. bind finds that
 * text view under the root and builds the binding, or throws naming the id when it is absent.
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

public final class ComponentInstructorDetailsBiographyBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 instructorDetailsBiographyView;

  private ComponentInstructorDetailsBiographyBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 instructorDetailsBiographyView) {
    this.rootView = rootView;
    this.instructorDetailsBiographyView = instructorDetailsBiographyView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInstructorDetailsBiographyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetailsBiographyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, and addView then attaches
    // it only on request.
    View root = inflater.inflate(R.layout.component_instructor_details_biography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetailsBiographyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break here jumps to the throw. Since this block has one lookup, id is always
    // R.id.instructorDetailsBiographyView at that point.
    missingId: {
      id = R.id.instructorDetailsBiographyView;
      AppTextView4 instructorDetailsBiographyView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsBiographyView == null) {
        break missingId;
      }

      return new ComponentInstructorDetailsBiographyBinding((AppLinearLayout) rootView,
          instructorDetailsBiographyView);
    }
    // getResourceName gives the package:id/name form used in the message, which names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the component_course_detail_canvas layout, an AppConstraintLayout root holding a progress
 * bar and a recycler view, into two final fields. Both inflate overloads create the layout and
 * call bind. bind resolves the two ids in order and either builds the binding or throws
 * NullPointerException naming the missing id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentCourseDetailCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppProgressBar4 progressIndicator;

  @NonNull
  public final AppRecyclerView recyclerView;

  private ComponentCourseDetailCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppProgressBar4 progressIndicator, @NonNull AppRecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourseDetailCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseDetailCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.component_course_detail_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseDetailCanvasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // progress_indicator is checked before recycler_view, so if both are missing only
      // progress_indicator is named.
      id = R.id.progress_indicator;
      AppProgressBar4 progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      AppRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be an AppConstraintLayout, or the
      // cast throws ClassCastException.
      return new ComponentCourseDetailCanvasBinding((AppConstraintLayout) rootView,
          progressIndicator, recyclerView);
    }
    // getResourceName gives the full package:type/entry name, for example ending in
    // id/recycler_view when the list is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

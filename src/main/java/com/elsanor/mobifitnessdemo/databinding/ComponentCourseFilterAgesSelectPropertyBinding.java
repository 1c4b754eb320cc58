/*
 * Binds the component_course_filter_ages_select_property layout, whose AppConstraintLayout root
 * holds the recycler_view list. Inflation always passes through bind, the only path to the private
 * constructor, so a binding exists only once the list has been found under the root.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentCourseFilterAgesSelectPropertyBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppRecyclerView recyclerView;

  private ComponentCourseFilterAgesSelectPropertyBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourseFilterAgesSelectPropertyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseFilterAgesSelectPropertyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here lets it shape the root's layout params. The addView below attaches the
    // root only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.component_course_filter_ages_select_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseFilterAgesSelectPropertyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      AppRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ComponentCourseFilterAgesSelectPropertyBinding((AppConstraintLayout) rootView,
          recyclerView);
    }
    // Reached only when the recycler view was not found. The id is turned into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

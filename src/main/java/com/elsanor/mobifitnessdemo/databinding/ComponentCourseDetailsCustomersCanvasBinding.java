/*
 * Wraps the component_course_details_customers_canvas layout so callers reach its recycler view
 * through a typed field rather than by id lookups. Both inflate overloads end in bind, which
 * checks that the view exists, casts the root and builds the instance. A missing view raises an
 * exception naming its resource id.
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

public final class ComponentCourseDetailsCustomersCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppRecyclerView customerRecyclerView;

  private ComponentCourseDetailsCustomersCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppRecyclerView customerRecyclerView) {
    this.rootView = rootView;
    this.customerRecyclerView = customerRecyclerView;
  }

  @NonNull
  @Override
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourseDetailsCustomersCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseDetailsCustomersCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create the root's layout params, while false keeps the root
    // detached until the step below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_course_details_customers_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseDetailsCustomersCanvasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.customer_recycler_view;
      AppRecyclerView customerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerRecyclerView == null) {
        break missingId;
      }

      return new ComponentCourseDetailsCustomersCanvasBinding((AppConstraintLayout) rootView,
          customerRecyclerView);
    }
    // Turns the numeric id into its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

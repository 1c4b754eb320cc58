/*
 * Binds the instructor filter canvas layout: a root AppFrameLayout with an empty-state text view
 * and a recycler view, both resolved by id. inflate creates the tree and passes it to bind, which
 * returns a binding only when both views exist and otherwise throws naming the one that does not.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentInstructorsFilterCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 instructorsFilterEmptyView;

  @NonNull
  public final AppRecyclerView instructorsFilterRecyclerView;

  /**
   * Reached only from bind, after both views have been found.
   */
  private ComponentInstructorsFilterCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 instructorsFilterEmptyView,
      @NonNull AppRecyclerView instructorsFilterRecyclerView) {
    this.rootView = rootView;
    this.instructorsFilterEmptyView = instructorsFilterEmptyView;
    this.instructorsFilterRecyclerView = instructorsFilterRecyclerView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInstructorsFilterCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorsFilterCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.component_instructors_filter_canvas, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorsFilterCanvasBinding bind(@NonNull View rootView) {
    // Holds the current id so the exception can name the view whose lookup failed.
    int id;
    missingId: {
      id = R.id.instructorsFilterEmptyView;
      AppTextView4 instructorsFilterEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (instructorsFilterEmptyView == null) {
        break missingId;
      }

      // Runs only if the empty view was found; a missing recycler view makes the error name
      // instructorsFilterRecyclerView.
      id = R.id.instructorsFilterRecyclerView;
      AppRecyclerView instructorsFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instructorsFilterRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AppFrameLayout.
      return new ComponentInstructorsFilterCanvasBinding((AppFrameLayout) rootView,
          instructorsFilterEmptyView, instructorsFilterRecyclerView);
    }
    // Produces a package:type/entry name such as
    // com.elsanor.mobifitnessdemo:id/instructorsFilterEmptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

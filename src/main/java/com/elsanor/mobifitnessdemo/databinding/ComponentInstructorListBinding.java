/*
 * Binds the instructor list screen: a root AppFrameLayout with an empty-state text view, a
 * recycler view and a swipe-refresh layout, each resolved by id. inflate creates the tree and
 * hands it to bind, which requires all three views and otherwise throws with the name of the first
 * one missing.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Only bind creates instances, so all three view fields are non-null once a binding exists.
 */
public final class ComponentInstructorListBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 instructorsEmptyView;

  @NonNull
  public final AppRecyclerView instructorsRecyclerView;

  @NonNull
  public final AppSwipeRefreshLayout instructorsSwipeRefreshLayout;

  private ComponentInstructorListBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 instructorsEmptyView,
      @NonNull AppRecyclerView instructorsRecyclerView,
      @NonNull AppSwipeRefreshLayout instructorsSwipeRefreshLayout) {
    this.rootView = rootView;
    this.instructorsEmptyView = instructorsEmptyView;
    this.instructorsRecyclerView = instructorsRecyclerView;
    this.instructorsSwipeRefreshLayout = instructorsSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInstructorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the addView below, and only
    // when asked for.
    View root = inflater.inflate(R.layout.component_instructor_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorListBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup returned null.
    int id;
    missingId: {
      id = R.id.instructorsEmptyView;
      AppTextView4 instructorsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (instructorsEmptyView == null) {
        break missingId;
      }

      // Reached only when the empty view was found; if the recycler view is then missing, the
      // swipe-refresh lookup never runs and the error names instructorsRecyclerView.
      id = R.id.instructorsRecyclerView;
      AppRecyclerView instructorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instructorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.instructorsSwipeRefreshLayout;
      AppSwipeRefreshLayout instructorsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructorsSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not an AppFrameLayout.
      return new ComponentInstructorListBinding((AppFrameLayout) rootView, instructorsEmptyView,
          instructorsRecyclerView, instructorsSwipeRefreshLayout);
    }
    // The name comes back as package:type/entry, for example
    // com.elsanor.mobifitnessdemo:id/instructorsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the course list layout: an embedded empty-state section, a progress bar, a recycler view
 * and a swipe-refresh container. bind looks up the four children under the root and binds the
 * empty-state section through ComponentEmptyStateCanvasBinding.bind. It builds the object only
 * when every lookup succeeds, and inflate funnels into the same bind. The fields are final and set
 * once at construction.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;

public final class ComponentCourseListCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * A nested binding, so the empty state's inner views are reached through it rather than through
   * this class's own fields.
   */
  @NonNull
  public final ComponentEmptyStateCanvasBinding emptyState;

  @NonNull
  public final AppProgressBar4 progressIndicator;

  @NonNull
  public final AppRecyclerView recyclerView;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  private ComponentCourseListCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull ComponentEmptyStateCanvasBinding emptyState,
      @NonNull AppProgressBar4 progressIndicator, @NonNull AppRecyclerView recyclerView,
      @NonNull AppSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourseListCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that add the root to a parent themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseListCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_course_list_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseListCanvasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.empty_state;
      // Looked up as a plain View because it is handed to the nested bind, which checks the empty
      // state's own children.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      ComponentEmptyStateCanvasBinding binding_emptyState = ComponentEmptyStateCanvasBinding.bind(emptyState);

      id = R.id.progress_indicator;
      AppProgressBar4 progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findChildViewById searches the root's descendants, so these ids must be on descendants;
      // the root's own id is never matched.
      AppRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      AppSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ComponentCourseListCanvasBinding((AppConstraintLayout) rootView, binding_emptyState,
          progressIndicator, recyclerView, swipeRefreshLayout);
    }
    // The NullPointerException carries the missing id's full resource name, for example
    // package:id/recycler_view when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

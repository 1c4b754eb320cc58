/*
 * Binds the rent list section: a create-rent button, a progress indicator, a recycler view, a
 * swipe refresh layout and an empty-state block. The empty-state block is bound in turn through
 * ComponentEmptyStateCanvasBinding. inflate leads into bind, which checks each id once in a fixed
 * order. bind either returns a fully filled instance or throws, naming the first id it could not
 * find. The empty-state binding is kept as a field, so callers reach its views through emptyState
 * without looking them up again.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;

public final class ComponentUserRentListCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton actionCreateRent;

  /**
   * Holds a binding object, not a view: the empty state's root is found by id and then bound as
   * its own layout.
   */
  @NonNull
  public final ComponentEmptyStateCanvasBinding emptyState;

  @NonNull
  public final AppProgressBar4 progressIndicator;

  @NonNull
  public final AppRecyclerView recyclerView;

  @NonNull
  public final AppSwipeRefreshLayout swipeRefreshLayout;

  private ComponentUserRentListCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton actionCreateRent,
      @NonNull ComponentEmptyStateCanvasBinding emptyState,
      @NonNull AppProgressBar4 progressIndicator, @NonNull AppRecyclerView recyclerView,
      @NonNull AppSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionCreateRent = actionCreateRent;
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
  public static ComponentUserRentListCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUserRentListCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens separately below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_user_rent_list_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUserRentListCanvasBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported: action_create_rent, then empty_state,
    // progress_indicator, recycler_view and swipe_refresh_layout.
    missingId: {
      id = R.id.action_create_rent;
      AppMaterialButton actionCreateRent = ViewBindings.findChildViewById(rootView, id);
      if (actionCreateRent == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // Fetched as a plain View because only its presence is checked here. Its typed children come
      // from the nested bind call that follows.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built while later ids are
      // still unchecked. If one of them turns out absent, this binding is dropped along with the
      // throw.
      ComponentEmptyStateCanvasBinding binding_emptyState = ComponentEmptyStateCanvasBinding.bind(emptyState);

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

      id = R.id.swipe_refresh_layout;
      AppSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Every child is confirmed by this point. The root must still be an AppConstraintLayout, or
      // the cast throws ClassCastException.
      return new ComponentUserRentListCanvasBinding((AppConstraintLayout) rootView, actionCreateRent,
          binding_emptyState, progressIndicator, recyclerView, swipeRefreshLayout);
    }
    // Only the first failure is reported. If both the progress indicator and the recycler view are
    // absent, the message names only com.elsanor.mobifitnessdemo:id/progress_indicator, because
    // the first break exits the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

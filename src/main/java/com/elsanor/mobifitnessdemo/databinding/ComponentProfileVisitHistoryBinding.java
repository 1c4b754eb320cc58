/*
 * Binds the profile visit history layout: a frame layout root holding a text view, a recycler view
 * and a swipe refresh layout. inflate creates the layout from resources and passes the root to
 * bind, which resolves all three children by id before constructing the instance. The result
 * exposes them as non-null public fields, while a layout lacking any of them produces a
 * NullPointerException naming the first missing id.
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

public final class ComponentProfileVisitHistoryBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 visitHistoryEmptyView;

  @NonNull
  public final AppRecyclerView visitHistoryRecyclerView;

  @NonNull
  public final AppSwipeRefreshLayout visitHistoryRefreshLayout;

  private ComponentProfileVisitHistoryBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 visitHistoryEmptyView,
      @NonNull AppRecyclerView visitHistoryRecyclerView,
      @NonNull AppSwipeRefreshLayout visitHistoryRefreshLayout) {
    this.rootView = rootView;
    this.visitHistoryEmptyView = visitHistoryEmptyView;
    this.visitHistoryRecyclerView = visitHistoryRecyclerView;
    this.visitHistoryRefreshLayout = visitHistoryRefreshLayout;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileVisitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the inflater itself never attaches, so the
   * method returns the binding for the inflated root either way.
   */
  @NonNull
  public static ComponentProfileVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_profile_visit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the empty view, then the recycler, then the refresh layout; if the recycler and the
   * refresh layout were both absent, the message names only the recycler id because lookup stops
   * at the first failure.
   */
  @NonNull
  public static ComponentProfileVisitHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.visitHistoryEmptyView;
      AppTextView4 visitHistoryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (visitHistoryEmptyView == null) {
        break missingId;
      }

      id = R.id.visitHistoryRecyclerView;
      AppRecyclerView visitHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (visitHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.visitHistoryRefreshLayout;
      AppSwipeRefreshLayout visitHistoryRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitHistoryRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AppFrameLayout.
      return new ComponentProfileVisitHistoryBinding((AppFrameLayout) rootView,
          visitHistoryEmptyView, visitHistoryRecyclerView, visitHistoryRefreshLayout);
    }
    // At this point id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to R.layout.component_points_history_cards, an AppLinearLayout root whose
 * required children are a recycler view, a swipe refresh layout and a title text view. Either
 * inflate overload builds the tree and passes its root to bind. bind looks the three children up
 * by ID in that fixed order and throws on the first one missing, so a returned binding always
 * holds all three non-null views in final fields.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPointsHistoryCardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppRecyclerView pointsHistoryRecyclerView;

  @NonNull
  public final AppSwipeRefreshLayout pointsHistorySwipeRefreshLayout;

  @NonNull
  public final AppTextView4 pointsHistoryTitleView;

  private ComponentPointsHistoryCardsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppRecyclerView pointsHistoryRecyclerView,
      @NonNull AppSwipeRefreshLayout pointsHistorySwipeRefreshLayout,
      @NonNull AppTextView4 pointsHistoryTitleView) {
    this.rootView = rootView;
    this.pointsHistoryRecyclerView = pointsHistoryRecyclerView;
    this.pointsHistorySwipeRefreshLayout = pointsHistorySwipeRefreshLayout;
    this.pointsHistoryTitleView = pointsHistoryTitleView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointsHistoryCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsHistoryCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root rather than parent, which is
    // what bind expects; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.component_points_history_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsHistoryCardsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id set to the ID whose
    // lookup just failed.
    missingId: {
      id = R.id.pointsHistoryRecyclerView;
      AppRecyclerView pointsHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.pointsHistorySwipeRefreshLayout;
      AppSwipeRefreshLayout pointsHistorySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistorySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.pointsHistoryTitleView;
      AppTextView4 pointsHistoryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryTitleView == null) {
        break missingId;
      }

      // Reached only when all three children were found; a root of another type fails this cast
      // with ClassCastException.
      return new ComponentPointsHistoryCardsBinding((AppLinearLayout) rootView,
          pointsHistoryRecyclerView, pointsHistorySwipeRefreshLayout, pointsHistoryTitleView);
    }
    // Example: if only the title view is missing, the first two lookups succeed, id ends as
    // R.id.pointsHistoryTitleView, and getResourceName gives its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

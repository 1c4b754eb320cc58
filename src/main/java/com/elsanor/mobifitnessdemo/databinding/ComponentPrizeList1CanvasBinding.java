/*
 * Binds the first prize list canvas layout. After inflation, bind fetches the description frame,
 * the description text, the recycler view and the swipe refresh layout by id, then hands them with
 * the AppConstraintLayout root to the private constructor. All four children are required, and the
 * first one missing aborts binding with an exception naming its id. Both inflate overloads go
 * through this same path.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * A view binding class for the '@layout/component_prize_list_1_canvas' layout resource file.
 */
public final class ComponentPrizeList1CanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * A 'prizesDescriptionFrame' child view.
   */
  @NonNull
  public final AppFrameLayout prizesDescriptionFrame;

  /**
   * A 'prizesDescriptionView' child view.
   */
  @NonNull
  public final AppTextView4 prizesDescriptionView;

  /**
   * A 'prizesRecyclerView' child view.
   */
  @NonNull
  public final AppRecyclerView prizesRecyclerView;

  /**
   * A 'prizesSwipeRefreshLayout' child view.
   */
  @NonNull
  public final AppSwipeRefreshLayout prizesSwipeRefreshLayout;

  /**
   * Reachable only from bind, which passes a non-null view for every argument.
   */
  private ComponentPrizeList1CanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppFrameLayout prizesDescriptionFrame,
      @NonNull AppTextView4 prizesDescriptionView,
      @NonNull AppRecyclerView prizesRecyclerView,
      @NonNull AppSwipeRefreshLayout prizesSwipeRefreshLayout) {
    this.rootView = rootView;
    this.prizesDescriptionFrame = prizesDescriptionFrame;
    this.prizesDescriptionView = prizesDescriptionView;
    this.prizesRecyclerView = prizesRecyclerView;
    this.prizesSwipeRefreshLayout = prizesSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPrizeList1CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPrizeList1CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, not by the inflater. With it true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.component_prize_list_1_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPrizeList1CanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in declared order and each updates id before searching, so when a break leaves
    // the block, id names the first absent view. For example, a layout without a recycler view
    // stops at the third lookup with id equal to R.id.prizesRecyclerView.
    missingId: {
      id = R.id.prizesDescriptionFrame;
      AppFrameLayout prizesDescriptionFrame = ViewBindings.findChildViewById(rootView, id);
      if (prizesDescriptionFrame == null) {
        break missingId;
      }

      id = R.id.prizesDescriptionView;
      AppTextView4 prizesDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (prizesDescriptionView == null) {
        break missingId;
      }

      id = R.id.prizesRecyclerView;
      AppRecyclerView prizesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prizesRecyclerView == null) {
        break missingId;
      }

      id = R.id.prizesSwipeRefreshLayout;
      // Like the others, the swipe refresh layout is found by id among all of the root's
      // descendants, so it may sit anywhere below the root, not only as a direct child.
      AppSwipeRefreshLayout prizesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizesSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast here, after all lookups pass; a root that is not an AppConstraintLayout
      // throws ClassCastException.
      return new ComponentPrizeList1CanvasBinding((AppConstraintLayout) rootView,
          prizesDescriptionFrame, prizesDescriptionView, prizesRecyclerView,
          prizesSwipeRefreshLayout);
    }
    // getResourceName yields the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated component_my_schedule_cards layout with typed references to its root and five
 * child views. Callers either use inflate, which inflates the layout and passes its root to bind,
 * or call bind on a root they already hold. bind looks the children up by id in a fixed order. It
 * builds the binding only when all five are found; otherwise it throws, naming the first id it
 * could not find. A binding holds nothing but these final view references.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;

public final class ComponentMyScheduleCardsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it with its concrete layout type.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor from a successful lookup in bind, so it
   * is never null on a constructed binding.
   */
  @NonNull
  public final AppRecyclerView myScheduleCustomerRecycleView;

  @NonNull
  public final AppMaterialCardView myScheduleCustomersContainer;

  @NonNull
  public final AppMaterialCardView myScheduleEmptyView;

  @NonNull
  public final AppRecyclerView myScheduleRecycleView;

  @NonNull
  public final AppSwipeRefreshLayout myScheduleSwipeRefreshLayout;

  private ComponentMyScheduleCardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppRecyclerView myScheduleCustomerRecycleView,
      @NonNull AppMaterialCardView myScheduleCustomersContainer,
      @NonNull AppMaterialCardView myScheduleEmptyView,
      @NonNull AppRecyclerView myScheduleRecycleView,
      @NonNull AppSwipeRefreshLayout myScheduleSwipeRefreshLayout) {
    this.rootView = rootView;
    this.myScheduleCustomerRecycleView = myScheduleCustomerRecycleView;
    this.myScheduleCustomersContainer = myScheduleCustomersContainer;
    this.myScheduleEmptyView = myScheduleEmptyView;
    this.myScheduleRecycleView = myScheduleRecycleView;
    this.myScheduleSwipeRefreshLayout = myScheduleSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyScheduleCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root detached, with no container to build its layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyScheduleCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attaching happens in the
    // next step; attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.component_my_schedule_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyScheduleCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // id is set before each lookup, so after a break it still names the missing view; if the first
    // two views exist but myScheduleEmptyView does not, id ends as R.id.myScheduleEmptyView and
    // the last two are never looked up.
    missingId: {
      id = R.id.myScheduleCustomerRecycleView;
      AppRecyclerView myScheduleCustomerRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleCustomerRecycleView == null) {
        break missingId;
      }

      id = R.id.myScheduleCustomersContainer;
      AppMaterialCardView myScheduleCustomersContainer = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleCustomersContainer == null) {
        break missingId;
      }

      id = R.id.myScheduleEmptyView;
      AppMaterialCardView myScheduleEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleEmptyView == null) {
        break missingId;
      }

      id = R.id.myScheduleRecycleView;
      AppRecyclerView myScheduleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleRecycleView == null) {
        break missingId;
      }

      id = R.id.myScheduleSwipeRefreshLayout;
      AppSwipeRefreshLayout myScheduleSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is an AppConstraintLayout.
      return new ComponentMyScheduleCardsBinding((AppConstraintLayout) rootView,
          myScheduleCustomerRecycleView, myScheduleCustomersContainer, myScheduleEmptyView,
          myScheduleRecycleView, myScheduleSwipeRefreshLayout);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // id/myScheduleEmptyView after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

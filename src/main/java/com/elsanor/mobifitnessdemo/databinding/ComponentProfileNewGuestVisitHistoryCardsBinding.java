/*
 * Binds the component_profile_new_guest_visit_history_cards layout, which has the same five child
 * ids as the canvas variant, but here the header container is an AppMaterialCardView. inflate
 * builds the tree and delegates to bind. bind searches under the AppConstraintLayout root in
 * declaration order and throws on the first id it cannot find. A successful bind stores every
 * child in a final field and keeps the root for getRoot, so callers reach the views without
 * further lookups. Separate inflate calls produce independent trees and bindings.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewGuestVisitHistoryCardsBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton profileServiceGuestVisitsActionBuyView;

  @NonNull
  public final AppTextView4 profileServiceGuestVisitsEmptyView;

  /**
   * A card view in this layout, unlike the AppLinearLayout bound under the same name in the canvas
   * binding.
   */
  @NonNull
  public final AppMaterialCardView profileServiceGuestVisitsHeaderContainerView;

  @NonNull
  public final AppRecyclerView profileServiceGuestVisitsRecycleView;

  @NonNull
  public final AppSwipeRefreshLayout profileServiceGuestVisitsRefreshLayout;

  /**
   * Private; bind is the only caller, and it passes views it has already found, so each field is
   * non-null.
   */
  private ComponentProfileNewGuestVisitHistoryCardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton profileServiceGuestVisitsActionBuyView,
      @NonNull AppTextView4 profileServiceGuestVisitsEmptyView,
      @NonNull AppMaterialCardView profileServiceGuestVisitsHeaderContainerView,
      @NonNull AppRecyclerView profileServiceGuestVisitsRecycleView,
      @NonNull AppSwipeRefreshLayout profileServiceGuestVisitsRefreshLayout) {
    this.rootView = rootView;
    this.profileServiceGuestVisitsActionBuyView = profileServiceGuestVisitsActionBuyView;
    this.profileServiceGuestVisitsEmptyView = profileServiceGuestVisitsEmptyView;
    this.profileServiceGuestVisitsHeaderContainerView = profileServiceGuestVisitsHeaderContainerView;
    this.profileServiceGuestVisitsRecycleView = profileServiceGuestVisitsRecycleView;
    this.profileServiceGuestVisitsRefreshLayout = profileServiceGuestVisitsRefreshLayout;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only reads the parent to make layout params; the root is added with
    // addView just after, when requested. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.component_profile_new_guest_visit_history_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryCardsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out keeps the current value of id, which is the one lookup that returned null. If
    // the empty view is found but the header card is missing, id is
    // R.id.profileServiceGuestVisitsHeaderContainerView and neither the recycler view nor the
    // refresh layout is searched.
    missingId: {
      id = R.id.profileServiceGuestVisitsActionBuyView;
      AppMaterialButton profileServiceGuestVisitsActionBuyView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceGuestVisitsActionBuyView == null) {
        break missingId;
      }

      id = R.id.profileServiceGuestVisitsEmptyView;
      AppTextView4 profileServiceGuestVisitsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceGuestVisitsEmptyView == null) {
        break missingId;
      }

      id = R.id.profileServiceGuestVisitsHeaderContainerView;
      AppMaterialCardView profileServiceGuestVisitsHeaderContainerView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceGuestVisitsHeaderContainerView == null) {
        break missingId;
      }

      id = R.id.profileServiceGuestVisitsRecycleView;
      AppRecyclerView profileServiceGuestVisitsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceGuestVisitsRecycleView == null) {
        break missingId;
      }

      id = R.id.profileServiceGuestVisitsRefreshLayout;
      AppSwipeRefreshLayout profileServiceGuestVisitsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceGuestVisitsRefreshLayout == null) {
        break missingId;
      }

      // Runs only after all five lookups return views. A root of any other type than
      // AppConstraintLayout makes this cast throw.
      return new ComponentProfileNewGuestVisitHistoryCardsBinding((AppConstraintLayout) rootView,
          profileServiceGuestVisitsActionBuyView, profileServiceGuestVisitsEmptyView,
          profileServiceGuestVisitsHeaderContainerView, profileServiceGuestVisitsRecycleView,
          profileServiceGuestVisitsRefreshLayout);
    }
    // The resource name replaces the bare number in the message, so the log shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

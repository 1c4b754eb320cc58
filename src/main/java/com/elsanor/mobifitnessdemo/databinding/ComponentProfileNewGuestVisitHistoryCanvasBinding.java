/*
 * Binds the component_profile_new_guest_visit_history_canvas layout. Its AppConstraintLayout root
 * holds a buy button, an empty-state text, a header container, a recycler view and a swipe refresh
 * layout. inflate creates the tree and passes it to bind, which resolves the five children in a
 * fixed order and stops at the first one that is missing. The resulting instance exposes those
 * children as final fields and the root through getRoot. Each inflate call yields a fresh tree, so
 * two bindings never share views.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewGuestVisitHistoryCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton profileServiceGuestVisitsActionBuyView;

  @NonNull
  public final AppTextView4 profileServiceGuestVisitsEmptyView;

  /**
   * Typed as AppLinearLayout here, while the field with the same name in the cards binding is an
   * AppMaterialCardView. Code that handles both bindings cannot treat the two fields as one type.
   */
  @NonNull
  public final AppLinearLayout profileServiceGuestVisitsHeaderContainerView;

  @NonNull
  public final AppRecyclerView profileServiceGuestVisitsRecycleView;

  @NonNull
  public final AppSwipeRefreshLayout profileServiceGuestVisitsRefreshLayout;

  /**
   * Private, so instances only come from bind after every child has been found; no field can hold
   * null.
   */
  private ComponentProfileNewGuestVisitHistoryCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton profileServiceGuestVisitsActionBuyView,
      @NonNull AppTextView4 profileServiceGuestVisitsEmptyView,
      @NonNull AppLinearLayout profileServiceGuestVisitsHeaderContainerView,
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
  public static ComponentProfileNewGuestVisitHistoryCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment is left to the addView below. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.component_profile_new_guest_visit_history_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryCanvasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block with id set to the id being searched, and later
    // children are never looked up. For example, if the button and the empty view are found but
    // the header container is not, the error names profileServiceGuestVisitsHeaderContainerView.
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
      AppLinearLayout profileServiceGuestVisitsHeaderContainerView = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not an AppConstraintLayout.
      return new ComponentProfileNewGuestVisitHistoryCanvasBinding((AppConstraintLayout) rootView,
          profileServiceGuestVisitsActionBuyView, profileServiceGuestVisitsEmptyView,
          profileServiceGuestVisitsHeaderContainerView, profileServiceGuestVisitsRecycleView,
          profileServiceGuestVisitsRefreshLayout);
    }
    // getResourceName converts the int id into its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

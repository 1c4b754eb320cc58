/*
 * Binds a deposit details layout whose root is an AppSwipeRefreshLayout wrapping an
 * AppRecyclerView. inflate hands the tree to bind. bind finds the recycler view beneath the root
 * and throws a NullPointerException naming it when it is absent. The root is also exposed as
 * depositDetailsSwipeLayout, so that field and getRoot return the same view.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;

public final class ComponentAccountDepositDetailsBinding implements ViewBinding {
  /**
   * Refers to the same object as depositDetailsSwipeLayout.
   */
  @NonNull
  private final AppSwipeRefreshLayout rootView;

  @NonNull
  public final AppRecyclerView depositDetailsRecyclerView;

  @NonNull
  public final AppSwipeRefreshLayout depositDetailsSwipeLayout;

  private ComponentAccountDepositDetailsBinding(@NonNull AppSwipeRefreshLayout rootView,
      @NonNull AppRecyclerView depositDetailsRecyclerView,
      @NonNull AppSwipeRefreshLayout depositDetailsSwipeLayout) {
    this.rootView = rootView;
    this.depositDetailsRecyclerView = depositDetailsRecyclerView;
    this.depositDetailsSwipeLayout = depositDetailsSwipeLayout;
  }

  @Override
  @NonNull
  public AppSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAccountDepositDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAccountDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; false makes inflate return the swipe layout root,
    // which bind expects.
    View root = inflater.inflate(R.layout.component_account_deposit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAccountDepositDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.depositDetailsRecyclerView;
      // Searches only the root's children and their subtrees, so an id placed on the root itself
      // would not be found.
      AppRecyclerView depositDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsRecyclerView == null) {
        break missingId;
      }

      // Reuses the root as the swipe layout instead of doing a lookup; a root of another type
      // throws ClassCastException here.
      AppSwipeRefreshLayout depositDetailsSwipeLayout = (AppSwipeRefreshLayout) rootView;

      return new ComponentAccountDepositDetailsBinding((AppSwipeRefreshLayout) rootView,
          depositDetailsRecyclerView, depositDetailsSwipeLayout);
    }
    // Runs only after the recycler view lookup fails, so id here is always
    // R.id.depositDetailsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

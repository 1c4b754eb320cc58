/*
 * Gives typed access to a list layout's progress view and recycler view, so callers do not repeat
 * id lookups. Both inflate methods build the view tree and then pass its root to bind. Callers can
 * also call bind directly on a tree that is already built. bind finds each child by id in a fixed
 * order and stops at the first one that is absent, naming it in the exception. The root must
 * itself be an AppFrameLayout.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class DesignSimpleListBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppProgressBar4 simpleProgressView;

  @NonNull
  public final AppRecyclerView simpleRecyclerView;

  /**
   * Private, so an instance exists only after bind has found every child; the fields are final and
   * never change afterwards.
   */
  private DesignSimpleListBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppProgressBar4 simpleProgressView, @NonNull AppRecyclerView simpleRecyclerView) {
    this.rootView = rootView;
    this.simpleProgressView = simpleProgressView;
    this.simpleRecyclerView = simpleRecyclerView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params;
    // attaching happens below, so both paths reach bind with the same root.
    View root = inflater.inflate(R.layout.design_simple_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly and a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignSimpleListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and leaving id at the
    // view that was not found.
    missingId: {
      id = R.id.simpleProgressView;
      AppProgressBar4 simpleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (simpleProgressView == null) {
        break missingId;
      }

      id = R.id.simpleRecyclerView;
      AppRecyclerView simpleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; throws ClassCastException if the layout's root is
      // not an AppFrameLayout.
      return new DesignSimpleListBinding((AppFrameLayout) rootView, simpleProgressView,
          simpleRecyclerView);
    }
    // Example: if simpleProgressView is absent, id still holds R.id.simpleProgressView, so the
    // message names that view and the recycler lookup is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the points-history card layout, whose root is an AppFrameLayout, and exposes only that
 * root. inflate builds the view tree and passes it to bind, which checks it and wraps it. No child
 * views are looked up, so bind checks nothing about the layout beyond the root's type.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;

public final class ComponentPointsHistoryListItemCardsBinding implements ViewBinding {
@NonNull
private final AppFrameLayout rootView;

private ComponentPointsHistoryListItemCardsBinding(@NonNull AppFrameLayout rootView) {
  this.rootView = rootView;
}

@NonNull
@Override
public AppFrameLayout getRoot() {
  return rootView;
}

@NonNull
public static ComponentPointsHistoryListItemCardsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ComponentPointsHistoryListItemCardsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with false lets the inflater use the parent's layout params for the root while
  // attachment happens separately below; if attachToParent is true, parent must be non-null or
  // addView fails.
  View root = inflater.inflate(R.layout.component_points_history_list_item_cards, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ComponentPointsHistoryListItemCardsBinding bind(@NonNull View rootView) {
  // A null view fails here with the message rootView; a root of another type fails at the cast
  // below with ClassCastException.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  return new ComponentPointsHistoryListItemCardsBinding((AppFrameLayout) rootView);
}
}

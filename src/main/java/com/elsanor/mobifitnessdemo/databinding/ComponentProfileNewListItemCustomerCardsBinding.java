/*
 * Wraps the root of the customer cards list item layout in a ViewBinding holder. The layout
 * exposes no child views by id, so the holder carries only that root. Either inflate overload
 * creates the view and passes it to bind, or a caller passes an existing view to bind directly,
 * and getRoot then returns that same view.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;

public final class ComponentProfileNewListItemCustomerCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public static ComponentProfileNewListItemCustomerCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static ComponentProfileNewListItemCustomerCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build the root's layout params.
    // It also returns the inflated root itself, which is the view bind expects, so adding it to
    // the parent is done by hand below.
    View root = inflater.inflate(R.layout.component_profile_new_list_item_customer_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewListItemCustomerCardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentProfileNewListItemCustomerCardsBinding((AppFrameLayout) rootView);
  }

  private ComponentProfileNewListItemCustomerCardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }
}

/*
 * Wraps the root AppFrameLayout of the component_auth_type_selecting_list_item_cards layout. Both
 * inflate overloads end in bind, which checks only for null and casts, since no child views with
 * ids are exposed.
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

public final class ComponentAuthTypeSelectingListItemCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentAuthTypeSelectingListItemCardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAuthTypeSelectingListItemCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuthTypeSelectingListItemCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // attaching it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_auth_type_selecting_list_item_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuthTypeSelectingListItemCardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View that is an AppFrameLayout binds here; any other type fails this cast with
    // ClassCastException.
    return new ComponentAuthTypeSelectingListItemCardsBinding((AppFrameLayout) rootView);
  }
}

/*
 * Wraps the root frame of the deposit cards layout, which exposes no child views by id, in a
 * holder whose getRoot returns that frame. All three entry points end in bind, which checks for
 * null and then casts.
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

public final class ComponentProfileNewListItemDepositCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public static ComponentProfileNewListItemDepositCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static ComponentProfileNewListItemDepositCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_profile_new_list_item_deposit_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewListItemDepositCardsBinding bind(@NonNull View rootView) {
    // Explicit null check: a null view fails here, before the cast, with a NullPointerException
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than AppFrameLayout makes this cast throw ClassCastException.
    return new ComponentProfileNewListItemDepositCardsBinding((AppFrameLayout) rootView);
  }

  private ComponentProfileNewListItemDepositCardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }
}

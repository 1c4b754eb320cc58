/*
 * Binds a transaction-card row layout whose root is an AppFrameLayout and which exposes no child
 * views, so binding only checks the root for null and casts it.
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

public final class ComponentAccountDepositDetailsListItemTransactionCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentAccountDepositDetailsListItemTransactionCardsBinding(
      @NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAccountDepositDetailsListItemTransactionCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAccountDepositDetailsListItemTransactionCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached; attachToParent true needs a non-null parent, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.component_account_deposit_details_list_item_transaction_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAccountDepositDetailsListItemTransactionCardsBinding bind(
      @NonNull View rootView) {
    // The annotation alone does not stop a null argument. Without this check, null would pass the
    // cast below and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppFrameLayout, or the cast throws ClassCastException.
    return new ComponentAccountDepositDetailsListItemTransactionCardsBinding((AppFrameLayout) rootView);
  }
}

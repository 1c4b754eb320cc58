/*
 * Binds the card-style transaction footer, a layout whose AppLinearLayout root has no named
 * children, so the binding holds only that root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;

public final class ComponentAccountDepositDetailsListItemTransactionFooterCardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  private ComponentAccountDepositDetailsListItemTransactionFooterCardsBinding(
      @NonNull AppLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    // Typed as AppLinearLayout, where the canvas footer's root is a plain LinearLayout, so callers
    // get the app widget type without a cast.
    return rootView;
  }

  @NonNull
  public static ComponentAccountDepositDetailsListItemTransactionFooterCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAccountDepositDetailsListItemTransactionFooterCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The footer is inflated detached; a true attachToParent requires a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.component_account_deposit_details_list_item_transaction_footer_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAccountDepositDetailsListItemTransactionFooterCardsBinding bind(
      @NonNull View rootView) {
    // The explicit check makes a null argument fail here with the message "rootView"; casting null
    // would otherwise succeed and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an AppLinearLayout, or the cast throws ClassCastException.
    return new ComponentAccountDepositDetailsListItemTransactionFooterCardsBinding((AppLinearLayout) rootView);
  }
}

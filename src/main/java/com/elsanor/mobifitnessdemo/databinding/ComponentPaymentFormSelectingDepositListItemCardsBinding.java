/*
 * Binds the cards variant of a deposit list item, whose layout exposes no child views by id, so
 * the binding holds only its AppFrameLayout root. inflate creates that root and bind wraps it.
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

public final class ComponentPaymentFormSelectingDepositListItemCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentPaymentFormSelectingDepositListItemCardsBinding(
      @NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormSelectingDepositListItemCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormSelectingDepositListItemCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root is returned and bound; adding to parent happens
    // separately below.
    View root = inflater.inflate(R.layout.component_payment_form_selecting_deposit_list_item_cards, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormSelectingDepositListItemCardsBinding bind(
      @NonNull View rootView) {
    // With no child lookups there is no missing-view case; the only check is on the root itself,
    // which throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is an AppFrameLayout.
    return new ComponentPaymentFormSelectingDepositListItemCardsBinding((AppFrameLayout) rootView);
  }
}

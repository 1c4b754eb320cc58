/*
 * Binds the canvas-style transaction footer, a layout with a framework LinearLayout root and no
 * named children, so the binding carries only its root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;

public final class ComponentAccountDepositDetailsListItemTransactionFooterCanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComponentAccountDepositDetailsListItemTransactionFooterCanvasBinding(
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAccountDepositDetailsListItemTransactionFooterCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAccountDepositDetailsListItemTransactionFooterCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The footer is inflated detached; a true attachToParent with a null parent throws when
    // addView runs.
    View root = inflater.inflate(R.layout.component_account_deposit_details_list_item_transaction_footer_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAccountDepositDetailsListItemTransactionFooterCanvasBinding bind(
      @NonNull View rootView) {
    // Turns a null argument into an immediate NullPointerException; casting null would succeed and
    // leave the binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new ComponentAccountDepositDetailsListItemTransactionFooterCanvasBinding((LinearLayout) rootView);
  }
}

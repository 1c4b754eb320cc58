/*
 * Binds the deposit-selection part of the payment form: an AppFrameLayout root with a progress bar
 * and a recycler view beneath it. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind. Both paths end in bind, which checks the progress bar
 * first, then the recycler view, and throws a NullPointerException naming the first id it cannot
 * find. A returned binding therefore always holds both views.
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

public final class ComponentPaymentFormSelectingDepositBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppProgressBar4 paymentFormSelectingDepositProgressBar;

  @NonNull
  public final AppRecyclerView paymentFormSelectingDepositRecyclerView;

  private ComponentPaymentFormSelectingDepositBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppProgressBar4 paymentFormSelectingDepositProgressBar,
      @NonNull AppRecyclerView paymentFormSelectingDepositRecyclerView) {
    this.rootView = rootView;
    this.paymentFormSelectingDepositProgressBar = paymentFormSelectingDepositProgressBar;
    this.paymentFormSelectingDepositRecyclerView = paymentFormSelectingDepositRecyclerView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormSelectingDepositBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root element are not applied by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormSelectingDepositBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps the return value as the new root
    // while still using parent for layout params.
    View root = inflater.inflate(R.layout.component_payment_form_selecting_deposit, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormSelectingDepositBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any null lookup breaks here with id set to that view and skips the constructor; the recycler
    // view is only searched after the progress bar has been found.
    missingId: {
      id = R.id.paymentFormSelectingDepositProgressBar;
      AppProgressBar4 paymentFormSelectingDepositProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSelectingDepositProgressBar == null) {
        break missingId;
      }

      id = R.id.paymentFormSelectingDepositRecyclerView;
      AppRecyclerView paymentFormSelectingDepositRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSelectingDepositRecyclerView == null) {
        break missingId;
      }

      // The cast succeeds only when the root is an AppFrameLayout.
      return new ComponentPaymentFormSelectingDepositBinding((AppFrameLayout) rootView,
          paymentFormSelectingDepositProgressBar, paymentFormSelectingDepositRecyclerView);
    }
    // Builds the error text from the resource name of the last id assigned, which is the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

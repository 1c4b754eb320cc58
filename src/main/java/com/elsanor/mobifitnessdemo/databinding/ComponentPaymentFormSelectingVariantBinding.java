/*
 * Binds the views of the component_payment_form_selecting_variant layout to typed fields, so a
 * caller reaches the two agreement card containers, the progress bar and the recycler view without
 * looking them up. Both inflate overloads create the layout and pass its root to bind, which finds
 * the four children and builds the instance through the private constructor. bind checks the views
 * in a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that view's resource. The root must be an AppFrameLayout, because bind casts it to that
 * type.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentPaymentFormSelectingVariantBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialCardView paymentFormDebtAgreementContainer;

  @NonNull
  public final AppMaterialCardView paymentFormOfferAgreementContainer;

  @NonNull
  public final AppProgressBar4 paymentFormSelectingVariantProgressBar;

  @NonNull
  public final AppRecyclerView paymentFormSelectingVariantRecyclerView;

  /**
   * Private, so an instance exists only after bind has found every view; the fields are final and
   * set once here.
   */
  private ComponentPaymentFormSelectingVariantBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialCardView paymentFormDebtAgreementContainer,
      @NonNull AppMaterialCardView paymentFormOfferAgreementContainer,
      @NonNull AppProgressBar4 paymentFormSelectingVariantProgressBar,
      @NonNull AppRecyclerView paymentFormSelectingVariantRecyclerView) {
    this.rootView = rootView;
    this.paymentFormDebtAgreementContainer = paymentFormDebtAgreementContainer;
    this.paymentFormOfferAgreementContainer = paymentFormOfferAgreementContainer;
    this.paymentFormSelectingVariantProgressBar = paymentFormSelectingVariantProgressBar;
    this.paymentFormSelectingVariantRecyclerView = paymentFormSelectingVariantRecyclerView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormSelectingVariantBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormSelectingVariantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // a given parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.component_payment_form_selecting_variant, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormSelectingVariantBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was last looked up.
    int id;
    // Each break skips the return and falls to the throw, so only the first missing view is
    // reported: if the offer container and the recycler view were both absent, the message names
    // the offer container.
    missingId: {
      id = R.id.paymentFormDebtAgreementContainer;
      AppMaterialCardView paymentFormDebtAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormDebtAgreementContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormOfferAgreementContainer;
      AppMaterialCardView paymentFormOfferAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormOfferAgreementContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormSelectingVariantProgressBar;
      AppProgressBar4 paymentFormSelectingVariantProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSelectingVariantProgressBar == null) {
        break missingId;
      }

      id = R.id.paymentFormSelectingVariantRecyclerView;
      AppRecyclerView paymentFormSelectingVariantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSelectingVariantRecyclerView == null) {
        break missingId;
      }

      return new ComponentPaymentFormSelectingVariantBinding((AppFrameLayout) rootView,
          paymentFormDebtAgreementContainer, paymentFormOfferAgreementContainer,
          paymentFormSelectingVariantProgressBar, paymentFormSelectingVariantRecyclerView);
    }
    // Reached only through a break; getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

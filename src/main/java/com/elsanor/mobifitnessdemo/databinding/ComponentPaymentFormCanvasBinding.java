/*
 * Binds the payment form canvas layout, whose sections are linear layouts, to typed fields. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by id in a fixed order, wraps the promo code and total sections in their own binding
 * classes, and hands everything to the private constructor. The first child that is not found ends
 * the lookups and becomes an exception naming its resource id, so a returned binding always has
 * every field set.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;

/**
 * Holds the root frame layout and its twelve named children. Every field is final and is set once
 * by bind, so a view later swapped into the tree is not reflected here.
 */
public final class ComponentPaymentFormCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppLinearLayout paymentFormAccountDepositContainer;

  /**
   * This is a Space, unlike the layouts around it, so it takes up room but cannot hold children.
   */
  @NonNull
  public final Space paymentFormAccountFreeContainer;

  @NonNull
  public final AppLinearLayout paymentFormBonusDepositContainer;

  @NonNull
  public final AppLinearLayout paymentFormButtonsContainer;

  @NonNull
  public final AppLinearLayout paymentFormCardContainer;

  @NonNull
  public final AppLinearLayout paymentFormDebtAgreementContainer;

  @NonNull
  public final AppLinearLayout paymentFormDebtContainer;

  @NonNull
  public final AppLinearLayout paymentFormOfferAgreementContainer;

  @NonNull
  public final AppProgressBar4 paymentFormProgressBar;

  /**
   * This is a nested binding made by that class's bind from the view with this id, not the view
   * itself.
   */
  @NonNull
  public final ComponentPaymentFormPartPromocodeBinding paymentFormPromoCodeContainer;

  @NonNull
  public final AppLinearLayout paymentFormResultMessageContainer;

  /**
   * Like the promo code field, this holds a nested binding rather than the section's view.
   */
  @NonNull
  public final ComponentPaymentFormPartTotalBinding paymentFormTotalContainer;

  /**
   * Private, so instances come only from bind, which checks every view before calling this.
   */
  private ComponentPaymentFormCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppLinearLayout paymentFormAccountDepositContainer,
      @NonNull Space paymentFormAccountFreeContainer,
      @NonNull AppLinearLayout paymentFormBonusDepositContainer,
      @NonNull AppLinearLayout paymentFormButtonsContainer,
      @NonNull AppLinearLayout paymentFormCardContainer,
      @NonNull AppLinearLayout paymentFormDebtAgreementContainer,
      @NonNull AppLinearLayout paymentFormDebtContainer,
      @NonNull AppLinearLayout paymentFormOfferAgreementContainer,
      @NonNull AppProgressBar4 paymentFormProgressBar,
      @NonNull ComponentPaymentFormPartPromocodeBinding paymentFormPromoCodeContainer,
      @NonNull AppLinearLayout paymentFormResultMessageContainer,
      @NonNull ComponentPaymentFormPartTotalBinding paymentFormTotalContainer) {
    this.rootView = rootView;
    this.paymentFormAccountDepositContainer = paymentFormAccountDepositContainer;
    this.paymentFormAccountFreeContainer = paymentFormAccountFreeContainer;
    this.paymentFormBonusDepositContainer = paymentFormBonusDepositContainer;
    this.paymentFormButtonsContainer = paymentFormButtonsContainer;
    this.paymentFormCardContainer = paymentFormCardContainer;
    this.paymentFormDebtAgreementContainer = paymentFormDebtAgreementContainer;
    this.paymentFormDebtContainer = paymentFormDebtContainer;
    this.paymentFormOfferAgreementContainer = paymentFormOfferAgreementContainer;
    this.paymentFormProgressBar = paymentFormProgressBar;
    this.paymentFormPromoCodeContainer = paymentFormPromoCodeContainer;
    this.paymentFormResultMessageContainer = paymentFormResultMessageContainer;
    this.paymentFormTotalContainer = paymentFormTotalContainer;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    // This is the same view that was given to bind, cast to AppFrameLayout.
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root
    // has none until something adds it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent while
    // leaving attachment to the next step. parent may be null only when attachToParent is false,
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.component_payment_form_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormCanvasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks past the return, and id still holds the id that
    // failed.
    missingId: {
      // Lookups follow constructor-argument order and stop at the first null. If both the card and
      // debt containers are absent, only paymentFormCardContainer is reported.
      id = R.id.paymentFormAccountDepositContainer;
      AppLinearLayout paymentFormAccountDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAccountDepositContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormAccountFreeContainer;
      Space paymentFormAccountFreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAccountFreeContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormBonusDepositContainer;
      AppLinearLayout paymentFormBonusDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormBonusDepositContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormButtonsContainer;
      AppLinearLayout paymentFormButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormButtonsContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormCardContainer;
      AppLinearLayout paymentFormCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormCardContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormDebtAgreementContainer;
      AppLinearLayout paymentFormDebtAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormDebtAgreementContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormDebtContainer;
      AppLinearLayout paymentFormDebtContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormDebtContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormOfferAgreementContainer;
      AppLinearLayout paymentFormOfferAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormOfferAgreementContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormProgressBar;
      AppProgressBar4 paymentFormProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormProgressBar == null) {
        break missingId;
      }

      id = R.id.paymentFormPromoCodeContainer;
      View paymentFormPromoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormPromoCodeContainer == null) {
        break missingId;
      }
      // The promo code section's inner views are resolved by its own binding class before the
      // lookups here continue.
      ComponentPaymentFormPartPromocodeBinding binding_paymentFormPromoCodeContainer = ComponentPaymentFormPartPromocodeBinding.bind(paymentFormPromoCodeContainer);

      id = R.id.paymentFormResultMessageContainer;
      AppLinearLayout paymentFormResultMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormResultMessageContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormTotalContainer;
      View paymentFormTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormTotalContainer == null) {
        break missingId;
      }
      // Total is bound only after the result message check passes, so a missing result message
      // container is reported first.
      ComponentPaymentFormPartTotalBinding binding_paymentFormTotalContainer = ComponentPaymentFormPartTotalBinding.bind(paymentFormTotalContainer);

      // The cast assumes the layout root is an AppFrameLayout. A root of another type throws
      // ClassCastException here, after every lookup has passed.
      return new ComponentPaymentFormCanvasBinding((AppFrameLayout) rootView,
          paymentFormAccountDepositContainer, paymentFormAccountFreeContainer,
          paymentFormBonusDepositContainer, paymentFormButtonsContainer, paymentFormCardContainer,
          paymentFormDebtAgreementContainer, paymentFormDebtContainer,
          paymentFormOfferAgreementContainer, paymentFormProgressBar,
          binding_paymentFormPromoCodeContainer, paymentFormResultMessageContainer,
          binding_paymentFormTotalContainer);
    }
    // Turns the failed id into its full resource name in package:type/entry form, for example one
    // ending in id/paymentFormDebtContainer when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as an unchecked NullPointerException carrying that name, so
    // callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

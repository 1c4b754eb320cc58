/*
 * Binds the card-style payment form layout, whose sections are card views, to typed fields. The
 * inflate overloads create the tree and pass the root to bind. bind finds each required child by
 * id in a fixed order and passes them to the private constructor. Of the sections, only the promo
 * code is wrapped in a nested binding; the total section stays a plain card view here. The first
 * missing child stops the lookups and is reported by resource name in the thrown exception.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;

/**
 * Holds the root frame layout and twelve child references, all final and filled in once by bind.
 */
public final class ComponentPaymentFormCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialCardView paymentFormAccountDepositContainer;

  /**
   * The free-account slot is a Space here too, so it reserves room but has no children to style
   * like the card sections.
   */
  @NonNull
  public final Space paymentFormAccountFreeContainer;

  @NonNull
  public final AppMaterialCardView paymentFormBonusDepositContainer;

  @NonNull
  public final AppMaterialCardView paymentFormButtonsContainer;

  @NonNull
  public final AppMaterialCardView paymentFormCardContainer;

  @NonNull
  public final AppMaterialCardView paymentFormDebtAgreementContainer;

  @NonNull
  public final AppMaterialCardView paymentFormDebtContainer;

  @NonNull
  public final AppMaterialCardView paymentFormOfferAgreementContainer;

  @NonNull
  public final AppProgressBar4 paymentFormProgressBar;

  /**
   * This is the only nested binding in this class: its inner views are reached through that
   * binding, not through a card view.
   */
  @NonNull
  public final ComponentPaymentFormPartPromocodeBinding paymentFormPromoCodeContainer;

  @NonNull
  public final AppMaterialCardView paymentFormResultMessageContainer;

  /**
   * Unlike the canvas layout, this is the bare card view, so the total section's inner views have
   * no typed fields here.
   */
  @NonNull
  public final AppMaterialCardView paymentFormTotalContainer;

  /**
   * Private, so the only way to get an instance is through bind and its checks.
   */
  private ComponentPaymentFormCardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialCardView paymentFormAccountDepositContainer,
      @NonNull Space paymentFormAccountFreeContainer,
      @NonNull AppMaterialCardView paymentFormBonusDepositContainer,
      @NonNull AppMaterialCardView paymentFormButtonsContainer,
      @NonNull AppMaterialCardView paymentFormCardContainer,
      @NonNull AppMaterialCardView paymentFormDebtAgreementContainer,
      @NonNull AppMaterialCardView paymentFormDebtContainer,
      @NonNull AppMaterialCardView paymentFormOfferAgreementContainer,
      @NonNull AppProgressBar4 paymentFormProgressBar,
      @NonNull ComponentPaymentFormPartPromocodeBinding paymentFormPromoCodeContainer,
      @NonNull AppMaterialCardView paymentFormResultMessageContainer,
      @NonNull AppMaterialCardView paymentFormTotalContainer) {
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
    // This returns the view given to bind, which bind cast to AppFrameLayout.
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout parameters; attaching is done separately
    // below. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.component_payment_form_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always runs on the root, attached or not.
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, and id still holds the last id
    // tried.
    missingId: {
      // Checks stop at the first absent view. For example, if the bonus deposit card is missing,
      // id is left as R.id.paymentFormBonusDepositContainer and later views are never searched.
      id = R.id.paymentFormAccountDepositContainer;
      AppMaterialCardView paymentFormAccountDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAccountDepositContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormAccountFreeContainer;
      Space paymentFormAccountFreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAccountFreeContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormBonusDepositContainer;
      AppMaterialCardView paymentFormBonusDepositContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormBonusDepositContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormButtonsContainer;
      AppMaterialCardView paymentFormButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormButtonsContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormCardContainer;
      AppMaterialCardView paymentFormCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormCardContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormDebtAgreementContainer;
      AppMaterialCardView paymentFormDebtAgreementContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormDebtAgreementContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormDebtContainer;
      AppMaterialCardView paymentFormDebtContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormDebtContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormOfferAgreementContainer;
      AppMaterialCardView paymentFormOfferAgreementContainer = ViewBindings.findChildViewById(rootView, id);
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
      // The promo code part's own lookups run inside that class's bind before the result message
      // lookup here.
      ComponentPaymentFormPartPromocodeBinding binding_paymentFormPromoCodeContainer = ComponentPaymentFormPartPromocodeBinding.bind(paymentFormPromoCodeContainer);

      id = R.id.paymentFormResultMessageContainer;
      AppMaterialCardView paymentFormResultMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormResultMessageContainer == null) {
        break missingId;
      }

      id = R.id.paymentFormTotalContainer;
      // The total view is kept as found; no nested bind happens for it in this layout.
      AppMaterialCardView paymentFormTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormTotalContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AppFrameLayout, otherwise ClassCastException is
      // thrown even though every child was found.
      return new ComponentPaymentFormCardsBinding((AppFrameLayout) rootView,
          paymentFormAccountDepositContainer, paymentFormAccountFreeContainer,
          paymentFormBonusDepositContainer, paymentFormButtonsContainer, paymentFormCardContainer,
          paymentFormDebtAgreementContainer, paymentFormDebtContainer,
          paymentFormOfferAgreementContainer, paymentFormProgressBar,
          binding_paymentFormPromoCodeContainer, paymentFormResultMessageContainer,
          paymentFormTotalContainer);
    }
    // Gives the full resource name of the failed id, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout missing a required view fails when the binding
    // is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

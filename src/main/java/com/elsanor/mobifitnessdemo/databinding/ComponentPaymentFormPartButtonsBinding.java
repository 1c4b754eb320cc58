/*
 * Binds the payment form's button row: one plain button and five included layouts, each wrapped in
 * its own binding. Both inflate overloads create the root and pass it to bind. bind finds each
 * child by ID, and for included layouts immediately calls that layout's own bind. It throws on the
 * first missing ID, and a nested bind can throw before later IDs here are checked. The private
 * constructor means every instance comes from bind.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

/**
 * Five of the six public fields are bindings of included layouts, not views; their views are
 * reached through those bindings' own fields and getRoot.
 */
public final class ComponentPaymentFormPartButtonsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final GooglepayButtonBinding paymentFormGooglePayButton;

  @NonNull
  public final GooglepayButtonBlackNoShadowBinding paymentFormGooglePayButtonBlack;

  @NonNull
  public final AppMaterialButton paymentFormPayButton;

  @NonNull
  public final SberpayButtonWhiteBinding paymentFormSberPayButton;

  @NonNull
  public final SberpayButtonGreenBinding paymentFormSberPayButtonBlack;

  @NonNull
  public final SbpButtonBinding sbpPaymentFormPayButton;

  /**
   * Takes the nested bindings already built by bind, so constructing this object does not touch
   * the view tree.
   */
  private ComponentPaymentFormPartButtonsBinding(@NonNull AppLinearLayout rootView,
      @NonNull GooglepayButtonBinding paymentFormGooglePayButton,
      @NonNull GooglepayButtonBlackNoShadowBinding paymentFormGooglePayButtonBlack,
      @NonNull AppMaterialButton paymentFormPayButton,
      @NonNull SberpayButtonWhiteBinding paymentFormSberPayButton,
      @NonNull SberpayButtonGreenBinding paymentFormSberPayButtonBlack,
      @NonNull SbpButtonBinding sbpPaymentFormPayButton) {
    this.rootView = rootView;
    this.paymentFormGooglePayButton = paymentFormGooglePayButton;
    this.paymentFormGooglePayButtonBlack = paymentFormGooglePayButtonBlack;
    this.paymentFormPayButton = paymentFormPayButton;
    this.paymentFormSberPayButton = paymentFormSberPayButton;
    this.paymentFormSberPayButtonBlack = paymentFormSberPayButtonBlack;
    this.sbpPaymentFormPayButton = sbpPaymentFormPayButton;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormPartButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormPartButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachToRoot is false, and attaching is done
    // below if requested.
    View root = inflater.inflate(R.layout.component_payment_form_part_buttons, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so any exception from bind, including one from a nested
    // binding, leaves the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormPartButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    // Lookups and nested binds alternate, so a failure inside an included layout throws before
    // later IDs here are checked. For example, if the first included layout lacks an inner view,
    // its own bind throws before paymentFormPayButton is looked up.
    missingId: {
      id = R.id.paymentFormGooglePayButton;
      // Found as a plain View because only the included layout's binding knows its inner
      // structure.
      View paymentFormGooglePayButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormGooglePayButton == null) {
        break missingId;
      }
      // Validates the included layout's children; this call throws on its own if one of them is
      // missing.
      GooglepayButtonBinding binding_paymentFormGooglePayButton = GooglepayButtonBinding.bind(paymentFormGooglePayButton);

      id = R.id.paymentFormGooglePayButtonBlack;
      View paymentFormGooglePayButtonBlack = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormGooglePayButtonBlack == null) {
        break missingId;
      }
      GooglepayButtonBlackNoShadowBinding binding_paymentFormGooglePayButtonBlack = GooglepayButtonBlackNoShadowBinding.bind(paymentFormGooglePayButtonBlack);

      id = R.id.paymentFormPayButton;
      // The one direct button in the row; it needs no nested binding.
      AppMaterialButton paymentFormPayButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormPayButton == null) {
        break missingId;
      }

      id = R.id.paymentFormSberPayButton;
      View paymentFormSberPayButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSberPayButton == null) {
        break missingId;
      }
      SberpayButtonWhiteBinding binding_paymentFormSberPayButton = SberpayButtonWhiteBinding.bind(paymentFormSberPayButton);

      id = R.id.paymentFormSberPayButtonBlack;
      View paymentFormSberPayButtonBlack = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSberPayButtonBlack == null) {
        break missingId;
      }
      SberpayButtonGreenBinding binding_paymentFormSberPayButtonBlack = SberpayButtonGreenBinding.bind(paymentFormSberPayButtonBlack);

      id = R.id.sbpPaymentFormPayButton;
      View sbpPaymentFormPayButton = ViewBindings.findChildViewById(rootView, id);
      if (sbpPaymentFormPayButton == null) {
        break missingId;
      }
      SbpButtonBinding binding_sbpPaymentFormPayButton = SbpButtonBinding.bind(sbpPaymentFormPayButton);

      // Reached only when all six IDs were found and all five nested binds succeeded.
      return new ComponentPaymentFormPartButtonsBinding((AppLinearLayout) rootView,
          binding_paymentFormGooglePayButton, binding_paymentFormGooglePayButtonBlack,
          paymentFormPayButton, binding_paymentFormSberPayButton,
          binding_paymentFormSberPayButtonBlack, binding_sbpPaymentFormPayButton);
    }
    // Names the missing ID in package:id/name form; only lookups at this level reach this line,
    // since nested failures throw from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

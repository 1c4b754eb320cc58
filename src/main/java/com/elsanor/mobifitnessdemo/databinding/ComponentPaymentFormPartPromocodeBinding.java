/*
 * Binds the promo-code row of the payment form: it inflates or accepts a root view, finds four
 * child views by id and keeps them in final fields next to the root. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so every instance has all four
 * views present. bind checks the ids in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. The root itself must be an AppConstraintLayout or the
 * cast in bind fails.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPaymentFormPartPromocodeBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 paymentFormPromoCodeActionView;

  @NonNull
  public final AppIconView paymentFormPromoCodeIconView;

  @NonNull
  public final AppTextView4 paymentFormPromoCodeLabelView;

  @NonNull
  public final AppTextView4 paymentFormPromoCodeValueView;

  private ComponentPaymentFormPartPromocodeBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 paymentFormPromoCodeActionView,
      @NonNull AppIconView paymentFormPromoCodeIconView,
      @NonNull AppTextView4 paymentFormPromoCodeLabelView,
      @NonNull AppTextView4 paymentFormPromoCodeValueView) {
    this.rootView = rootView;
    this.paymentFormPromoCodeActionView = paymentFormPromoCodeActionView;
    this.paymentFormPromoCodeIconView = paymentFormPromoCodeIconView;
    this.paymentFormPromoCodeLabelView = paymentFormPromoCodeLabelView;
    this.paymentFormPromoCodeValueView = paymentFormPromoCodeValueView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormPartPromocodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormPartPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater build layout params from the
    // parent while still returning the inflated root rather than the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.component_payment_form_part_promocode, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormPartPromocodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break from any null check skips the return and falls through to the throw, with id still
    // holding the view that was not found. Views are checked in this order, so if both the icon
    // and the label are absent, the icon's id is the one reported.
    missingId: {
      id = R.id.paymentFormPromoCodeActionView;
      AppTextView4 paymentFormPromoCodeActionView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormPromoCodeActionView == null) {
        break missingId;
      }

      id = R.id.paymentFormPromoCodeIconView;
      AppIconView paymentFormPromoCodeIconView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormPromoCodeIconView == null) {
        break missingId;
      }

      id = R.id.paymentFormPromoCodeLabelView;
      AppTextView4 paymentFormPromoCodeLabelView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormPromoCodeLabelView == null) {
        break missingId;
      }

      id = R.id.paymentFormPromoCodeValueView;
      AppTextView4 paymentFormPromoCodeValueView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormPromoCodeValueView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be an
      // AppConstraintLayout, otherwise a ClassCastException replaces the missing-view error.
      return new ComponentPaymentFormPartPromocodeBinding((AppConstraintLayout) rootView,
          paymentFormPromoCodeActionView, paymentFormPromoCodeIconView,
          paymentFormPromoCodeLabelView, paymentFormPromoCodeValueView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the offer agreement row, a constraint layout with a description text and a checkable icon,
 * to typed fields. It follows the same inflate-then-bind path as the debt agreement row, but
 * inflates its own layout and uses its own ids. Both children must be present; the first one
 * missing is reported by resource name in a thrown exception.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Holds the constraint layout root and its two children, each final and set once by bind.
 */
public final class ComponentPaymentFormOfferAgreementBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 descriptionOfferAgreementTextView;

  @NonNull
  public final AppIconCheckableView paymentOfferAgreementCheckView;

  /**
   * Private, so every instance comes from bind with both children already checked.
   */
  private ComponentPaymentFormOfferAgreementBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 descriptionOfferAgreementTextView,
      @NonNull AppIconCheckableView paymentOfferAgreementCheckView) {
    this.rootView = rootView;
    this.descriptionOfferAgreementTextView = descriptionOfferAgreementTextView;
    this.paymentOfferAgreementCheckView = paymentOfferAgreementCheckView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormOfferAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment for the inflated row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormOfferAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout parameters; attaching happens below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_payment_form_offer_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormOfferAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run text first, then check view. A break leaves id at the first one that was not
    // found.
    missingId: {
      id = R.id.descriptionOfferAgreementTextView;
      AppTextView4 descriptionOfferAgreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOfferAgreementTextView == null) {
        break missingId;
      }

      id = R.id.paymentOfferAgreementCheckView;
      AppIconCheckableView paymentOfferAgreementCheckView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOfferAgreementCheckView == null) {
        break missingId;
      }

      // This cast requires the row's root to be an AppConstraintLayout, or it throws
      // ClassCastException.
      return new ComponentPaymentFormOfferAgreementBinding((AppConstraintLayout) rootView,
          descriptionOfferAgreementTextView, paymentOfferAgreementCheckView);
    }
    // Looks up the full resource name of the failed id, such as one ending in
    // id/paymentOfferAgreementCheckView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

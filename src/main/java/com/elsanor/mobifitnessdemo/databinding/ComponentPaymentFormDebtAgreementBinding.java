/*
 * Binds the debt agreement row, a constraint layout holding a description text and a checkable
 * icon, to typed fields. inflate builds the row and calls bind, which looks up the text first,
 * then the check view. If either is absent, bind throws an exception carrying that view's resource
 * name.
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
 * Holds the constraint layout root and its two required children, all set once by bind.
 */
public final class ComponentPaymentFormDebtAgreementBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 descriptionDebtAgreementTextView;

  @NonNull
  public final AppIconCheckableView paymentDebtAgreementCheckView;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ComponentPaymentFormDebtAgreementBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 descriptionDebtAgreementTextView,
      @NonNull AppIconCheckableView paymentDebtAgreementCheckView) {
    this.rootView = rootView;
    this.descriptionDebtAgreementTextView = descriptionDebtAgreementTextView;
    this.paymentDebtAgreementCheckView = paymentDebtAgreementCheckView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormDebtAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row has no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormDebtAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.component_payment_form_debt_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormDebtAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the text view is missing, the check view is never searched and id names the text view.
    missingId: {
      id = R.id.descriptionDebtAgreementTextView;
      AppTextView4 descriptionDebtAgreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDebtAgreementTextView == null) {
        break missingId;
      }

      id = R.id.paymentDebtAgreementCheckView;
      AppIconCheckableView paymentDebtAgreementCheckView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDebtAgreementCheckView == null) {
        break missingId;
      }

      // The root must be an AppConstraintLayout, or this cast throws ClassCastException.
      return new ComponentPaymentFormDebtAgreementBinding((AppConstraintLayout) rootView,
          descriptionDebtAgreementTextView, paymentDebtAgreementCheckView);
    }
    // Converts the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment result message block: an AppLinearLayout root holding a close button and a
 * message text view. inflate creates the root from the layout, and bind looks both children up by
 * id, the button first and then the message. It fails with a NullPointerException naming the first
 * absent view. Instances come only from bind, so both public fields are non-null.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPaymentFormResultMessageBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialButton paymentFormResultCLoseButton;

  @NonNull
  public final AppTextView4 paymentFormResultMessageView;

  private ComponentPaymentFormResultMessageBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialButton paymentFormResultCLoseButton,
      @NonNull AppTextView4 paymentFormResultMessageView) {
    this.rootView = rootView;
    this.paymentFormResultCLoseButton = paymentFormResultCLoseButton;
    this.paymentFormResultMessageView = paymentFormResultMessageView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormResultMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormResultMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the inflated root, not parent.
    View root = inflater.inflate(R.layout.component_payment_form_result_message, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormResultMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // If the button is missing, the message view is never searched, so only the button's id
    // appears in the error.
    missingId: {
      id = R.id.paymentFormResultCLoseButton;
      AppMaterialButton paymentFormResultCLoseButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormResultCLoseButton == null) {
        break missingId;
      }

      id = R.id.paymentFormResultMessageView;
      AppTextView4 paymentFormResultMessageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormResultMessageView == null) {
        break missingId;
      }

      // The root must be an AppLinearLayout for this cast to succeed.
      return new ComponentPaymentFormResultMessageBinding((AppLinearLayout) rootView,
          paymentFormResultCLoseButton, paymentFormResultMessageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

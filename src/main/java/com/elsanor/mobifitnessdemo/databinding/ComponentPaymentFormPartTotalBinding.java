/*
 * Binds the totals row of the payment form, which holds an amount label, a gift icon, an original
 * amount and a total amount view under an AppConstraintLayout root. The inflate overloads produce
 * a root view from the layout and hand it to bind. bind alone builds the instance, and only after
 * confirming that each of the four views exists. A failed lookup stops the process at that view
 * and raises a NullPointerException naming its resource, so callers never receive an instance with
 * a missing field.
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

public final class ComponentPaymentFormPartTotalBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 paymentFormAmountLabelView;

  @NonNull
  public final AppIconView paymentFormGiftIconView;

  @NonNull
  public final AppTextView4 paymentFormOriginAmountView;

  @NonNull
  public final AppTextView4 paymentFormTotalAmountView;

  private ComponentPaymentFormPartTotalBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 paymentFormAmountLabelView,
      @NonNull AppIconView paymentFormGiftIconView,
      @NonNull AppTextView4 paymentFormOriginAmountView,
      @NonNull AppTextView4 paymentFormTotalAmountView) {
    this.rootView = rootView;
    this.paymentFormAmountLabelView = paymentFormAmountLabelView;
    this.paymentFormGiftIconView = paymentFormGiftIconView;
    this.paymentFormOriginAmountView = paymentFormOriginAmountView;
    this.paymentFormTotalAmountView = paymentFormTotalAmountView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormPartTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a view not yet placed in any container; it behaves the same as
    // passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormPartTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the return value is the layout's root; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.component_payment_form_part_total, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormPartTotalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run in declaration order: amount label, gift icon, original amount, then total
    // amount. The first null breaks out with id left at that view. For example, a layout lacking
    // only the total amount view passes three checks and reports the total's id.
    missingId: {
      id = R.id.paymentFormAmountLabelView;
      AppTextView4 paymentFormAmountLabelView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAmountLabelView == null) {
        break missingId;
      }

      id = R.id.paymentFormGiftIconView;
      AppIconView paymentFormGiftIconView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormGiftIconView == null) {
        break missingId;
      }

      id = R.id.paymentFormOriginAmountView;
      AppTextView4 paymentFormOriginAmountView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormOriginAmountView == null) {
        break missingId;
      }

      id = R.id.paymentFormTotalAmountView;
      AppTextView4 paymentFormTotalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormTotalAmountView == null) {
        break missingId;
      }

      // All four views were found; the root cast demands an AppConstraintLayout.
      return new ComponentPaymentFormPartTotalBinding((AppConstraintLayout) rootView,
          paymentFormAmountLabelView, paymentFormGiftIconView, paymentFormOriginAmountView,
          paymentFormTotalAmountView);
    }
    // Only reached through a break, so id names exactly one absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the four views of the debt payment form part (title, description, icon and a switch) under
 * an AppConstraintLayout root. Both inflate overloads create the root and pass it to bind. bind
 * finds each child by ID in a fixed order and throws on the first missing one, so every instance,
 * built only through the private constructor, has all fields set.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwitch;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPaymentFormPartDebtBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 paymentFormDebtDescriptionView;

  @NonNull
  public final AppIconView paymentFormDebtIconView;

  @NonNull
  public final AppSwitch paymentFormDebtSwitch;

  @NonNull
  public final AppTextView4 paymentFormDebtTitleView;

  /**
   * Stores views already checked by bind; it does no lookups itself.
   */
  private ComponentPaymentFormPartDebtBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 paymentFormDebtDescriptionView,
      @NonNull AppIconView paymentFormDebtIconView, @NonNull AppSwitch paymentFormDebtSwitch,
      @NonNull AppTextView4 paymentFormDebtTitleView) {
    this.rootView = rootView;
    this.paymentFormDebtDescriptionView = paymentFormDebtDescriptionView;
    this.paymentFormDebtIconView = paymentFormDebtIconView;
    this.paymentFormDebtSwitch = paymentFormDebtSwitch;
    this.paymentFormDebtTitleView = paymentFormDebtTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormPartDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormPartDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes layout parameters, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.component_payment_form_part_debt, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attaching, so a missing view throws with the root already added.
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormPartDebtBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    // The first missing ID in this order is reported: with both the switch and the title absent,
    // the switch's ID appears in the message.
    missingId: {
      id = R.id.paymentFormDebtDescriptionView;
      AppTextView4 paymentFormDebtDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormDebtDescriptionView == null) {
        break missingId;
      }

      id = R.id.paymentFormDebtIconView;
      AppIconView paymentFormDebtIconView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormDebtIconView == null) {
        break missingId;
      }

      id = R.id.paymentFormDebtSwitch;
      // The switch is only looked up and typed here; its checked state is neither read nor set by
      // this binding.
      AppSwitch paymentFormDebtSwitch = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormDebtSwitch == null) {
        break missingId;
      }

      id = R.id.paymentFormDebtTitleView;
      AppTextView4 paymentFormDebtTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormDebtTitleView == null) {
        break missingId;
      }

      return new ComponentPaymentFormPartDebtBinding((AppConstraintLayout) rootView,
          paymentFormDebtDescriptionView, paymentFormDebtIconView, paymentFormDebtSwitch,
          paymentFormDebtTitleView);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

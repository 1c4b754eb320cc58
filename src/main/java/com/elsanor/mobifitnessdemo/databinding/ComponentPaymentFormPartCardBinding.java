/*
 * Binds the five views of the card payment form part (title, description, icon, field label and
 * value) under an AppConstraintLayout root. Both inflate overloads create the root and hand it to
 * bind. bind looks up each child by ID in a fixed order and throws on the first one it cannot
 * find, so every instance, all built through the private constructor, has all fields set.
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

public final class ComponentPaymentFormPartCardBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 paymentFormCardDescriptionView;

  @NonNull
  public final AppTextView4 paymentFormCardFieldLabel;

  @NonNull
  public final AppIconView paymentFormCardIconView;

  @NonNull
  public final AppTextView4 paymentFormCardTitleView;

  @NonNull
  public final AppTextView4 paymentFormCardValueField;

  /**
   * Stores views that bind has already checked; it has no checks of its own.
   */
  private ComponentPaymentFormPartCardBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 paymentFormCardDescriptionView,
      @NonNull AppTextView4 paymentFormCardFieldLabel,
      @NonNull AppIconView paymentFormCardIconView,
      @NonNull AppTextView4 paymentFormCardTitleView,
      @NonNull AppTextView4 paymentFormCardValueField) {
    this.rootView = rootView;
    this.paymentFormCardDescriptionView = paymentFormCardDescriptionView;
    this.paymentFormCardFieldLabel = paymentFormCardFieldLabel;
    this.paymentFormCardIconView = paymentFormCardIconView;
    this.paymentFormCardTitleView = paymentFormCardTitleView;
    this.paymentFormCardValueField = paymentFormCardValueField;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormPartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormPartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout parameters; attachToRoot is false here, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.component_payment_form_part_card, parent, false);
    // True requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormPartCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    // Lookup order decides the reported ID: if both the icon and the title view are missing, the
    // icon is reported because it is checked first.
    missingId: {
      id = R.id.paymentFormCardDescriptionView;
      AppTextView4 paymentFormCardDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormCardDescriptionView == null) {
        break missingId;
      }

      id = R.id.paymentFormCardFieldLabel;
      AppTextView4 paymentFormCardFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormCardFieldLabel == null) {
        break missingId;
      }

      id = R.id.paymentFormCardIconView;
      AppIconView paymentFormCardIconView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormCardIconView == null) {
        break missingId;
      }

      id = R.id.paymentFormCardTitleView;
      AppTextView4 paymentFormCardTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormCardTitleView == null) {
        break missingId;
      }

      id = R.id.paymentFormCardValueField;
      AppTextView4 paymentFormCardValueField = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormCardValueField == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new ComponentPaymentFormPartCardBinding((AppConstraintLayout) rootView,
          paymentFormCardDescriptionView, paymentFormCardFieldLabel, paymentFormCardIconView,
          paymentFormCardTitleView, paymentFormCardValueField);
    }
    // Converts the integer ID to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

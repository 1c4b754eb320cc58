/*
 * Holds typed references to the nine views of the account-deposit payment form part and builds
 * them from a layout. Both inflate overloads produce the root view and pass it to bind. Because
 * the constructor is private, bind is the only way to get an instance. bind looks up every child
 * by resource ID in a fixed order. It either returns a binding with all fields set or throws on
 * the first ID it cannot find, so callers never receive a binding with a null field.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Every field is final and is set once by the private constructor, from views that bind has
 * already checked for null.
 */
public final class ComponentPaymentFormPartAccountDepositBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final AppTextView4 paymentFormAccountDepositBalanceView;

  @NonNull
  public final AppMaterialButton paymentFormAccountDepositChangeButton;

  @NonNull
  public final AppTextView4 paymentFormAccountDepositCurrencyView;

  @NonNull
  public final AppTextView4 paymentFormAccountDepositDescriptionView;

  @NonNull
  public final AppMaterialEditText4 paymentFormAccountDepositField;

  @NonNull
  public final AppIconView paymentFormAccountDepositIconView;

  @NonNull
  public final AppTextView4 paymentFormAccountDepositTitleView;

  /**
   * Stores the views without checking them again; only bind calls it, and bind has already ruled
   * out nulls.
   */
  private ComponentPaymentFormPartAccountDepositBinding(@NonNull AppConstraintLayout rootView,
      @NonNull Guideline guidelineBottom,
      @NonNull AppTextView4 paymentFormAccountDepositBalanceView,
      @NonNull AppMaterialButton paymentFormAccountDepositChangeButton,
      @NonNull AppTextView4 paymentFormAccountDepositCurrencyView,
      @NonNull AppTextView4 paymentFormAccountDepositDescriptionView,
      @NonNull AppMaterialEditText4 paymentFormAccountDepositField,
      @NonNull AppIconView paymentFormAccountDepositIconView,
      @NonNull AppTextView4 paymentFormAccountDepositTitleView) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.paymentFormAccountDepositBalanceView = paymentFormAccountDepositBalanceView;
    this.paymentFormAccountDepositChangeButton = paymentFormAccountDepositChangeButton;
    this.paymentFormAccountDepositCurrencyView = paymentFormAccountDepositCurrencyView;
    this.paymentFormAccountDepositDescriptionView = paymentFormAccountDepositDescriptionView;
    this.paymentFormAccountDepositField = paymentFormAccountDepositField;
    this.paymentFormAccountDepositIconView = paymentFormAccountDepositIconView;
    this.paymentFormAccountDepositTitleView = paymentFormAccountDepositTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormPartAccountDepositBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormPartAccountDepositBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout parameters that fit
    // the parent's type without attaching the view; attaching happens in the next step. With a
    // null parent, the root's own layout attributes are not turned into parameters.
    View root = inflater.inflate(R.layout.component_payment_form_part_account_deposit, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if it throws for a missing view, the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormPartAccountDepositBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    // Each step sets id before searching, so after a break id still names the failed lookup. The
    // check order decides which ID is reported: if both the guideline and the title view are
    // absent, the guideline is reported because it is checked first.
    missingId: {
      id = R.id.guidelineBottom;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has this ID.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.paymentFormAccountDepositBalanceView;
      AppTextView4 paymentFormAccountDepositBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAccountDepositBalanceView == null) {
        break missingId;
      }

      id = R.id.paymentFormAccountDepositChangeButton;
      AppMaterialButton paymentFormAccountDepositChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAccountDepositChangeButton == null) {
        break missingId;
      }

      id = R.id.paymentFormAccountDepositCurrencyView;
      AppTextView4 paymentFormAccountDepositCurrencyView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAccountDepositCurrencyView == null) {
        break missingId;
      }

      id = R.id.paymentFormAccountDepositDescriptionView;
      AppTextView4 paymentFormAccountDepositDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAccountDepositDescriptionView == null) {
        break missingId;
      }

      id = R.id.paymentFormAccountDepositField;
      AppMaterialEditText4 paymentFormAccountDepositField = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAccountDepositField == null) {
        break missingId;
      }

      id = R.id.paymentFormAccountDepositIconView;
      AppIconView paymentFormAccountDepositIconView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAccountDepositIconView == null) {
        break missingId;
      }

      id = R.id.paymentFormAccountDepositTitleView;
      AppTextView4 paymentFormAccountDepositTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAccountDepositTitleView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast here is the only check of the
      // root's type.
      return new ComponentPaymentFormPartAccountDepositBinding((AppConstraintLayout) rootView,
          guidelineBottom, paymentFormAccountDepositBalanceView,
          paymentFormAccountDepositChangeButton, paymentFormAccountDepositCurrencyView,
          paymentFormAccountDepositDescriptionView, paymentFormAccountDepositField,
          paymentFormAccountDepositIconView, paymentFormAccountDepositTitleView);
    }
    // Converts the numeric ID into its resource name, in the package:id/name form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

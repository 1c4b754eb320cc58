/*
 * Binds the ten views of the bonus-deposit payment form part: a slider with a current-value label,
 * an amount input, and text, icon and button views. Both inflate overloads create the root and
 * pass it to bind. bind looks up each child by ID in a fixed order and builds the binding only if
 * all are found. Otherwise it throws with the name of the first missing ID. The private
 * constructor means every instance comes from bind.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppSlider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * All public view fields are final and non-null once an instance exists, so callers can use them
 * without null checks.
 */
public final class ComponentPaymentFormPartBonusDepositBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final AppMaterialEditText4 paymentEnterBonus;

  @NonNull
  public final AppTextView4 paymentFormBonusDepositBalanceView;

  @NonNull
  public final AppMaterialButton paymentFormBonusDepositChangeButton;

  @NonNull
  public final AppTextView4 paymentFormBonusDepositDescriptionView;

  @NonNull
  public final AppIconView paymentFormBonusDepositIconView;

  @NonNull
  public final AppSlider paymentFormBonusDepositSlider;

  @NonNull
  public final AppTextView4 paymentFormBonusDepositSliderCurrentValue;

  @NonNull
  public final AppTextView4 paymentFormBonusDepositTitleView;

  /**
   * Assigns the already-checked views as given; it performs no lookups or validation itself.
   */
  private ComponentPaymentFormPartBonusDepositBinding(@NonNull AppConstraintLayout rootView,
      @NonNull Guideline guidelineBottom,
      @NonNull AppMaterialEditText4 paymentEnterBonus,
      @NonNull AppTextView4 paymentFormBonusDepositBalanceView,
      @NonNull AppMaterialButton paymentFormBonusDepositChangeButton,
      @NonNull AppTextView4 paymentFormBonusDepositDescriptionView,
      @NonNull AppIconView paymentFormBonusDepositIconView,
      @NonNull AppSlider paymentFormBonusDepositSlider,
      @NonNull AppTextView4 paymentFormBonusDepositSliderCurrentValue,
      @NonNull AppTextView4 paymentFormBonusDepositTitleView) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.paymentEnterBonus = paymentEnterBonus;
    this.paymentFormBonusDepositBalanceView = paymentFormBonusDepositBalanceView;
    this.paymentFormBonusDepositChangeButton = paymentFormBonusDepositChangeButton;
    this.paymentFormBonusDepositDescriptionView = paymentFormBonusDepositDescriptionView;
    this.paymentFormBonusDepositIconView = paymentFormBonusDepositIconView;
    this.paymentFormBonusDepositSlider = paymentFormBonusDepositSlider;
    this.paymentFormBonusDepositSliderCurrentValue = paymentFormBonusDepositSliderCurrentValue;
    this.paymentFormBonusDepositTitleView = paymentFormBonusDepositTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormPartBonusDepositBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormPartBonusDepositBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters;
    // attachToRoot is always false here, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.component_payment_form_part_bonus_deposit, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows attaching, a missing view throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormPartBonusDepositBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is reported below.
    int id;
    // id is updated before every search, so a break leaves it holding the ID that was not found.
    // When several views are missing, the earliest in this order wins: with both the slider and
    // the title absent, the slider is reported.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      // Unlike the other IDs here, this one uses underscores; the field name paymentEnterBonus is
      // its camel-case form.
      id = R.id.payment_enter_bonus;
      AppMaterialEditText4 paymentEnterBonus = ViewBindings.findChildViewById(rootView, id);
      if (paymentEnterBonus == null) {
        break missingId;
      }

      id = R.id.paymentFormBonusDepositBalanceView;
      AppTextView4 paymentFormBonusDepositBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormBonusDepositBalanceView == null) {
        break missingId;
      }

      id = R.id.paymentFormBonusDepositChangeButton;
      AppMaterialButton paymentFormBonusDepositChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormBonusDepositChangeButton == null) {
        break missingId;
      }

      id = R.id.paymentFormBonusDepositDescriptionView;
      AppTextView4 paymentFormBonusDepositDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormBonusDepositDescriptionView == null) {
        break missingId;
      }

      id = R.id.paymentFormBonusDepositIconView;
      AppIconView paymentFormBonusDepositIconView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormBonusDepositIconView == null) {
        break missingId;
      }

      id = R.id.paymentFormBonusDepositSlider;
      // The slider is found and typed here like any other child; its value is not read or set by
      // this binding.
      AppSlider paymentFormBonusDepositSlider = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormBonusDepositSlider == null) {
        break missingId;
      }

      id = R.id.paymentFormBonusDepositSliderCurrentValue;
      AppTextView4 paymentFormBonusDepositSliderCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormBonusDepositSliderCurrentValue == null) {
        break missingId;
      }

      id = R.id.paymentFormBonusDepositTitleView;
      AppTextView4 paymentFormBonusDepositTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormBonusDepositTitleView == null) {
        break missingId;
      }

      // Runs only when all nine child lookups returned non-null views.
      return new ComponentPaymentFormPartBonusDepositBinding((AppConstraintLayout) rootView,
          guidelineBottom, paymentEnterBonus, paymentFormBonusDepositBalanceView,
          paymentFormBonusDepositChangeButton, paymentFormBonusDepositDescriptionView,
          paymentFormBonusDepositIconView, paymentFormBonusDepositSlider,
          paymentFormBonusDepositSliderCurrentValue, paymentFormBonusDepositTitleView);
    }
    // getResourceName turns the integer ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing a required view fails at bind time instead of later on a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

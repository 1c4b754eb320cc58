/*
 * Binds one transaction row of the deposit list: a constraint-layout root with title, date, time
 * and balance text views plus two guidelines. The inflate overloads inflate the row detached,
 * optionally attach it to a parent, and pass the root to bind. Bind resolves all six children in a
 * fixed order. It stops at the first one it cannot find and throws a NullPointerException carrying
 * that view's resource name. Guidelines are bound as required children too, so a row layout
 * without either guideline fails every bind.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAccountDepositDetailsListItemTransactionBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 depositTransactionBalanceView;

  @NonNull
  public final AppTextView4 depositTransactionDateView;

  /**
   * Exposed as a field although it holds no content; bind treats it as required, so the layout
   * must keep both guidelines.
   */
  @NonNull
  public final Guideline depositTransactionGuidelineBottom;

  @NonNull
  public final Guideline depositTransactionGuidelineTop;

  @NonNull
  public final AppTextView4 depositTransactionTimeView;

  @NonNull
  public final AppTextView4 depositTransactionTitleView;

  private ComponentAccountDepositDetailsListItemTransactionBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 depositTransactionBalanceView,
      @NonNull AppTextView4 depositTransactionDateView,
      @NonNull Guideline depositTransactionGuidelineBottom,
      @NonNull Guideline depositTransactionGuidelineTop,
      @NonNull AppTextView4 depositTransactionTimeView,
      @NonNull AppTextView4 depositTransactionTitleView) {
    this.rootView = rootView;
    this.depositTransactionBalanceView = depositTransactionBalanceView;
    this.depositTransactionDateView = depositTransactionDateView;
    this.depositTransactionGuidelineBottom = depositTransactionGuidelineBottom;
    this.depositTransactionGuidelineTop = depositTransactionGuidelineTop;
    this.depositTransactionTimeView = depositTransactionTimeView;
    this.depositTransactionTitleView = depositTransactionTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAccountDepositDetailsListItemTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAccountDepositDetailsListItemTransactionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, with the parent used for layout params only. attachToParent
    // true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.component_account_deposit_details_list_item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAccountDepositDetailsListItemTransactionBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported. Example: if both the date and time views are
    // absent, the date lookup runs first, so its name is the one in the message.
    missingId: {
      id = R.id.depositTransactionBalanceView;
      AppTextView4 depositTransactionBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (depositTransactionBalanceView == null) {
        break missingId;
      }

      id = R.id.depositTransactionDateView;
      AppTextView4 depositTransactionDateView = ViewBindings.findChildViewById(rootView, id);
      if (depositTransactionDateView == null) {
        break missingId;
      }

      // If the view found under this id is not a Guideline, this typed assignment throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.depositTransactionGuidelineBottom;
      Guideline depositTransactionGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (depositTransactionGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.depositTransactionGuidelineTop;
      Guideline depositTransactionGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (depositTransactionGuidelineTop == null) {
        break missingId;
      }

      id = R.id.depositTransactionTimeView;
      AppTextView4 depositTransactionTimeView = ViewBindings.findChildViewById(rootView, id);
      if (depositTransactionTimeView == null) {
        break missingId;
      }

      id = R.id.depositTransactionTitleView;
      AppTextView4 depositTransactionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (depositTransactionTitleView == null) {
        break missingId;
      }

      // The root must be an AppConstraintLayout. The two guidelines share a type, so swapping the
      // top and bottom arguments would still compile but would bind each field to the wrong
      // guideline.
      return new ComponentAccountDepositDetailsListItemTransactionBinding(
          (AppConstraintLayout) rootView, depositTransactionBalanceView, depositTransactionDateView,
          depositTransactionGuidelineBottom, depositTransactionGuidelineTop,
          depositTransactionTimeView, depositTransactionTitleView);
    }
    // Every break lands here with id holding the last value assigned, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

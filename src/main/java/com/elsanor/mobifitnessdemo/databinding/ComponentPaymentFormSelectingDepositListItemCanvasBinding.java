/*
 * Binds one item of the deposit list in its canvas variant: an AppConstraintLayout root with an
 * icon, a subtitle and a title. Both inflate methods delegate to bind, and bind can also wrap a
 * root that was inflated elsewhere. It searches for the icon, subtitle and title in that order and
 * throws a NullPointerException naming the first id with no matching view. As a result, the three
 * public fields of any binding are always set.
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

public final class ComponentPaymentFormSelectingDepositListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView paymentFormSelectingDepositListItemIconView;

  @NonNull
  public final AppTextView4 paymentFormSelectingDepositListItemSubtitleView;

  @NonNull
  public final AppTextView4 paymentFormSelectingDepositListItemTitleView;

  private ComponentPaymentFormSelectingDepositListItemCanvasBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull AppIconView paymentFormSelectingDepositListItemIconView,
      @NonNull AppTextView4 paymentFormSelectingDepositListItemSubtitleView,
      @NonNull AppTextView4 paymentFormSelectingDepositListItemTitleView) {
    this.rootView = rootView;
    this.paymentFormSelectingDepositListItemIconView = paymentFormSelectingDepositListItemIconView;
    this.paymentFormSelectingDepositListItemSubtitleView = paymentFormSelectingDepositListItemSubtitleView;
    this.paymentFormSelectingDepositListItemTitleView = paymentFormSelectingDepositListItemTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormSelectingDepositListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormSelectingDepositListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return the item root itself; parent, when given, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.component_payment_form_selecting_deposit_list_item_canvas, parent, false);
    if (attachToParent) {
      // Needs a non-null parent here; a null one with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormSelectingDepositListItemCanvasBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Checks run icon, subtitle, then title. If the item layout lacked both the subtitle and the
    // title, the checks would stop at the subtitle and report it, leaving the title unchecked.
    missingId: {
      id = R.id.paymentFormSelectingDepositListItemIconView;
      AppIconView paymentFormSelectingDepositListItemIconView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSelectingDepositListItemIconView == null) {
        break missingId;
      }

      id = R.id.paymentFormSelectingDepositListItemSubtitleView;
      AppTextView4 paymentFormSelectingDepositListItemSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSelectingDepositListItemSubtitleView == null) {
        break missingId;
      }

      id = R.id.paymentFormSelectingDepositListItemTitleView;
      AppTextView4 paymentFormSelectingDepositListItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSelectingDepositListItemTitleView == null) {
        break missingId;
      }

      // Every lookup passed; the root must be an AppConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new ComponentPaymentFormSelectingDepositListItemCanvasBinding((AppConstraintLayout) rootView,
          paymentFormSelectingDepositListItemIconView,
          paymentFormSelectingDepositListItemSubtitleView,
          paymentFormSelectingDepositListItemTitleView);
    }
    // The message names whichever id the failed check last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the canvas-variant header of the deposit list: an AppFrameLayout root and one title text
 * view, whose id is the same one the cards-variant header binding looks up. bind finds that title
 * or throws a NullPointerException with its resource name. Both inflate methods end in bind.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPaymentFormSelectingDepositListItemHeaderCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 paymentFormSelectingDepositListHeaderTitleView;

  private ComponentPaymentFormSelectingDepositListItemHeaderCanvasBinding(
      @NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 paymentFormSelectingDepositListHeaderTitleView) {
    this.rootView = rootView;
    this.paymentFormSelectingDepositListHeaderTitleView = paymentFormSelectingDepositListHeaderTitleView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormSelectingDepositListItemHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormSelectingDepositListItemHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the header root itself, while parent, if present, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.component_payment_form_selecting_deposit_list_item_header_canvas, parent, false);
    if (attachToParent) {
      // parent must be non-null for this branch, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormSelectingDepositListItemHeaderCanvasBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Only the title is looked up, so a failure here always reports the title's id.
    missingId: {
      id = R.id.paymentFormSelectingDepositListHeaderTitleView;
      AppTextView4 paymentFormSelectingDepositListHeaderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSelectingDepositListHeaderTitleView == null) {
        break missingId;
      }

      // The root must be an AppFrameLayout for the cast to succeed; on success the title field is
      // guaranteed non-null.
      return new ComponentPaymentFormSelectingDepositListItemHeaderCanvasBinding((AppFrameLayout) rootView,
          paymentFormSelectingDepositListHeaderTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

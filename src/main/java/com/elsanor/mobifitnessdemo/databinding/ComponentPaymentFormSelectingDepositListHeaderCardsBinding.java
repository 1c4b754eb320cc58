/*
 * Binds the header of the deposit list in its cards variant: an AppFrameLayout root holding one
 * title text view. inflate produces the root and passes it to bind. bind looks up the title by id
 * and either builds the binding or throws a NullPointerException carrying the title's resource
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPaymentFormSelectingDepositListHeaderCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 paymentFormSelectingDepositListHeaderTitleView;

  private ComponentPaymentFormSelectingDepositListHeaderCardsBinding(@NonNull AppFrameLayout rootView,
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
  public static ComponentPaymentFormSelectingDepositListHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormSelectingDepositListHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the inflated root, not parent, is what gets bound; parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.component_payment_form_selecting_deposit_list_header_cards, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormSelectingDepositListHeaderCardsBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // With a single lookup, the only id that can ever be reported is the title's.
    missingId: {
      id = R.id.paymentFormSelectingDepositListHeaderTitleView;
      AppTextView4 paymentFormSelectingDepositListHeaderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSelectingDepositListHeaderTitleView == null) {
        break missingId;
      }

      // Requires the root to be an AppFrameLayout; the title field is therefore never null in a
      // returned binding.
      return new ComponentPaymentFormSelectingDepositListHeaderCardsBinding((AppFrameLayout) rootView,
          paymentFormSelectingDepositListHeaderTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

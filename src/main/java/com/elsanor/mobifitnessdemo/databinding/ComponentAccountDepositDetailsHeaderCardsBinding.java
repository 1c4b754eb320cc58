/*
 * Wraps the card variant of the deposit-details header: an AppLinearLayout root holding a card
 * container and a transactions label. The inflate overloads inflate the layout detached,
 * optionally add it to a parent and then defer to bind. Bind resolves both children by id and
 * throws a NullPointerException naming the first one it cannot find. Unlike the canvas header, the
 * container is exposed as the card view itself, so nothing inside it is resolved here.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAccountDepositDetailsHeaderCardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialCardView depositDetailsInfoContainer;

  @NonNull
  public final AppTextView4 depositDetailsInfoTransactionsLabelView;

  private ComponentAccountDepositDetailsHeaderCardsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialCardView depositDetailsInfoContainer,
      @NonNull AppTextView4 depositDetailsInfoTransactionsLabelView) {
    this.rootView = rootView;
    this.depositDetailsInfoContainer = depositDetailsInfoContainer;
    this.depositDetailsInfoTransactionsLabelView = depositDetailsInfoTransactionsLabelView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAccountDepositDetailsHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAccountDepositDetailsHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is decided by the flag below. A true flag
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.component_account_deposit_details_header_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAccountDepositDetailsHeaderCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.depositDetailsInfoContainer;
      // The generic lookup result is assigned straight to the card type, so a view with this id
      // but another class throws ClassCastException here rather than giving the missing-view
      // message.
      AppMaterialCardView depositDetailsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsInfoContainer == null) {
        break missingId;
      }

      id = R.id.depositDetailsInfoTransactionsLabelView;
      AppTextView4 depositDetailsInfoTransactionsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsInfoTransactionsLabelView == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded, and the root must itself be an
      // AppLinearLayout for this cast.
      return new ComponentAccountDepositDetailsHeaderCardsBinding((AppLinearLayout) rootView,
          depositDetailsInfoContainer, depositDetailsInfoTransactionsLabelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

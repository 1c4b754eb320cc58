/*
 * Holds the deposit info block: an AppLinearLayout root with a balance text, a title text and a
 * replenish button. Views are resolved once, in bind. The root may be one the caller already has,
 * as the header canvas binding does for its nested container, or one just produced by an inflate
 * overload. Lookups run in a fixed order: balance, button, then title. The first absent id ends
 * the search with a NullPointerException that names it.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAccountDepositDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 depositDetailsBalanceView;

  @NonNull
  public final AppMaterialButton depositDetailsReplenishButton;

  @NonNull
  public final AppTextView4 depositDetailsTitleView;

  private ComponentAccountDepositDetailsInfoBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 depositDetailsBalanceView,
      @NonNull AppMaterialButton depositDetailsReplenishButton,
      @NonNull AppTextView4 depositDetailsTitleView) {
    this.rootView = rootView;
    this.depositDetailsBalanceView = depositDetailsBalanceView;
    this.depositDetailsReplenishButton = depositDetailsReplenishButton;
    this.depositDetailsTitleView = depositDetailsTitleView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAccountDepositDetailsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAccountDepositDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly; the flag below decides that. So a true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.component_account_deposit_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAccountDepositDetailsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Example: if the balance and button are found but the title is absent, id ends as
      // depositDetailsTitleView and the message names it. A view missing earlier in the sequence
      // would be reported instead.
      id = R.id.depositDetailsBalanceView;
      AppTextView4 depositDetailsBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsBalanceView == null) {
        break missingId;
      }

      id = R.id.depositDetailsReplenishButton;
      AppMaterialButton depositDetailsReplenishButton = ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsReplenishButton == null) {
        break missingId;
      }

      id = R.id.depositDetailsTitleView;
      AppTextView4 depositDetailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsTitleView == null) {
        break missingId;
      }

      // The three found views and the root, cast to AppLinearLayout, become final fields. A root
      // of another type throws ClassCastException.
      return new ComponentAccountDepositDetailsInfoBinding((AppLinearLayout) rootView,
          depositDetailsBalanceView, depositDetailsReplenishButton, depositDetailsTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the component_profile_new_debt_deposit layout: an AppConstraintLayout holding a title, an
 * icon, a balance text and a replenish button. bind looks up the four children in the order
 * balance, icon, button, title and throws on the first one that is missing. inflate only creates
 * the tree and hands it to bind.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewDebtDepositBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 depositBalanceView;

  @NonNull
  public final AppIconView depositIconView;

  /**
   * The binding sets no listener on this button; any click handling is attached by the caller.
   */
  @NonNull
  public final AppMaterialButton depositReplenishButton;

  @NonNull
  public final AppTextView4 depositTitleView;

  private ComponentProfileNewDebtDepositBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 depositBalanceView, @NonNull AppIconView depositIconView,
      @NonNull AppMaterialButton depositReplenishButton,
      @NonNull AppTextView4 depositTitleView) {
    this.rootView = rootView;
    this.depositBalanceView = depositBalanceView;
    this.depositIconView = depositIconView;
    this.depositReplenishButton = depositReplenishButton;
    this.depositTitleView = depositTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates without a parent, leaving the root detached and without container
   * layout params.
   */
  @NonNull
  public static ComponentProfileNewDebtDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewDebtDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done manually below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_profile_new_debt_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewDebtDepositBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order matters only for the error: the first missing id in this sequence is the one
      // reported, even if later ones are also missing.
      id = R.id.depositBalanceView;
      AppTextView4 depositBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (depositBalanceView == null) {
        break missingId;
      }

      id = R.id.depositIconView;
      AppIconView depositIconView = ViewBindings.findChildViewById(rootView, id);
      if (depositIconView == null) {
        break missingId;
      }

      id = R.id.depositReplenishButton;
      AppMaterialButton depositReplenishButton = ViewBindings.findChildViewById(rootView, id);
      if (depositReplenishButton == null) {
        break missingId;
      }

      id = R.id.depositTitleView;
      AppTextView4 depositTitleView = ViewBindings.findChildViewById(rootView, id);
      if (depositTitleView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not an
      // AppConstraintLayout, and it runs only after all four children were found.
      return new ComponentProfileNewDebtDepositBinding((AppConstraintLayout) rootView,
          depositBalanceView, depositIconView, depositReplenishButton, depositTitleView);
    }
    // For instance, a layout that lacks both the icon and the title reports only depositIconView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the component_profile_new_debt_item_2 layout into a holder of five typed child views,
 * including a pay button. inflate creates the tree, adds it to a parent on request, and hands it
 * to bind. bind looks up each child by id and builds the holder only when all five are present.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewDebtItem2Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * The child fields are set once in the constructor and read directly by callers.
   */
  @NonNull
  public final AppTextView4 debtItemBalanceView;

  @NonNull
  public final AppTextView4 debtItemDateView;

  @NonNull
  public final AppMaterialButton debtItemPayButton;

  @NonNull
  public final AppTextView4 debtItemTimeView;

  @NonNull
  public final AppTextView4 debtItemTitleView;

  /**
   * Only bind calls this, after every child has passed its null check.
   */
  private ComponentProfileNewDebtItem2Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 debtItemBalanceView, @NonNull AppTextView4 debtItemDateView,
      @NonNull AppMaterialButton debtItemPayButton, @NonNull AppTextView4 debtItemTimeView,
      @NonNull AppTextView4 debtItemTitleView) {
    this.rootView = rootView;
    this.debtItemBalanceView = debtItemBalanceView;
    this.debtItemDateView = debtItemDateView;
    this.debtItemPayButton = debtItemPayButton;
    this.debtItemTimeView = debtItemTimeView;
    this.debtItemTitleView = debtItemTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewDebtItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewDebtItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root and leaves attaching to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_profile_new_debt_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewDebtItem2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out with id still set to that view's resource, and a full run returns
    // inside the block. If only debtItemPayButton is absent, the first two lookups succeed, id
    // ends as R.id.debtItemPayButton, and the time and title views are never searched.
    missingId: {
      id = R.id.debtItemBalanceView;
      AppTextView4 debtItemBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (debtItemBalanceView == null) {
        break missingId;
      }

      id = R.id.debtItemDateView;
      AppTextView4 debtItemDateView = ViewBindings.findChildViewById(rootView, id);
      if (debtItemDateView == null) {
        break missingId;
      }

      id = R.id.debtItemPayButton;
      AppMaterialButton debtItemPayButton = ViewBindings.findChildViewById(rootView, id);
      if (debtItemPayButton == null) {
        break missingId;
      }

      id = R.id.debtItemTimeView;
      AppTextView4 debtItemTimeView = ViewBindings.findChildViewById(rootView, id);
      if (debtItemTimeView == null) {
        break missingId;
      }

      id = R.id.debtItemTitleView;
      AppTextView4 debtItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (debtItemTitleView == null) {
        break missingId;
      }

      // A root that is not an AppConstraintLayout throws ClassCastException here, but only after
      // all five children are found.
      return new ComponentProfileNewDebtItem2Binding((AppConstraintLayout) rootView,
          debtItemBalanceView, debtItemDateView, debtItemPayButton, debtItemTimeView,
          debtItemTitleView);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

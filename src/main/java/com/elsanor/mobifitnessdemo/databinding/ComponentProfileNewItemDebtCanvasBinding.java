/*
 * Binds the debt panel layout, a constraint layout holding a button and two text views. bind looks
 * up the three children under the root in a fixed order and stops at the first that is absent,
 * throwing with that id's resource name. Otherwise it casts the root and returns a binding whose
 * fields are all non-null. The inflate overloads create the tree and route through the same bind.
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

public final class ComponentProfileNewItemDebtCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton debtPayButton;

  @NonNull
  public final AppTextView4 debtPreviewLabelView;

  @NonNull
  public final AppTextView4 debtValueView;

  private ComponentProfileNewItemDebtCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton debtPayButton, @NonNull AppTextView4 debtPreviewLabelView,
      @NonNull AppTextView4 debtValueView) {
    this.rootView = rootView;
    this.debtPayButton = debtPayButton;
    this.debtPreviewLabelView = debtPreviewLabelView;
    this.debtValueView = debtValueView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewItemDebtCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewItemDebtCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps inflate's return value the panel's own root, which bind needs; with
    // attach true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.component_profile_new_item_debt_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewItemDebtCanvasBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the pay
      // button first, then the label, then the value.
      id = R.id.debtPayButton;
      AppMaterialButton debtPayButton = ViewBindings.findChildViewById(rootView, id);
      if (debtPayButton == null) {
        break missingId;
      }

      id = R.id.debtPreviewLabelView;
      AppTextView4 debtPreviewLabelView = ViewBindings.findChildViewById(rootView, id);
      if (debtPreviewLabelView == null) {
        break missingId;
      }

      id = R.id.debtValueView;
      AppTextView4 debtValueView = ViewBindings.findChildViewById(rootView, id);
      if (debtValueView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast fails if the root is not an
      // AppConstraintLayout.
      return new ComponentProfileNewItemDebtCanvasBinding((AppConstraintLayout) rootView,
          debtPayButton, debtPreviewLabelView, debtValueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

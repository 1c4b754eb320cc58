/*
 * Binds the purchase item layout: a constraint layout root with five required children, the cost,
 * date and title text views, an icon and a bottom guideline. bind looks them up in a fixed order
 * (cost, date, guideline, icon, title) and stops at the first missing one, throwing
 * NullPointerException that names its id. When all five are found they go into final fields, and
 * getRoot returns the root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.annotation.SuppressLint;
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewPurchaseItemBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 purchaseCostView;

  @NonNull
  public final AppTextView4 purchaseDateView;

  /**
   * A Guideline is a ConstraintLayout positioning helper; it still needs its id in the layout,
   * since bind fails without it.
   */
  @NonNull
  public final Guideline purchaseGuidelineBottom;

  @NonNull
  public final AppIconView purchaseIconView;

  @NonNull
  public final AppTextView4 purchaseTitleView;

  @NonNull
  public static ComponentProfileNewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static ComponentProfileNewPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below instead of by inflate, so the returned view is the item's root and
    // not the parent.
    View root = inflater.inflate(R.layout.component_profile_new_purchase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewPurchaseItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup reassigns id before it runs, so a break leaves id at the view that was not
    // found.
    missingId: {
      id = R.id.purchaseCostView;
      AppTextView4 purchaseCostView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCostView == null) {
        break missingId;
      }

      id = R.id.purchaseDateView;
      AppTextView4 purchaseDateView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDateView == null) {
        break missingId;
      }

      // Example: cost and date are found but the guideline id is absent from the layout. The break
      // leaves id at R.id.purchaseGuidelineBottom, and the icon and title are never looked up.
      id = R.id.purchaseGuidelineBottom;
      Guideline purchaseGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (purchaseGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.purchaseIconView;
      AppIconView purchaseIconView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIconView == null) {
        break missingId;
      }

      id = R.id.purchaseTitleView;
      AppTextView4 purchaseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTitleView == null) {
        break missingId;
      }

      return new ComponentProfileNewPurchaseItemBinding((AppConstraintLayout) rootView,
          purchaseCostView, purchaseDateView, purchaseGuidelineBottom, purchaseIconView,
          purchaseTitleView);
    }
    // Only reached through a break; the resource name of the failing id is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ComponentProfileNewPurchaseItemBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 purchaseCostView, @NonNull AppTextView4 purchaseDateView,
      @NonNull Guideline purchaseGuidelineBottom, @NonNull AppIconView purchaseIconView,
      @NonNull AppTextView4 purchaseTitleView) {
    this.rootView = rootView;
    this.purchaseCostView = purchaseCostView;
    this.purchaseDateView = purchaseDateView;
    this.purchaseGuidelineBottom = purchaseGuidelineBottom;
    this.purchaseIconView = purchaseIconView;
    this.purchaseTitleView = purchaseTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }
}

/*
 * Binds the buttons block of the SKU details screen: a linear-layout root with a price-type
 * chooser button, a gift button, a purchase button and a progress indicator. Both inflate
 * overloads end in bind, which looks the children up by id in a fixed order and builds the holder
 * only when all four are found. On the first missing child it throws a NullPointerException naming
 * that id. For example, a layout lacking both gift_button and purchase_button reports gift_button.
 * The SKU details canvas binding reaches this class by calling this bind on its buttons_container
 * view.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;

public final class ComponentShoppingSkuDetails1ButtonsBlockBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialButton choosePriceTypeButton;

  @NonNull
  public final AppMaterialButton giftButton;

  @NonNull
  public final AppProgressBar4 progressIndicator;

  @NonNull
  public final AppMaterialButton purchaseButton;

  private ComponentShoppingSkuDetails1ButtonsBlockBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialButton choosePriceTypeButton, @NonNull AppMaterialButton giftButton,
      @NonNull AppProgressBar4 progressIndicator, @NonNull AppMaterialButton purchaseButton) {
    this.rootView = rootView;
    this.choosePriceTypeButton = choosePriceTypeButton;
    this.giftButton = giftButton;
    this.progressIndicator = progressIndicator;
    this.purchaseButton = purchaseButton;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingSkuDetails1ButtonsBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingSkuDetails1ButtonsBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only addView attaches the root, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_shopping_sku_details_1_buttons_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingSkuDetails1ButtonsBlockBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.choose_price_type_button;
      // The found view is cast to the declared widget type here, so a child with this id but a
      // different class fails with a ClassCastException rather than yielding null.
      AppMaterialButton choosePriceTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (choosePriceTypeButton == null) {
        break missingId;
      }

      id = R.id.gift_button;
      AppMaterialButton giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      AppProgressBar4 progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      AppMaterialButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      // The root must be an AppLinearLayout, or this cast throws.
      return new ComponentShoppingSkuDetails1ButtonsBlockBinding((AppLinearLayout) rootView,
          choosePriceTypeButton, giftButton, progressIndicator, purchaseButton);
    }
    // id still holds the first lookup that returned null, because each lookup reassigns it just
    // before the check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

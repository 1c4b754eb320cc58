/*
 * Holds the views of a price list item: an AppConstraintLayout root with top and bottom Guideline
 * children and three AppTextView4 views for price, subtitle and title. The guidelines are bound
 * alongside the text views, so a layout lacking either guideline fails binding just as one lacking
 * a label would. inflate builds the tree and delegates to bind. bind resolves the five ids in a
 * fixed order and throws on the first one that is absent.
 */
package com.elsanor.mobifitnessdemo.databinding;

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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentShoppingSkuPriceList1ItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that is not drawn; siblings constrain to it, so
   * changing its position moves the views tied to it.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppTextView4 shoppingSkuPriceListItemPriceView;

  @NonNull
  public final AppTextView4 shoppingSkuPriceListItemSubtitleView;

  @NonNull
  public final AppTextView4 shoppingSkuPriceListItemTitleView;

  private ComponentShoppingSkuPriceList1ItemCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull AppTextView4 shoppingSkuPriceListItemPriceView,
      @NonNull AppTextView4 shoppingSkuPriceListItemSubtitleView,
      @NonNull AppTextView4 shoppingSkuPriceListItemTitleView) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.shoppingSkuPriceListItemPriceView = shoppingSkuPriceListItemPriceView;
    this.shoppingSkuPriceListItemSubtitleView = shoppingSkuPriceListItemSubtitleView;
    this.shoppingSkuPriceListItemTitleView = shoppingSkuPriceListItemTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingSkuPriceList1ItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingSkuPriceList1ItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with attachToParent false, the parent is used to create the root's layout params, so
    // the result matches the parent's layout type before or without addView.
    View root = inflater.inflate(R.layout.component_shopping_sku_price_list_1_item_canvas, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingSkuPriceList1ItemCanvasBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is guidelineBottom, guidelineTop, price, subtitle, title. id is overwritten
    // before each lookup, so on a null result it still holds the id that failed, for example
    // R.id.shoppingSkuPriceListItemSubtitleView when only the subtitle is absent.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.shoppingSkuPriceListItemPriceView;
      AppTextView4 shoppingSkuPriceListItemPriceView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSkuPriceListItemPriceView == null) {
        break missingId;
      }

      id = R.id.shoppingSkuPriceListItemSubtitleView;
      AppTextView4 shoppingSkuPriceListItemSubtitleView = ViewBindings.findChildViewById(rootView,
          id);
      if (shoppingSkuPriceListItemSubtitleView == null) {
        break missingId;
      }

      id = R.id.shoppingSkuPriceListItemTitleView;
      AppTextView4 shoppingSkuPriceListItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSkuPriceListItemTitleView == null) {
        break missingId;
      }

      return new ComponentShoppingSkuPriceList1ItemCanvasBinding((AppConstraintLayout) rootView,
          guidelineBottom, guidelineTop, shoppingSkuPriceListItemPriceView,
          shoppingSkuPriceListItemSubtitleView, shoppingSkuPriceListItemTitleView);
    }
    // getResourceName turns the numeric id into a package:id/entry string, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list item layout with a title and a price text under an AppConstraintLayout root.
 * inflate passes the new tree to bind, which looks up price first and then title. The first one
 * missing ends the lookup and is named in a NullPointerException. The binding keeps the root only
 * for getRoot.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class CommonComponentListItemTitlePriceCanvasBinding implements ViewBinding {
  /**
   * Root of the inflated item; returned by getRoot.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 price;

  @NonNull
  public final AppTextView4 title;

  private CommonComponentListItemTitlePriceCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 price, @NonNull AppTextView4 title) {
    this.rootView = rootView;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonComponentListItemTitlePriceCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that inflates the view detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonComponentListItemTitlePriceCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding the view to it is left to the check below.
    View root = inflater.inflate(R.layout.common_component_list_item_title_price_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonComponentListItemTitlePriceCanvasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for the error. If both price and title are missing, id still holds
      // R.id.price when the break jumps out, so only price is reported.
      id = R.id.price;
      AppTextView4 price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      AppTextView4 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be an AppConstraintLayout; any other type throws ClassCastException here.
      return new CommonComponentListItemTitlePriceCanvasBinding((AppConstraintLayout) rootView,
          price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

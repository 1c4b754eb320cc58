/*
 * Binds the SKU details header: a linear-layout root with title, subtitle and dependent-price text
 * views and a nested linear layout. The canvas binding passes its header_container view to this
 * bind, so all four ids must exist under that container for the canvas to bind at all. bind checks
 * dependent_sku_price, recurrent_container, sub_title and title in that order, and reports the
 * first one not found.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentShoppingSkuDetails1HeaderBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 dependentSkuPrice;

  /**
   * Exposed as a container view rather than a nested binding, so this binding keeps no references
   * to anything placed inside it.
   */
  @NonNull
  public final AppLinearLayout recurrentContainer;

  @NonNull
  public final AppTextView4 subTitle;

  @NonNull
  public final AppTextView4 title;

  private ComponentShoppingSkuDetails1HeaderBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 dependentSkuPrice, @NonNull AppLinearLayout recurrentContainer,
      @NonNull AppTextView4 subTitle, @NonNull AppTextView4 title) {
    this.rootView = rootView;
    this.dependentSkuPrice = dependentSkuPrice;
    this.recurrentContainer = recurrentContainer;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingSkuDetails1HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingSkuDetails1HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only addView attaches the root, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_shopping_sku_details_1_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingSkuDetails1HeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.dependent_sku_price;
      AppTextView4 dependentSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (dependentSkuPrice == null) {
        break missingId;
      }

      id = R.id.recurrent_container;
      // Found under the root like the text views; the lookup result is cast to AppLinearLayout
      // here, so a different widget class under this id throws.
      AppLinearLayout recurrentContainer = ViewBindings.findChildViewById(rootView, id);
      if (recurrentContainer == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppTextView4 subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppTextView4 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be an AppLinearLayout, or this cast throws.
      return new ComponentShoppingSkuDetails1HeaderBinding((AppLinearLayout) rootView,
          dependentSkuPrice, recurrentContainer, subTitle, title);
    }
    // When this bind is called from the canvas, this exception passes straight up through the
    // canvas's bind, naming the header's own missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

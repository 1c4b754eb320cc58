/*
 * Binds the customer list item layout, a constraint layout with three text views, an icon view and
 * two guidelines. bind finds the six children under the root in a fixed order, breaks out at the
 * first absent one and throws with its resource name. Only when all six are found is the root cast
 * and the binding built. The inflate overloads build the tree and route through bind.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewListItemCustomerBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 customerDebtView;

  @NonNull
  public final AppIconView customerIconView;

  @NonNull
  public final AppTextView4 customerSubtitleView;

  @NonNull
  public final AppTextView4 customerTitleView;

  /**
   * The guidelines are looked up like the visible views, so removing either one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Private, so bindings only come from bind, after every argument has been found.
   */
  private ComponentProfileNewListItemCustomerBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 customerDebtView, @NonNull AppIconView customerIconView,
      @NonNull AppTextView4 customerSubtitleView, @NonNull AppTextView4 customerTitleView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop) {
    this.rootView = rootView;
    this.customerDebtView = customerDebtView;
    this.customerIconView = customerIconView;
    this.customerSubtitleView = customerSubtitleView;
    this.customerTitleView = customerTitleView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewListItemCustomerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater cannot turn the root's layout size attributes into layout
    // params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewListItemCustomerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate's result is the item's own root, which bind casts; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_profile_new_list_item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewListItemCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so if both the debt view and the top guideline are missing,
      // the message names only the debt view.
      id = R.id.customerDebtView;
      AppTextView4 customerDebtView = ViewBindings.findChildViewById(rootView, id);
      if (customerDebtView == null) {
        break missingId;
      }

      id = R.id.customerIconView;
      AppIconView customerIconView = ViewBindings.findChildViewById(rootView, id);
      if (customerIconView == null) {
        break missingId;
      }

      id = R.id.customerSubtitleView;
      AppTextView4 customerSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (customerSubtitleView == null) {
        break missingId;
      }

      id = R.id.customerTitleView;
      AppTextView4 customerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (customerTitleView == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not an AppConstraintLayout.
      return new ComponentProfileNewListItemCustomerBinding((AppConstraintLayout) rootView,
          customerDebtView, customerIconView, customerSubtitleView, customerTitleView,
          guidelineBottom, guidelineTop);
    }
    // id holds the last id tried, which is the one that was missing; getResourceName gives its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the normal customer list item layout, whose
 * AppConstraintLayout root contains alert and checked icon views plus title and subtitle text
 * views. Both inflate methods funnel into bind, the single place where children are resolved by id
 * and the private constructor is called. A returned binding always has all four views set. If one
 * is absent, bind throws before any instance is made. The binding holds no state beyond these view
 * references.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentCustomerListItemNormalBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView customerAlertView;

  @NonNull
  public final AppIconView customerCheckedView;

  @NonNull
  public final AppTextView4 customerSubTitleView;

  @NonNull
  public final AppTextView4 customerTitleView;

  private ComponentCustomerListItemNormalBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView customerAlertView, @NonNull AppIconView customerCheckedView,
      @NonNull AppTextView4 customerSubTitleView, @NonNull AppTextView4 customerTitleView) {
    this.rootView = rootView;
    this.customerAlertView = customerAlertView;
    this.customerCheckedView = customerCheckedView;
    this.customerSubTitleView = customerSubTitleView;
    this.customerTitleView = customerTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCustomerListItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so the root gets no layout parameters from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCustomerListItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView step below does it, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.component_customer_list_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCustomerListItemNormalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup returns null and breaks out, the error below
    // names exactly that view.
    missingId: {
      id = R.id.customerAlertView;
      AppIconView customerAlertView = ViewBindings.findChildViewById(rootView, id);
      if (customerAlertView == null) {
        break missingId;
      }

      id = R.id.customerCheckedView;
      AppIconView customerCheckedView = ViewBindings.findChildViewById(rootView, id);
      if (customerCheckedView == null) {
        break missingId;
      }

      id = R.id.customerSubTitleView;
      AppTextView4 customerSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (customerSubTitleView == null) {
        break missingId;
      }

      id = R.id.customerTitleView;
      AppTextView4 customerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (customerTitleView == null) {
        break missingId;
      }

      return new ComponentCustomerListItemNormalBinding((AppConstraintLayout) rootView,
          customerAlertView, customerCheckedView, customerSubTitleView, customerTitleView);
    }
    // Only reached through a break. The numeric id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

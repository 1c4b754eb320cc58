/*
 * Binds the active customer list item layout: two icon views (alert and checked) and two text
 * views (title and subtitle) under an AppConstraintLayout root. inflate creates the view tree and
 * passes it to bind, and bind can also take a view inflated elsewhere. bind looks up the four
 * children in a fixed order and either returns a binding with every field set or throws, naming
 * the first child it could not find. Fields are public and final, so callers read views from them
 * directly.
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

public final class ComponentCustomerListItemActiveBinding implements ViewBinding {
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

  private ComponentCustomerListItemActiveBinding(@NonNull AppConstraintLayout rootView,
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
  public static ComponentCustomerListItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCustomerListItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching happens below, and only if asked, so
    // with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_customer_list_item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCustomerListItemActiveBinding bind(@NonNull View rootView) {
    int id;
    // Search order is alert, checked, subtitle, title. For example, if both subtitle and title are
    // absent, id still holds the subtitle id when the block is left.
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

      // Casting the root requires it to be an AppConstraintLayout. Otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new ComponentCustomerListItemActiveBinding((AppConstraintLayout) rootView,
          customerAlertView, customerCheckedView, customerSubTitleView, customerTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

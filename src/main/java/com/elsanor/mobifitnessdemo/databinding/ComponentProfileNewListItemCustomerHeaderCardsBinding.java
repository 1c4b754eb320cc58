/*
 * Binds the customer header cards layout, whose root is a linear layout holding the required
 * section title text view. The inflate overloads inflate without attaching, add the view to the
 * parent on request, then call bind. bind finds the title by id or throws NullPointerException
 * naming the id it could not find.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.annotation.SuppressLint;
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

public final class ComponentProfileNewListItemCustomerHeaderCardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 customerSectionTitle;

  @NonNull
  public static ComponentProfileNewListItemCustomerHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout root's layout_ attributes are not turned into layout params,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static ComponentProfileNewListItemCustomerHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_profile_new_list_item_customer_header_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewListItemCustomerHeaderCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customerSectionTitle;
      AppTextView4 customerSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerSectionTitle == null) {
        break missingId;
      }

      // The root view passed in must be an AppLinearLayout; a root of any other type makes this
      // cast throw ClassCastException.
      return new ComponentProfileNewListItemCustomerHeaderCardsBinding((AppLinearLayout) rootView,
          customerSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ComponentProfileNewListItemCustomerHeaderCardsBinding(
      @NonNull AppLinearLayout rootView, @NonNull AppTextView4 customerSectionTitle) {
    this.rootView = rootView;
    this.customerSectionTitle = customerSectionTitle;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }
}

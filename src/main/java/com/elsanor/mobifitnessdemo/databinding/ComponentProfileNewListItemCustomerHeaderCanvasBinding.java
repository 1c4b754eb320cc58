/*
 * Binds the customer header canvas layout, a frame root with one required child: the section title
 * text view. Both inflate overloads inflate the layout under an optional parent and hand its root
 * to bind. bind looks the title up by id and either builds the holder or throws naming the missing
 * id, and the fields are final once set.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewListItemCustomerHeaderCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 customerSectionTitle;

  @NonNull
  public static ComponentProfileNewListItemCustomerHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static ComponentProfileNewListItemCustomerHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_profile_new_list_item_customer_header_canvas, parent, false);
    // When attachToParent is true the parent must not be null, because the root is added to it
    // here; a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewListItemCustomerHeaderCanvasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.customerSectionTitle;
      AppTextView4 customerSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerSectionTitle == null) {
        break missingId;
      }

      return new ComponentProfileNewListItemCustomerHeaderCanvasBinding((AppFrameLayout) rootView,
          customerSectionTitle);
    }
    // Reached only after a failed lookup, with id still holding that lookup's id, so the message
    // ends in its full resource name, such as ...:id/customerSectionTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ComponentProfileNewListItemCustomerHeaderCanvasBinding(
      @NonNull AppFrameLayout rootView, @NonNull AppTextView4 customerSectionTitle) {
    this.rootView = rootView;
    this.customerSectionTitle = customerSectionTitle;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }
}

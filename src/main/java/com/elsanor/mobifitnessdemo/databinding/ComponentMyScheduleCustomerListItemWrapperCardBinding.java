/*
 * Wraps an inflated component_my_schedule_customer_list_item_wrapper_card layout and exposes only
 * its root card view. bind looks up no children, so any AppMaterialCardView root is accepted, and
 * inflate just passes the freshly inflated root to bind.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;

public final class ComponentMyScheduleCustomerListItemWrapperCardBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentMyScheduleCustomerListItemWrapperCardBinding(
      @NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyScheduleCustomerListItemWrapperCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyScheduleCustomerListItemWrapperCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_my_schedule_customer_list_item_wrapper_card, parent, false);
    // Attaching is done here rather than by the inflater; a null parent with attachToParent true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyScheduleCustomerListItemWrapperCardBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is caught here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppMaterialCardView fails with ClassCastException.
    return new ComponentMyScheduleCustomerListItemWrapperCardBinding((AppMaterialCardView) rootView);
  }
}

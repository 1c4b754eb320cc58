/*
 * Binds the component_profile_new_service_item layout into one holder of final fields: an
 * AppConstraintLayout row with two guidelines, an AppIconView, four AppTextView4 children and an
 * AppLinearLayout container. Inflation goes through the three-argument inflate, which hands the
 * root to bind. bind resolves the eight child views in a fixed order and stops at the first one
 * absent. Every field is assigned once in the private constructor after its lookup succeeded, so a
 * holder that exists has all eight references set.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewServiceItemBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Guidelines are bound like any other child, so they must be in the inflated tree even though
   * they only position other views. Removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppTextView4 serviceBalanceView;

  @NonNull
  public final AppIconView serviceIconView;

  @NonNull
  public final AppTextView4 servicePriceTypeView;

  @NonNull
  public final AppLinearLayout serviceRecurrentContainer;

  @NonNull
  public final AppTextView4 serviceStatusView;

  @NonNull
  public final AppTextView4 serviceTitleView;

  private ComponentProfileNewServiceItemBinding(@NonNull AppConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull AppTextView4 serviceBalanceView, @NonNull AppIconView serviceIconView,
      @NonNull AppTextView4 servicePriceTypeView,
      @NonNull AppLinearLayout serviceRecurrentContainer,
      @NonNull AppTextView4 serviceStatusView, @NonNull AppTextView4 serviceTitleView) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.serviceBalanceView = serviceBalanceView;
    this.serviceIconView = serviceIconView;
    this.servicePriceTypeView = servicePriceTypeView;
    this.serviceRecurrentContainer = serviceRecurrentContainer;
    this.serviceStatusView = serviceStatusView;
    this.serviceTitleView = serviceTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. When attachToParent is true the root is
    // added afterwards, so the returned binding always wraps the row root rather than the parent.
    View root = inflater.inflate(R.layout.component_profile_new_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id before searching, so a break from any step carries the
    // id of the view that was not found.
    missingId: {
      // Lookups run in this order, so with two ids absent only the earlier one is reported. For
      // example, if both serviceIconView and serviceTitleView are gone, the exception names
      // serviceIconView because bind breaks at that step first.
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

      id = R.id.serviceBalanceView;
      AppTextView4 serviceBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceBalanceView == null) {
        break missingId;
      }

      id = R.id.serviceIconView;
      AppIconView serviceIconView = ViewBindings.findChildViewById(rootView, id);
      if (serviceIconView == null) {
        break missingId;
      }

      id = R.id.servicePriceTypeView;
      AppTextView4 servicePriceTypeView = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceTypeView == null) {
        break missingId;
      }

      id = R.id.serviceRecurrentContainer;
      AppLinearLayout serviceRecurrentContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecurrentContainer == null) {
        break missingId;
      }

      id = R.id.serviceStatusView;
      AppTextView4 serviceStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusView == null) {
        break missingId;
      }

      id = R.id.serviceTitleView;
      AppTextView4 serviceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast throws
      // ClassCastException if the inflated root is not an AppConstraintLayout.
      return new ComponentProfileNewServiceItemBinding((AppConstraintLayout) rootView,
          guidelineBottom, guidelineTop, serviceBalanceView, serviceIconView, servicePriceTypeView,
          serviceRecurrentContainer, serviceStatusView, serviceTitleView);
    }
    // getResourceName gives the package:type/entry form of the id, so the message ends with that
    // name for the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the freezing-list header layout, a linear layout with three text views, and exposes those
 * views as fields. Both inflate methods end in bind, and bind can also take a view inflated
 * elsewhere. bind resolves every child before construction, so a returned instance never holds a
 * null view, and a missing child raises an exception naming its id.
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

public final class ComponentProfileServiceFreezingListHeaderBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 profileServiceFreezingListDaysLeftEmptyView;

  @NonNull
  public final AppTextView4 profileServiceFreezingListDaysLeftTitleView;

  @NonNull
  public final AppTextView4 profileServiceFreezingListDaysLeftValueView;

  private ComponentProfileServiceFreezingListHeaderBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 profileServiceFreezingListDaysLeftEmptyView,
      @NonNull AppTextView4 profileServiceFreezingListDaysLeftTitleView,
      @NonNull AppTextView4 profileServiceFreezingListDaysLeftValueView) {
    this.rootView = rootView;
    this.profileServiceFreezingListDaysLeftEmptyView = profileServiceFreezingListDaysLeftEmptyView;
    this.profileServiceFreezingListDaysLeftTitleView = profileServiceFreezingListDaysLeftTitleView;
    this.profileServiceFreezingListDaysLeftValueView = profileServiceFreezingListDaysLeftValueView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static ComponentProfileServiceFreezingListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceFreezingListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root here; attaching is done separately below so
    // that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.component_profile_service_freezing_list_header, parent, false);
    // A true flag needs a non-null parent, since the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent child: if both the title and value
   * views are missing, only the title id is reported.
   */
  @NonNull
  public static ComponentProfileServiceFreezingListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.profileServiceFreezingListDaysLeftEmptyView;
      AppTextView4 profileServiceFreezingListDaysLeftEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingListDaysLeftEmptyView == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingListDaysLeftTitleView;
      AppTextView4 profileServiceFreezingListDaysLeftTitleView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingListDaysLeftTitleView == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingListDaysLeftValueView;
      AppTextView4 profileServiceFreezingListDaysLeftValueView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingListDaysLeftValueView == null) {
        break missingId;
      }

      // A root of any type other than the layout's root class fails this cast even when all
      // children were found.
      return new ComponentProfileServiceFreezingListHeaderBinding((AppLinearLayout) rootView,
          profileServiceFreezingListDaysLeftEmptyView, profileServiceFreezingListDaysLeftTitleView,
          profileServiceFreezingListDaysLeftValueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the design_select_country_list_item layout: a constraint-layout root with
 * two text views, one for a code and one for a title. Both inflate overloads create the layout and
 * hand it to bind. bind finds the two children by ID and then calls the private constructor. A
 * root from any other source can also be wrapped through bind, provided it contains both IDs.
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

public final class DesignSelectCountryListItemBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 selectCountryItemCodeView;

  @NonNull
  public final AppTextView4 selectCountryItemTitleView;

  private DesignSelectCountryListItemBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 selectCountryItemCodeView,
      @NonNull AppTextView4 selectCountryItemTitleView) {
    this.rootView = rootView;
    this.selectCountryItemCodeView = selectCountryItemCodeView;
    this.selectCountryItemTitleView = selectCountryItemTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSelectCountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignSelectCountryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item's own root. When attachToParent is
    // true, addView attaches it afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.design_select_country_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignSelectCountryListItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.selectCountryItemCodeView;
      AppTextView4 selectCountryItemCodeView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryItemCodeView == null) {
        break missingId;
      }

      // The title is checked only after the code view is found. If both are missing, the message
      // names selectCountryItemCodeView.
      id = R.id.selectCountryItemTitleView;
      AppTextView4 selectCountryItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryItemTitleView == null) {
        break missingId;
      }

      // Requires the layout's top element to be an AppConstraintLayout; any other root type fails
      // the cast with ClassCastException.
      return new DesignSelectCountryListItemBinding((AppConstraintLayout) rootView,
          selectCountryItemCodeView, selectCountryItemTitleView);
    }
    // id holds the ID of the failed lookup. getResourceName expands it to a package:type/name
    // string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

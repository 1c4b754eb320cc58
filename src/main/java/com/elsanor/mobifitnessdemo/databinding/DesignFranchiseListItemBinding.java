/*
 * Builds a typed handle onto the design_franchise_list_item layout, exposing its root and the logo
 * image and title text views as final fields so callers skip ID lookups. Both inflate overloads
 * create the layout and pass its root to bind, which finds each child by ID and then calls the
 * private constructor. bind also accepts a root inflated elsewhere. Each instance stays tied to
 * the one view tree it was bound to.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class DesignFranchiseListItemBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView franchiseItemLogoView;

  @NonNull
  public final AppTextView4 franchiseItemTitleView;

  private DesignFranchiseListItemBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppCompatImageView franchiseItemLogoView,
      @NonNull AppTextView4 franchiseItemTitleView) {
    this.rootView = rootView;
    this.franchiseItemLogoView = franchiseItemLogoView;
    this.franchiseItemTitleView = franchiseItemTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignFranchiseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params are applied and the root is left outside any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignFranchiseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent here only supplies layout params. The
    // attach happens in addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.design_franchise_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignFranchiseListItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.franchiseItemLogoView;
      AppCompatImageView franchiseItemLogoView = ViewBindings.findChildViewById(rootView, id);
      if (franchiseItemLogoView == null) {
        break missingId;
      }

      id = R.id.franchiseItemTitleView;
      AppTextView4 franchiseItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (franchiseItemTitleView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be an AppConstraintLayout. A root of any
      // other type throws ClassCastException here.
      return new DesignFranchiseListItemBinding((AppConstraintLayout) rootView,
          franchiseItemLogoView, franchiseItemTitleView);
    }
    // After a break, id still holds the last ID written, which belongs to the view that was not
    // found. getResourceName turns it into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

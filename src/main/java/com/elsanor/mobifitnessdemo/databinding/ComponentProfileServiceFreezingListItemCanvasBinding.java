/*
 * Binds the freezing-list item canvas layout, a constraint layout holding three text views and two
 * icon views, one of them the remove control. The inflate methods create the layout and hand it to
 * bind, while bind alone serves a view inflated elsewhere. Construction happens only after all
 * five children are found, so every public field of a returned instance is non-null.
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

public final class ComponentProfileServiceFreezingListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 profileServiceFreezingListItemEndDateView;

  @NonNull
  public final AppIconView profileServiceFreezingListItemIconView;

  @NonNull
  public final AppTextView4 profileServiceFreezingListItemIsActiveView;

  @NonNull
  public final AppIconView profileServiceFreezingListItemRemoveButton;

  @NonNull
  public final AppTextView4 profileServiceFreezingListItemStartDateView;

  private ComponentProfileServiceFreezingListItemCanvasBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 profileServiceFreezingListItemEndDateView,
      @NonNull AppIconView profileServiceFreezingListItemIconView,
      @NonNull AppTextView4 profileServiceFreezingListItemIsActiveView,
      @NonNull AppIconView profileServiceFreezingListItemRemoveButton,
      @NonNull AppTextView4 profileServiceFreezingListItemStartDateView) {
    this.rootView = rootView;
    this.profileServiceFreezingListItemEndDateView = profileServiceFreezingListItemEndDateView;
    this.profileServiceFreezingListItemIconView = profileServiceFreezingListItemIconView;
    this.profileServiceFreezingListItemIsActiveView = profileServiceFreezingListItemIsActiveView;
    this.profileServiceFreezingListItemRemoveButton = profileServiceFreezingListItemRemoveButton;
    this.profileServiceFreezingListItemStartDateView = profileServiceFreezingListItemStartDateView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates detached and without a parent, leaving the root's layout params
   * to whatever adds it later.
   */
  @NonNull
  public static ComponentProfileServiceFreezingListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceFreezingListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater: the parent supplies layout params
    // only, and the manual addView below keeps the return value pointing at this layout's root.
    View root = inflater.inflate(R.layout.component_profile_service_freezing_list_item_canvas, parent, false);
    // Requires a non-null parent when the flag is true; a null parent with a true flag fails on
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the five children one by one in field order and breaks out at the first null result. For
   * instance, with only the start date view absent, four lookups succeed, id is left at the start
   * date id, and that is the one named in the exception.
   */
  @NonNull
  public static ComponentProfileServiceFreezingListItemCanvasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.profileServiceFreezingListItemEndDateView;
      AppTextView4 profileServiceFreezingListItemEndDateView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingListItemEndDateView == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingListItemIconView;
      AppIconView profileServiceFreezingListItemIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingListItemIconView == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingListItemIsActiveView;
      AppTextView4 profileServiceFreezingListItemIsActiveView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingListItemIsActiveView == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingListItemRemoveButton;
      AppIconView profileServiceFreezingListItemRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingListItemRemoveButton == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingListItemStartDateView;
      AppTextView4 profileServiceFreezingListItemStartDateView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingListItemStartDateView == null) {
        break missingId;
      }

      // The cast assumes the root is an AppConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ComponentProfileServiceFreezingListItemCanvasBinding((AppConstraintLayout) rootView,
          profileServiceFreezingListItemEndDateView, profileServiceFreezingListItemIconView,
          profileServiceFreezingListItemIsActiveView, profileServiceFreezingListItemRemoveButton,
          profileServiceFreezingListItemStartDateView);
    }
    // id holds whichever lookup failed, and getResourceName renders it in package:id/name form for
    // the message; the thrown type is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

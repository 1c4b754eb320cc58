/*
 * Binds the component_profile_new_guest_visit_history_header layout, an AppLinearLayout holding
 * three AppTextView4 children for the empty text, the title and the value. inflate produces the
 * tree and calls bind, which looks the three children up in that order and throws on the first
 * missing one. Otherwise it returns an instance whose final fields and getRoot give typed access
 * to that single tree.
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

public final class ComponentProfileNewGuestVisitHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * Each of the three text fields has the same type. A layout that swaps two of these ids would
   * still bind without error, because only the id decides which view lands in which field.
   */
  @NonNull
  public final AppTextView4 profileServiceGuestVisitsLeftEmptyView;

  @NonNull
  public final AppTextView4 profileServiceGuestVisitsLeftTitleView;

  @NonNull
  public final AppTextView4 profileServiceGuestVisitsLeftValueView;

  /**
   * Private, so the only path to an instance is bind, after all three views are confirmed present.
   */
  private ComponentProfileNewGuestVisitHistoryHeaderBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 profileServiceGuestVisitsLeftEmptyView,
      @NonNull AppTextView4 profileServiceGuestVisitsLeftTitleView,
      @NonNull AppTextView4 profileServiceGuestVisitsLeftValueView) {
    this.rootView = rootView;
    this.profileServiceGuestVisitsLeftEmptyView = profileServiceGuestVisitsLeftEmptyView;
    this.profileServiceGuestVisitsLeftTitleView = profileServiceGuestVisitsLeftTitleView;
    this.profileServiceGuestVisitsLeftValueView = profileServiceGuestVisitsLeftValueView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attaching happens separately through addView. A
    // true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.component_profile_new_guest_visit_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // On a failed lookup the break carries id out of the block unchanged. If the empty view is
    // present but the title view is not, the message names profileServiceGuestVisitsLeftTitleView
    // and the value view is not searched.
    missingId: {
      id = R.id.profileServiceGuestVisitsLeftEmptyView;
      AppTextView4 profileServiceGuestVisitsLeftEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceGuestVisitsLeftEmptyView == null) {
        break missingId;
      }

      id = R.id.profileServiceGuestVisitsLeftTitleView;
      AppTextView4 profileServiceGuestVisitsLeftTitleView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceGuestVisitsLeftTitleView == null) {
        break missingId;
      }

      id = R.id.profileServiceGuestVisitsLeftValueView;
      AppTextView4 profileServiceGuestVisitsLeftValueView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceGuestVisitsLeftValueView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not an AppLinearLayout.
      return new ComponentProfileNewGuestVisitHistoryHeaderBinding((AppLinearLayout) rootView,
          profileServiceGuestVisitsLeftEmptyView, profileServiceGuestVisitsLeftTitleView,
          profileServiceGuestVisitsLeftValueView);
    }
    // The id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

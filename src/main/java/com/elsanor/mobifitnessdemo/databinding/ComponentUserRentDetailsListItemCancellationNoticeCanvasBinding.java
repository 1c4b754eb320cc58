/*
 * Wraps layout component_user_rent_details_list_item_cancellation_notice_canvas: bind finds a
 * cancel_reason text view and an icon under an AppConstraintLayout root and builds the binding
 * only when both exist, otherwise throwing a NullPointerException with the first missing id's
 * name. The two inflate overloads inflate the layout and pass its root to bind.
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

public final class ComponentUserRentDetailsListItemCancellationNoticeCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 cancelReason;

  @NonNull
  public final AppIconView icon;

  private ComponentUserRentDetailsListItemCancellationNoticeCanvasBinding(
      @NonNull AppConstraintLayout rootView, @NonNull AppTextView4 cancelReason,
      @NonNull AppIconView icon) {
    this.rootView = rootView;
    this.cancelReason = cancelReason;
    this.icon = icon;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUserRentDetailsListItemCancellationNoticeCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUserRentDetailsListItemCancellationNoticeCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind gets this layout's root, not the parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_user_rent_details_list_item_cancellation_notice_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUserRentDetailsListItemCancellationNoticeCanvasBinding bind(
      @NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checked before icon, so when both are missing the message names cancel_reason.
      id = R.id.cancel_reason;
      AppTextView4 cancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason == null) {
        break missingId;
      }

      id = R.id.icon;
      AppIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast needs an AppConstraintLayout root; any other root type throws ClassCastException
      // once both lookups have passed.
      return new ComponentUserRentDetailsListItemCancellationNoticeCanvasBinding(
          (AppConstraintLayout) rootView, cancelReason, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

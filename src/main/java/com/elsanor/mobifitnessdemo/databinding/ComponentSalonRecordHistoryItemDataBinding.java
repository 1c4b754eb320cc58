/*
 * Binds the salon record history item data layout to typed references. inflate builds the view
 * tree from that layout and hands its root to bind, which finds six required children under the
 * root and stores them with the root in final fields. Callers then read the public fields and
 * getRoot instead of repeating id lookups. bind stops at the first absent id and throws a
 * NullPointerException naming it, so the layout and this class must keep matching ids and view
 * types.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonRecordHistoryItemDataBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; its type fixes the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineDivider;

  @NonNull
  public final AppTextView4 salonOrderDurationView;

  @NonNull
  public final AppTextView4 salonOrderPriceView;

  @NonNull
  public final LinearLayout salonOrderServiceListContainer;

  @NonNull
  public final AppTextView4 salonOrderStaffLabelView;

  @NonNull
  public final AppTextView4 salonOrderStaffView;

  /**
   * Private, so instances come only from inflate or bind, and bind has already checked that every
   * child is non-null.
   */
  private ComponentSalonRecordHistoryItemDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineDivider, @NonNull AppTextView4 salonOrderDurationView,
      @NonNull AppTextView4 salonOrderPriceView,
      @NonNull LinearLayout salonOrderServiceListContainer,
      @NonNull AppTextView4 salonOrderStaffLabelView, @NonNull AppTextView4 salonOrderStaffView) {
    this.rootView = rootView;
    this.guidelineDivider = guidelineDivider;
    this.salonOrderDurationView = salonOrderDurationView;
    this.salonOrderPriceView = salonOrderPriceView;
    this.salonOrderServiceListContainer = salonOrderServiceListContainer;
    this.salonOrderStaffLabelView = salonOrderStaffLabelView;
    this.salonOrderStaffView = salonOrderStaffView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and its layout_
    // attributes have no parent to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can build LayoutParams for the root; false keeps
    // inflate returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.component_salon_record_history_item_data, parent, false);
    // Attaching is done here by hand; a true flag with a null parent makes parent.addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup runs in turn and breaks out at the first null, leaving id on the missing view;
    // the order decides which id is reported when several are absent.
    missingId: {
      id = R.id.guidelineDivider;
      Guideline guidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDivider == null) {
        break missingId;
      }

      id = R.id.salonOrderDurationView;
      AppTextView4 salonOrderDurationView = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderDurationView == null) {
        break missingId;
      }

      id = R.id.salonOrderPriceView;
      AppTextView4 salonOrderPriceView = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderPriceView == null) {
        break missingId;
      }

      id = R.id.salonOrderServiceListContainer;
      LinearLayout salonOrderServiceListContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderServiceListContainer == null) {
        break missingId;
      }

      id = R.id.salonOrderStaffLabelView;
      AppTextView4 salonOrderStaffLabelView = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderStaffLabelView == null) {
        break missingId;
      }

      id = R.id.salonOrderStaffView;
      AppTextView4 salonOrderStaffView = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderStaffView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ComponentSalonRecordHistoryItemDataBinding((ConstraintLayout) rootView,
          guidelineDivider, salonOrderDurationView, salonOrderPriceView,
          salonOrderServiceListContainer, salonOrderStaffLabelView, salonOrderStaffView);
    }
    // Reached only through a break; for example, a missing price view gives a message ending in
    // the full resource name of salonOrderPriceView, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

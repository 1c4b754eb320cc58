/*
 * Wraps component_salon_record_summary_canvas, an AppFrameLayout root holding a confirm
 * AppMaterialButton and an AppRecyclerView, in a typed holder. inflate creates the hierarchy and
 * hands it to bind. bind resolves both children in a fixed order and returns a binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first id not found.
 * Callers then use the public fields and getRoot with no further lookups.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentSalonRecordSummaryCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialButton salonRecordSummaryConfirmButton;

  @NonNull
  public final AppRecyclerView salonRecordSummaryRecyclerView;

  private ComponentSalonRecordSummaryCanvasBinding(@NonNull AppFrameLayout rootView,
                                                   @NonNull AppMaterialButton salonRecordSummaryConfirmButton,
                                                   @NonNull AppRecyclerView salonRecordSummaryRecyclerView) {
    this.rootView = rootView;
    this.salonRecordSummaryConfirmButton = salonRecordSummaryConfirmButton;
    this.salonRecordSummaryRecyclerView = salonRecordSummaryRecyclerView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordSummaryCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordSummaryCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root instead of parent; the optional
    // attach below relies on parent being non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_salon_record_summary_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordSummaryCanvasBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.salonRecordSummaryConfirmButton;
      AppMaterialButton salonRecordSummaryConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryConfirmButton == null) {
        break missingId;
      }

      // Lookups run button first and recycler second: if both views are absent, the break happens
      // at the button and the message names salonRecordSummaryConfirmButton's resource.
      id = R.id.salonRecordSummaryRecyclerView;
      AppRecyclerView salonRecordSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryRecyclerView == null) {
        break missingId;
      }

      // Casting assumes the layout root is an AppFrameLayout, matching the return type of getRoot.
      return new ComponentSalonRecordSummaryCanvasBinding((AppFrameLayout) rootView,
          salonRecordSummaryConfirmButton, salonRecordSummaryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps component_salon_record_summary_item_edit_canvas, an AppLinearLayout root holding a delete
 * AppMaterialButton and an AppTextView4 label, in a typed holder. Each inflate overload creates
 * the hierarchy and passes it to bind. bind looks up the button and then the label, and builds the
 * holder only if both are present. When one is absent, bind throws a NullPointerException whose
 * message ends with that view's resource name.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonRecordSummaryItemEditCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialButton salonRecordSummaryItemDeleteButton;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemLabel;

  private ComponentSalonRecordSummaryItemEditCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialButton salonRecordSummaryItemDeleteButton,
      @NonNull AppTextView4 salonRecordSummaryItemLabel) {
    this.rootView = rootView;
    this.salonRecordSummaryItemDeleteButton = salonRecordSummaryItemDeleteButton;
    this.salonRecordSummaryItemLabel = salonRecordSummaryItemLabel;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemEditCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemEditCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root is what reaches bind. Attaching is done by
    // hand and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_salon_record_summary_item_edit_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemEditCanvasBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.salonRecordSummaryItemDeleteButton;
      AppMaterialButton salonRecordSummaryItemDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemDeleteButton == null) {
        break missingId;
      }

      // Order matters for the error: with both views missing, the delete button's id is reported,
      // not the label's.
      id = R.id.salonRecordSummaryItemLabel;
      AppTextView4 salonRecordSummaryItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AppLinearLayout.
      return new ComponentSalonRecordSummaryItemEditCanvasBinding((AppLinearLayout) rootView,
          salonRecordSummaryItemDeleteButton, salonRecordSummaryItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

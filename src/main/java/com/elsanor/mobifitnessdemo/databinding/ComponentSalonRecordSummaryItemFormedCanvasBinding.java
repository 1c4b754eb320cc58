/*
 * Holds the views of the component_salon_record_summary_item_formed_canvas layout. The inflate
 * overloads turn the layout into a view tree and hand its root to bind. bind requires the button
 * and label children by id and saves them, with the root, in final fields for callers and getRoot.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonRecordSummaryItemFormedCanvasBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialButton salonRecordSummaryItemEditButton;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemLabel;

  private ComponentSalonRecordSummaryItemFormedCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialButton salonRecordSummaryItemEditButton,
      @NonNull AppTextView4 salonRecordSummaryItemLabel) {
    this.rootView = rootView;
    this.salonRecordSummaryItemEditButton = salonRecordSummaryItemEditButton;
    this.salonRecordSummaryItemLabel = salonRecordSummaryItemLabel;
  }

  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemFormedCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemFormedCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since false stops the inflater from attaching. When
    // attachToParent is true, the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.component_salon_record_summary_item_formed_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemFormedCanvasBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it on the first child not found, and the
    // code after the block puts that id in the exception.
    missingId: {
      id = R.id.salonRecordSummaryItemEditButton;
      AppMaterialButton salonRecordSummaryItemEditButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemEditButton == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemLabel;
      AppTextView4 salonRecordSummaryItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemLabel == null) {
        break missingId;
      }

      // Reached only once both children exist; the cast requires the root to be an
      // AppLinearLayout.
      return new ComponentSalonRecordSummaryItemFormedCanvasBinding((AppLinearLayout) rootView,
          salonRecordSummaryItemEditButton, salonRecordSummaryItemLabel);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

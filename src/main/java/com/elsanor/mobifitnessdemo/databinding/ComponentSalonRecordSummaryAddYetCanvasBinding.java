/*
 * Binds the component_salon_record_summary_add_yet_canvas layout, exposing its one
 * AppMaterialButton next to the AppLinearLayout root. inflate delegates to bind, which throws with
 * the button's resource name if the button is absent.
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

public final class ComponentSalonRecordSummaryAddYetCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialButton salonRecordSummaryAddButton;

  private ComponentSalonRecordSummaryAddYetCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialButton salonRecordSummaryAddButton) {
    this.rootView = rootView;
    this.salonRecordSummaryAddButton = salonRecordSummaryAddButton;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordSummaryAddYetCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordSummaryAddYetCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_salon_record_summary_add_yet_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordSummaryAddYetCanvasBinding bind(@NonNull View rootView) {
    // With a single view there is nothing to skip over, so the check throws in place instead of
    // using a labeled block.
    int id = R.id.salonRecordSummaryAddButton;
    AppMaterialButton salonRecordSummaryAddButton = ViewBindings.findChildViewById(rootView, id);
    if (salonRecordSummaryAddButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be an AppLinearLayout for this cast to succeed.
    return new ComponentSalonRecordSummaryAddYetCanvasBinding((AppLinearLayout) rootView,
        salonRecordSummaryAddButton);
  }
}

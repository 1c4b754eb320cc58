/*
 * Gives typed access to a time-slot grid item layout whose root is a FrameLayout holding two
 * AppMaterialButton children. Callers either inflate the layout through inflate, which always ends
 * in bind, or pass an already inflated view straight to bind. bind looks up each required child by
 * id and either returns a binding holding both buttons or throws naming the first id it could not
 * find.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

public final class ComponentSalonRecordTimeGridItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppMaterialButton salonRecordTimeSlotsItemSelectedTitleView;

  @NonNull
  public final AppMaterialButton salonRecordTimeSlotsItemTitleView;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ComponentSalonRecordTimeGridItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppMaterialButton salonRecordTimeSlotsItemSelectedTitleView,
      @NonNull AppMaterialButton salonRecordTimeSlotsItemTitleView) {
    this.rootView = rootView;
    this.salonRecordTimeSlotsItemSelectedTitleView = salonRecordTimeSlotsItemSelectedTitleView;
    this.salonRecordTimeSlotsItemTitleView = salonRecordTimeSlotsItemTitleView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordTimeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordTimeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // never left to the inflater and is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_salon_record_time_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordTimeGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.salonRecordTimeSlotsItemSelectedTitleView;
      AppMaterialButton salonRecordTimeSlotsItemSelectedTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordTimeSlotsItemSelectedTitleView == null) {
        break missingId;
      }

      id = R.id.salonRecordTimeSlotsItemTitleView;
      AppMaterialButton salonRecordTimeSlotsItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordTimeSlotsItemTitleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ComponentSalonRecordTimeGridItemBinding((FrameLayout) rootView,
          salonRecordTimeSlotsItemSelectedTitleView, salonRecordTimeSlotsItemTitleView);
    }
    // Reached only through a break, so id holds the last id assigned; if both buttons are absent,
    // the selected-title id is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the card-style time-slot grid item layout, which uses the same two button
 * ids and field types as the plain grid item binding but a different layout resource. inflate
 * always finishes in bind, and bind can also be handed a view inflated elsewhere. bind returns
 * only when both AppMaterialButton children are found under the root and otherwise throws naming
 * the first missing id.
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

public final class ComponentSalonRecordTimeGridItemCardsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppMaterialButton salonRecordTimeSlotsItemSelectedTitleView;

  @NonNull
  public final AppMaterialButton salonRecordTimeSlotsItemTitleView;

  private ComponentSalonRecordTimeGridItemCardsBinding(@NonNull FrameLayout rootView,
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
  public static ComponentSalonRecordTimeGridItemCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordTimeGridItemCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; the manual addView below then attaches it, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.component_salon_record_time_grid_item_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordTimeGridItemCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.salonRecordTimeSlotsItemSelectedTitleView;
      // Lookup order decides which id is reported: this one wins if both buttons are missing.
      AppMaterialButton salonRecordTimeSlotsItemSelectedTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordTimeSlotsItemSelectedTitleView == null) {
        break missingId;
      }

      id = R.id.salonRecordTimeSlotsItemTitleView;
      AppMaterialButton salonRecordTimeSlotsItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordTimeSlotsItemTitleView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, not the missing-view
      // NullPointerException.
      return new ComponentSalonRecordTimeGridItemCardsBinding((FrameLayout) rootView,
          salonRecordTimeSlotsItemSelectedTitleView, salonRecordTimeSlotsItemTitleView);
    }
    // The message carries the full resource name of the failed id, so it names the exact child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated service-group header layout and exposes its divider, drop-state icon and name
 * text as typed fields. Callers either use an inflate overload, and both overloads end in bind, or
 * hand an existing root view to bind directly. bind resolves the three children in a fixed order
 * and builds the holder only when all of them are present. Otherwise it throws with the resource
 * name of the first absent id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonRecordServiceListHeaderCanvasBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppDivider salonRecordServiceItemGroupDivider;

  @NonNull
  public final AppIconView salonRecordServiceItemGroupDropStateIconView;

  @NonNull
  public final AppTextView4 salonRecordServiceItemGroupNameView;

  private ComponentSalonRecordServiceListHeaderCanvasBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull AppDivider salonRecordServiceItemGroupDivider,
      @NonNull AppIconView salonRecordServiceItemGroupDropStateIconView,
      @NonNull AppTextView4 salonRecordServiceItemGroupNameView) {
    this.rootView = rootView;
    this.salonRecordServiceItemGroupDivider = salonRecordServiceItemGroupDivider;
    this.salonRecordServiceItemGroupDropStateIconView = salonRecordServiceItemGroupDropStateIconView;
    this.salonRecordServiceItemGroupNameView = salonRecordServiceItemGroupNameView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static ComponentSalonRecordServiceListHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only to build matching layout parameters, then attaches by hand
   * through addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ComponentSalonRecordServiceListHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_salon_record_service_list_header_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be an AppConstraintLayout, since it is cast to that type once all lookups
   * succeed.
   */
  @NonNull
  public static ComponentSalonRecordServiceListHeaderCanvasBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.salonRecordServiceItemGroupDivider;
      AppDivider salonRecordServiceItemGroupDivider = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceItemGroupDivider == null) {
        break missingId;
      }

      id = R.id.salonRecordServiceItemGroupDropStateIconView;
      AppIconView salonRecordServiceItemGroupDropStateIconView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceItemGroupDropStateIconView == null) {
        break missingId;
      }

      id = R.id.salonRecordServiceItemGroupNameView;
      AppTextView4 salonRecordServiceItemGroupNameView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceItemGroupNameView == null) {
        break missingId;
      }

      return new ComponentSalonRecordServiceListHeaderCanvasBinding((AppConstraintLayout) rootView,
          salonRecordServiceItemGroupDivider, salonRecordServiceItemGroupDropStateIconView,
          salonRecordServiceItemGroupNameView);
    }
    // Reached only through break, and id still holds the failed lookup. For example, if the
    // divider is found but the icon is not, the message ends with the full resource name of
    // salonRecordServiceItemGroupDropStateIconView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

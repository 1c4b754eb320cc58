/*
 * Binds the component_salon_record_staff_list_item_any layout, whose AppConstraintLayout root
 * holds two AppIconView views and one AppTextView4. It binds the same three IDs (check, name,
 * photo) that ComponentSalonRecordStaffListItemBinding also binds, without that class's info,
 * position, rating and container views. inflate and bind follow one path: inflate, optionally
 * attach, then resolve each ID and fail on the first absent one.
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

public final class ComponentSalonRecordStaffListItemAnyBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView salonRecordStaffItemCheckView;

  @NonNull
  public final AppTextView4 salonRecordStaffItemNameView;

  @NonNull
  public final AppIconView salonRecordStaffItemPhotoView;

  private ComponentSalonRecordStaffListItemAnyBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView salonRecordStaffItemCheckView,
      @NonNull AppTextView4 salonRecordStaffItemNameView,
      @NonNull AppIconView salonRecordStaffItemPhotoView) {
    this.rootView = rootView;
    this.salonRecordStaffItemCheckView = salonRecordStaffItemCheckView;
    this.salonRecordStaffItemNameView = salonRecordStaffItemNameView;
    this.salonRecordStaffItemPhotoView = salonRecordStaffItemPhotoView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordStaffListItemAnyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have no container to build layout params
    // from. This matters when the root is later added to a list or other parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordStaffListItemAnyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the item root, which
    // bind then casts.
    View root = inflater.inflate(R.layout.component_salon_record_staff_list_item_any, parent, false);
    // attachToParent true assumes a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordStaffListItemAnyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // Order is check view, name view, photo view. If only the photo view is missing, id ends as
    // R.id.salonRecordStaffItemPhotoView after the first two lookups have succeeded.
    missingId: {
      id = R.id.salonRecordStaffItemCheckView;
      AppIconView salonRecordStaffItemCheckView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffItemCheckView == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffItemNameView;
      AppTextView4 salonRecordStaffItemNameView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffItemNameView == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffItemPhotoView;
      AppIconView salonRecordStaffItemPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffItemPhotoView == null) {
        break missingId;
      }

      // The root must be an AppConstraintLayout, or the cast throws even though all lookups
      // passed.
      return new ComponentSalonRecordStaffListItemAnyBinding((AppConstraintLayout) rootView,
          salonRecordStaffItemCheckView, salonRecordStaffItemNameView, salonRecordStaffItemPhotoView);
    }
    // The exception message carries the resource name of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

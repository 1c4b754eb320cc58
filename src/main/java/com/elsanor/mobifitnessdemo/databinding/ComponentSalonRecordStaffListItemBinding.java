/*
 * Binds the component_salon_record_staff_list_item layout: an AppConstraintLayout root with seven
 * children. These are three AppIconView views, two AppTextView4 views, an AppCustomRatingView and
 * a LinearLayout container. Instances come only from bind, reached directly or after inflate, and
 * bind builds one only once all seven views are found. The check, name and photo IDs are the same
 * ones ComponentSalonRecordStaffListItemAnyBinding binds, so those three fields exist in both
 * bindings, while the other four exist only here.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonRecordStaffListItemBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Bound as a plain LinearLayout; none of its children get fields in this binding.
   */
  @NonNull
  public final LinearLayout salonRecordStaffItemAvailableDatesContainer;

  @NonNull
  public final AppIconView salonRecordStaffItemCheckView;

  @NonNull
  public final AppIconView salonRecordStaffItemInfoView;

  @NonNull
  public final AppTextView4 salonRecordStaffItemNameView;

  @NonNull
  public final AppIconView salonRecordStaffItemPhotoView;

  @NonNull
  public final AppTextView4 salonRecordStaffItemPositionView;

  @NonNull
  public final AppCustomRatingView salonRecordStaffItemRatingView;

  /**
   * Private; bind is the only caller, so each argument has already passed a null check.
   */
  private ComponentSalonRecordStaffListItemBinding(@NonNull AppConstraintLayout rootView,
      @NonNull LinearLayout salonRecordStaffItemAvailableDatesContainer,
      @NonNull AppIconView salonRecordStaffItemCheckView,
      @NonNull AppIconView salonRecordStaffItemInfoView,
      @NonNull AppTextView4 salonRecordStaffItemNameView,
      @NonNull AppIconView salonRecordStaffItemPhotoView,
      @NonNull AppTextView4 salonRecordStaffItemPositionView,
      @NonNull AppCustomRatingView salonRecordStaffItemRatingView) {
    this.rootView = rootView;
    this.salonRecordStaffItemAvailableDatesContainer = salonRecordStaffItemAvailableDatesContainer;
    this.salonRecordStaffItemCheckView = salonRecordStaffItemCheckView;
    this.salonRecordStaffItemInfoView = salonRecordStaffItemInfoView;
    this.salonRecordStaffItemNameView = salonRecordStaffItemNameView;
    this.salonRecordStaffItemPhotoView = salonRecordStaffItemPhotoView;
    this.salonRecordStaffItemPositionView = salonRecordStaffItemPositionView;
    this.salonRecordStaffItemRatingView = salonRecordStaffItemRatingView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordStaffListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordStaffListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens separately so the inflated root,
    // not parent, goes to bind.
    View root = inflater.inflate(R.layout.component_salon_record_staff_list_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordStaffListItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // Seven lookups run in declaration order, each assigning id first. If only the rating view,
    // the last one, is missing, six lookups have succeeded and id holds
    // R.id.salonRecordStaffItemRatingView when the throw runs.
    missingId: {
      id = R.id.salonRecordStaffItemAvailableDatesContainer;
      LinearLayout salonRecordStaffItemAvailableDatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffItemAvailableDatesContainer == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffItemCheckView;
      AppIconView salonRecordStaffItemCheckView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffItemCheckView == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffItemInfoView;
      AppIconView salonRecordStaffItemInfoView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffItemInfoView == null) {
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

      id = R.id.salonRecordStaffItemPositionView;
      AppTextView4 salonRecordStaffItemPositionView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffItemPositionView == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffItemRatingView;
      AppCustomRatingView salonRecordStaffItemRatingView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffItemRatingView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires an AppConstraintLayout root.
      return new ComponentSalonRecordStaffListItemBinding((AppConstraintLayout) rootView,
          salonRecordStaffItemAvailableDatesContainer, salonRecordStaffItemCheckView,
          salonRecordStaffItemInfoView, salonRecordStaffItemNameView, salonRecordStaffItemPhotoView,
          salonRecordStaffItemPositionView, salonRecordStaffItemRatingView);
    }
    // getResourceName turns the failed ID into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the eight child views of the component_salon_record_staff_details_head
 * layout: four AppTextView4 views, an image placeholder, a ViewPager, a LinearLayout container and
 * an AppCustomRatingView. Callers can inflate the layout through either inflate method or pass an
 * already inflated root to bind. Both paths end in bind, which resolves every child by ID and
 * builds an instance through the private constructor. Once built, the object holds final
 * references to those views and to the ConstraintLayout root, so it stays tied to the view tree it
 * was created from.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonRecordStaffDetailsHeadBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so the layout's
   * top element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextView4 salonRecordStaffDetailsCommentsCountView;

  @NonNull
  public final AppTextView4 salonRecordStaffDetailsNameView;

  @NonNull
  public final AppCompatImageView salonRecordStaffDetailsPhotoPlaceholderView;

  @NonNull
  public final ViewPager salonRecordStaffDetailsPhotoViewPager;

  @NonNull
  public final AppTextView4 salonRecordStaffDetailsPositionView;

  @NonNull
  public final LinearLayout salonRecordStaffDetailsRatingContainer;

  @NonNull
  public final AppTextView4 salonRecordStaffDetailsRatingTitleView;

  @NonNull
  public final AppCustomRatingView salonRecordStaffDetailsRatingValueView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ComponentSalonRecordStaffDetailsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTextView4 salonRecordStaffDetailsCommentsCountView,
      @NonNull AppTextView4 salonRecordStaffDetailsNameView,
      @NonNull AppCompatImageView salonRecordStaffDetailsPhotoPlaceholderView,
      @NonNull ViewPager salonRecordStaffDetailsPhotoViewPager,
      @NonNull AppTextView4 salonRecordStaffDetailsPositionView,
      @NonNull LinearLayout salonRecordStaffDetailsRatingContainer,
      @NonNull AppTextView4 salonRecordStaffDetailsRatingTitleView,
      @NonNull AppCustomRatingView salonRecordStaffDetailsRatingValueView) {
    this.rootView = rootView;
    this.salonRecordStaffDetailsCommentsCountView = salonRecordStaffDetailsCommentsCountView;
    this.salonRecordStaffDetailsNameView = salonRecordStaffDetailsNameView;
    this.salonRecordStaffDetailsPhotoPlaceholderView = salonRecordStaffDetailsPhotoPlaceholderView;
    this.salonRecordStaffDetailsPhotoViewPager = salonRecordStaffDetailsPhotoViewPager;
    this.salonRecordStaffDetailsPositionView = salonRecordStaffDetailsPositionView;
    this.salonRecordStaffDetailsRatingContainer = salonRecordStaffDetailsRatingContainer;
    this.salonRecordStaffDetailsRatingTitleView = salonRecordStaffDetailsRatingTitleView;
    this.salonRecordStaffDetailsRatingValueView = salonRecordStaffDetailsRatingValueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordStaffDetailsHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_* attributes have no container to build
    // layout params from. A caller attaching the root later must supply those params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordStaffDetailsHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent. It also returns the inflated root itself rather than the parent, and the root is
    // what bind needs.
    View root = inflater.inflate(R.layout.component_salon_record_staff_details_head, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordStaffDetailsHeadBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // Each break skips the constructor call and jumps to the throw below, with id still holding
    // the ID of the lookup that failed. Lookups run in field order, so if only the name view is
    // absent, the comments-count view has already been found, id equals
    // R.id.salonRecordStaffDetailsNameView, and the six later views are never searched.
    missingId: {
      id = R.id.salonRecordStaffDetailsCommentsCountView;
      AppTextView4 salonRecordStaffDetailsCommentsCountView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsCommentsCountView == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsNameView;
      AppTextView4 salonRecordStaffDetailsNameView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsNameView == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsPhotoPlaceholderView;
      AppCompatImageView salonRecordStaffDetailsPhotoPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsPhotoPlaceholderView == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsPhotoViewPager;
      ViewPager salonRecordStaffDetailsPhotoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsPhotoViewPager == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsPositionView;
      AppTextView4 salonRecordStaffDetailsPositionView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsPositionView == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsRatingContainer;
      LinearLayout salonRecordStaffDetailsRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsRatingContainer == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsRatingTitleView;
      AppTextView4 salonRecordStaffDetailsRatingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsRatingTitleView == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsRatingValueView;
      AppCustomRatingView salonRecordStaffDetailsRatingValueView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsRatingValueView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast requires the root to be a
      // ConstraintLayout.
      return new ComponentSalonRecordStaffDetailsHeadBinding((ConstraintLayout) rootView,
          salonRecordStaffDetailsCommentsCountView, salonRecordStaffDetailsNameView,
          salonRecordStaffDetailsPhotoPlaceholderView, salonRecordStaffDetailsPhotoViewPager,
          salonRecordStaffDetailsPositionView, salonRecordStaffDetailsRatingContainer,
          salonRecordStaffDetailsRatingTitleView, salonRecordStaffDetailsRatingValueView);
    }
    // getResourceName yields the full package:type/entry name of the missing ID, so the message
    // names the view, for example ending in id/salonRecordStaffDetailsNameView.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no catch, and a layout that lacks a required view
    // surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one club preview row so callers can fill it in through fields. inflate loads
 * R.layout.component_club_list_1_item and passes the root to bind. bind looks up eight children:
 * four AppTextView4 labels, an image view, a flag frame, and two Guidelines. A binding comes back
 * only when every one of them exists, and getRoot returns the AppConstraintLayout row. The
 * Guidelines are required too, so a layout that lacks either one fails to bind just as a missing
 * label would.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentClubList1ItemBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; bind requires the passed view to be of this type.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 clubPreviewAddressView;

  @NonNull
  public final AppTextView4 clubPreviewDistanceView;

  @NonNull
  public final AppCompatImageView clubPreviewImageView;

  @NonNull
  public final AppFrameLayout clubPreviewIsDefaultFlag;

  @NonNull
  public final AppTextView4 clubPreviewIsDefaultFlagLabelView;

  @NonNull
  public final AppTextView4 clubPreviewTitleView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Private, so every instance comes from bind with all eight fields non-null.
   */
  private ComponentClubList1ItemBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 clubPreviewAddressView,
      @NonNull AppTextView4 clubPreviewDistanceView,
      @NonNull AppCompatImageView clubPreviewImageView,
      @NonNull AppFrameLayout clubPreviewIsDefaultFlag,
      @NonNull AppTextView4 clubPreviewIsDefaultFlagLabelView,
      @NonNull AppTextView4 clubPreviewTitleView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop) {
    this.rootView = rootView;
    this.clubPreviewAddressView = clubPreviewAddressView;
    this.clubPreviewDistanceView = clubPreviewDistanceView;
    this.clubPreviewImageView = clubPreviewImageView;
    this.clubPreviewIsDefaultFlag = clubPreviewIsDefaultFlag;
    this.clubPreviewIsDefaultFlagLabelView = clubPreviewIsDefaultFlagLabelView;
    this.clubPreviewTitleView = clubPreviewTitleView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubList1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubList1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because attachToRoot is false.
    View root = inflater.inflate(R.layout.component_club_list_1_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubList1ItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in a fixed order: address, distance, image, flag, flag label, title,
    // guidelineBottom, guidelineTop. The first view not found decides the message. For example, if
    // only guidelineTop is absent, the other seven are found, id ends as R.id.guidelineTop, and
    // the exception names that id.
    missingId: {
      id = R.id.clubPreviewAddressView;
      AppTextView4 clubPreviewAddressView = ViewBindings.findChildViewById(rootView, id);
      if (clubPreviewAddressView == null) {
        break missingId;
      }

      id = R.id.clubPreviewDistanceView;
      AppTextView4 clubPreviewDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (clubPreviewDistanceView == null) {
        break missingId;
      }

      id = R.id.clubPreviewImageView;
      AppCompatImageView clubPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (clubPreviewImageView == null) {
        break missingId;
      }

      id = R.id.clubPreviewIsDefaultFlag;
      AppFrameLayout clubPreviewIsDefaultFlag = ViewBindings.findChildViewById(rootView, id);
      if (clubPreviewIsDefaultFlag == null) {
        break missingId;
      }

      id = R.id.clubPreviewIsDefaultFlagLabelView;
      AppTextView4 clubPreviewIsDefaultFlagLabelView = ViewBindings.findChildViewById(rootView, id);
      if (clubPreviewIsDefaultFlagLabelView == null) {
        break missingId;
      }

      id = R.id.clubPreviewTitleView;
      AppTextView4 clubPreviewTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clubPreviewTitleView == null) {
        break missingId;
      }

      // The Guidelines are checked like any other child, so their ids must be present in the
      // layout for bind to succeed.
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. rootView must be an AppConstraintLayout, or
      // this cast throws ClassCastException.
      return new ComponentClubList1ItemBinding((AppConstraintLayout) rootView,
          clubPreviewAddressView, clubPreviewDistanceView, clubPreviewImageView,
          clubPreviewIsDefaultFlag, clubPreviewIsDefaultFlagLabelView, clubPreviewTitleView,
          guidelineBottom, guidelineTop);
    }
    // The full resource name, in package:type/entry form, is what the exception shows for the id
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

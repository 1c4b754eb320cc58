/*
 * Wraps component_salon_record_summary_club_data, an AppConstraintLayout root containing a
 * Guideline, an AppIconView, title and subtitle AppTextView4s, and call and route
 * AppMaterialButtons. inflate creates the hierarchy and passes its root to bind. bind finds five
 * children by id in a fixed order, reuses the root itself as the container field, and returns the
 * holder only when every lookup succeeds. A missing child stops bind at the first gap with a
 * NullPointerException carrying that view's resource name. Because the constructor is private and
 * called only after all lookups pass, a holder never exists with a partial set of views.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonRecordSummaryClubDataBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Held as a required child even though it is only a ConstraintLayout guide, so a layout without
   * guidelineBottom fails bind.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final AppMaterialButton salonRecordSummaryClubCallButton;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final AppConstraintLayout salonRecordSummaryClubContainer;

  @NonNull
  public final AppIconView salonRecordSummaryClubImageView;

  @NonNull
  public final AppMaterialButton salonRecordSummaryClubRouteButton;

  @NonNull
  public final AppTextView4 salonRecordSummaryClubSubtitleView;

  @NonNull
  public final AppTextView4 salonRecordSummaryClubTitleView;

  private ComponentSalonRecordSummaryClubDataBinding(@NonNull AppConstraintLayout rootView,
      @NonNull Guideline guidelineBottom,
      @NonNull AppMaterialButton salonRecordSummaryClubCallButton,
      @NonNull AppConstraintLayout salonRecordSummaryClubContainer,
      @NonNull AppIconView salonRecordSummaryClubImageView,
      @NonNull AppMaterialButton salonRecordSummaryClubRouteButton,
      @NonNull AppTextView4 salonRecordSummaryClubSubtitleView,
      @NonNull AppTextView4 salonRecordSummaryClubTitleView) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.salonRecordSummaryClubCallButton = salonRecordSummaryClubCallButton;
    this.salonRecordSummaryClubContainer = salonRecordSummaryClubContainer;
    this.salonRecordSummaryClubImageView = salonRecordSummaryClubImageView;
    this.salonRecordSummaryClubRouteButton = salonRecordSummaryClubRouteButton;
    this.salonRecordSummaryClubSubtitleView = salonRecordSummaryClubSubtitleView;
    this.salonRecordSummaryClubTitleView = salonRecordSummaryClubTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordSummaryClubDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordSummaryClubDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the club root itself; an attach request is carried
    // out by addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.component_salon_record_summary_club_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordSummaryClubDataBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // The guideline is checked first, so a layout lacking it reports guidelineBottom even if
      // other children are missing too.
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryClubCallButton;
      AppMaterialButton salonRecordSummaryClubCallButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryClubCallButton == null) {
        break missingId;
      }

      // There is no lookup and no break here: the container is the root, so it cannot be absent.
      // The call button's id left in id is overwritten before the next check.
      AppConstraintLayout salonRecordSummaryClubContainer = (AppConstraintLayout) rootView;

      id = R.id.salonRecordSummaryClubImageView;
      AppIconView salonRecordSummaryClubImageView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryClubImageView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryClubRouteButton;
      AppMaterialButton salonRecordSummaryClubRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryClubRouteButton == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryClubSubtitleView;
      AppTextView4 salonRecordSummaryClubSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryClubSubtitleView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryClubTitleView;
      AppTextView4 salonRecordSummaryClubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryClubTitleView == null) {
        break missingId;
      }

      // In effect rootView is passed twice, once as the root and once through
      // salonRecordSummaryClubContainer; both casts need it to be an AppConstraintLayout.
      return new ComponentSalonRecordSummaryClubDataBinding((AppConstraintLayout) rootView,
          guidelineBottom, salonRecordSummaryClubCallButton, salonRecordSummaryClubContainer,
          salonRecordSummaryClubImageView, salonRecordSummaryClubRouteButton,
          salonRecordSummaryClubSubtitleView, salonRecordSummaryClubTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

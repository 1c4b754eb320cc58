/*
 * Holds direct references to a list-item layout whose root is an AppConstraintLayout, with two
 * icon views and two text views, so callers reach them without looking them up again. The inflate
 * methods build the view tree from the layout resource and hand its root to bind. bind finds each
 * child by id and builds the instance through the private constructor. bind can also be called on
 * its own for a view inflated elsewhere. Once built, the instance only holds these references.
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

public final class ComponentScheduleItemBlockAccountRelativesListItemNormalBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class, so getRoot can return it with that narrower type
   * instead of plain View.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView scheduleItemAccountRelativeReservedView;

  @NonNull
  public final AppTextView4 scheduleItemAccountRelativeSubTitleView;

  @NonNull
  public final AppIconView scheduleItemAccountRelativeTemporarilyReservedView;

  @NonNull
  public final AppTextView4 scheduleItemAccountRelativeTitleView;

  /**
   * Private, so instances come only from bind, which has already checked that every reference is
   * non-null.
   */
  private ComponentScheduleItemBlockAccountRelativesListItemNormalBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull AppIconView scheduleItemAccountRelativeReservedView,
      @NonNull AppTextView4 scheduleItemAccountRelativeSubTitleView,
      @NonNull AppIconView scheduleItemAccountRelativeTemporarilyReservedView,
      @NonNull AppTextView4 scheduleItemAccountRelativeTitleView) {
    this.rootView = rootView;
    this.scheduleItemAccountRelativeReservedView = scheduleItemAccountRelativeReservedView;
    this.scheduleItemAccountRelativeSubTitleView = scheduleItemAccountRelativeSubTitleView;
    this.scheduleItemAccountRelativeTemporarilyReservedView = scheduleItemAccountRelativeTemporarilyReservedView;
    this.scheduleItemAccountRelativeTitleView = scheduleItemAccountRelativeTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleItemBlockAccountRelativesListItemNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters for, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleItemBlockAccountRelativesListItemNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters can be built for it; attaching is always
    // done by the explicit addView below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.component_schedule_item_block_account_relatives_list_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleItemBlockAccountRelativesListItemNormalBinding bind(
      @NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each break skips the return and lands at the throw below, with id still holding the failed
    // lookup. Because the checks run in a fixed order, if both the subtitle and the title views
    // are missing, the subtitle id is reported.
    missingId: {
      id = R.id.scheduleItemAccountRelativeReservedView;
      AppIconView scheduleItemAccountRelativeReservedView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemAccountRelativeReservedView == null) {
        break missingId;
      }

      id = R.id.scheduleItemAccountRelativeSubTitleView;
      AppTextView4 scheduleItemAccountRelativeSubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemAccountRelativeSubTitleView == null) {
        break missingId;
      }

      id = R.id.scheduleItemAccountRelativeTemporarilyReservedView;
      AppIconView scheduleItemAccountRelativeTemporarilyReservedView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemAccountRelativeTemporarilyReservedView == null) {
        break missingId;
      }

      id = R.id.scheduleItemAccountRelativeTitleView;
      AppTextView4 scheduleItemAccountRelativeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemAccountRelativeTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not an AppConstraintLayout, even
      // when all four children were found.
      return new ComponentScheduleItemBlockAccountRelativesListItemNormalBinding((AppConstraintLayout) rootView,
          scheduleItemAccountRelativeReservedView, scheduleItemAccountRelativeSubTitleView,
          scheduleItemAccountRelativeTemporarilyReservedView, scheduleItemAccountRelativeTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item layout that shows two icon views and two text views (title and subtitle) inside a
 * constraint layout root. inflate creates the tree from the layout resource, optionally attaches
 * it, and delegates to bind. bind resolves the four children by ID, so a binding only exists when
 * the layout contains all of them. Public fields are final and assigned once in the private
 * constructor, so each binding stays tied to the single tree it was built from.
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

public final class ComponentScheduleItemBlockAccountRelativesListItemActiveBinding implements ViewBinding {
  /**
   * Typed as AppConstraintLayout to match the cast in bind; a root of any other class fails there
   * with ClassCastException.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Separate from the temporarily-reserved icon below; the two are distinct views resolved by
   * distinct IDs, so code can set each one independently.
   */
  @NonNull
  public final AppIconView scheduleItemAccountRelativeReservedView;

  @NonNull
  public final AppTextView4 scheduleItemAccountRelativeSubTitleView;

  @NonNull
  public final AppIconView scheduleItemAccountRelativeTemporarilyReservedView;

  @NonNull
  public final AppTextView4 scheduleItemAccountRelativeTitleView;

  /**
   * Private; only bind constructs this, and only after all four lookups returned views, so none of
   * the fields is null.
   */
  private ComponentScheduleItemBlockAccountRelativesListItemActiveBinding(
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
  public static ComponentScheduleItemBlockAccountRelativesListItemActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent with attach false gives a detached item whose layout params are not generated by
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleItemBlockAccountRelativesListItemActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false supplies parent-based layout params while the
    // call still returns the item root rather than parent; attaching is a separate step.
    View root = inflater.inflate(R.layout.component_schedule_item_block_account_relatives_list_item_active, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleItemBlockAccountRelativesListItemActiveBinding bind(
      @NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it holding the ID that failed.
    // Lookups run reserved icon, subtitle, temporarily reserved icon, title; if the subtitle and
    // title are both absent, only the subtitle is reported.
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

      // Reached only when all four views were found; the root cast assumes an AppConstraintLayout.
      return new ComponentScheduleItemBlockAccountRelativesListItemActiveBinding(
          (AppConstraintLayout) rootView, scheduleItemAccountRelativeReservedView,
          scheduleItemAccountRelativeSubTitleView,
          scheduleItemAccountRelativeTemporarilyReservedView,
          scheduleItemAccountRelativeTitleView);
    }
    // Converts the ID to its resource name for the message, for example
    // scheduleItemAccountRelativeTitleView, so a failing layout points at the view by name rather
    // than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

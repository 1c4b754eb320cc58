/*
 * Wraps layout component_rent_select_property_resource: a root constraint layout with a recycler
 * view, a progress indicator, a commit button, and a summary frame holding title, details and
 * reset text views plus a shadow view. Both inflate overloads end in bind, which resolves the
 * eight children by id in field order. The binding is constructed only if every child is found, so
 * the public fields need no null checks. getRoot returns the root those lookups ran beneath.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentRentSelectPropertyResourceBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton actionCommit;

  @NonNull
  public final AppProgressBar4 progressIndicator;

  @NonNull
  public final AppRecyclerView recyclerView;

  /**
   * Typed as plain View, so whatever view class the layout uses for this id is accepted.
   */
  @NonNull
  public final View rentSelectResourcesSummaryShadow;

  @NonNull
  public final AppTextView4 summaryActionDetails;

  @NonNull
  public final AppTextView4 summaryActionReset;

  /**
   * A nested constraint layout, separate from rootView, found by id rather than by casting the
   * root.
   */
  @NonNull
  public final AppConstraintLayout summaryFrame;

  @NonNull
  public final AppTextView4 summaryTitle;

  private ComponentRentSelectPropertyResourceBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton actionCommit, @NonNull AppProgressBar4 progressIndicator,
      @NonNull AppRecyclerView recyclerView, @NonNull View rentSelectResourcesSummaryShadow,
      @NonNull AppTextView4 summaryActionDetails, @NonNull AppTextView4 summaryActionReset,
      @NonNull AppConstraintLayout summaryFrame, @NonNull AppTextView4 summaryTitle) {
    this.rootView = rootView;
    this.actionCommit = actionCommit;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.rentSelectResourcesSummaryShadow = rentSelectResourcesSummaryShadow;
    this.summaryActionDetails = summaryActionDetails;
    this.summaryActionReset = summaryActionReset;
    this.summaryFrame = summaryFrame;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRentSelectPropertyResourceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRentSelectPropertyResourceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView follows when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.component_rent_select_property_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRentSelectPropertyResourceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if the commit button and any later view are both missing, the error
      // names action_commit.
      id = R.id.action_commit;
      AppMaterialButton actionCommit = ViewBindings.findChildViewById(rootView, id);
      if (actionCommit == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      AppProgressBar4 progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view is also used as an id in other layouts; the lookup searches only beneath
      // this root, so those layouts do not collide with it.
      AppRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rent_select_resources_summary_shadow;
      // Assigned to a View variable, so no class check applies; the other lookups fail with
      // ClassCastException if their view has another class.
      View rentSelectResourcesSummaryShadow = ViewBindings.findChildViewById(rootView, id);
      if (rentSelectResourcesSummaryShadow == null) {
        break missingId;
      }

      id = R.id.summary_action_details;
      AppTextView4 summaryActionDetails = ViewBindings.findChildViewById(rootView, id);
      if (summaryActionDetails == null) {
        break missingId;
      }

      id = R.id.summary_action_reset;
      AppTextView4 summaryActionReset = ViewBindings.findChildViewById(rootView, id);
      if (summaryActionReset == null) {
        break missingId;
      }

      id = R.id.summary_frame;
      AppConstraintLayout summaryFrame = ViewBindings.findChildViewById(rootView, id);
      if (summaryFrame == null) {
        break missingId;
      }

      id = R.id.summary_title;
      AppTextView4 summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      // Three arguments are AppTextView4, and their order must follow the constructor's
      // parameters, or details, reset and title would bind to the wrong fields; the root cast
      // throws if the layout root is not an AppConstraintLayout.
      return new ComponentRentSelectPropertyResourceBinding((AppConstraintLayout) rootView,
          actionCommit, progressIndicator, recyclerView, rentSelectResourcesSummaryShadow,
          summaryActionDetails, summaryActionReset, summaryFrame, summaryTitle);
    }
    // Resolves the last-assigned id to a name such as package:id/summary_title for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the views of the rent slot selection layout to typed fields, so callers reach them without
 * doing their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an existing root view straight to bind. bind looks up
 * each required child by id in a fixed order and wraps the included empty state view in its own
 * binding. It builds the object only when every child exists, and otherwise throws with the name
 * of the first id it could not find. All fields are final and set once in the private constructor.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView;

public final class ComponentRentSelectPropertySlotsBinding implements ViewBinding {
  /**
   * Root of the layout, taken from the view given to bind after a cast; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton actionCommit;

  /**
   * Holds the binding of the included empty state layout rather than a view; bind creates it from
   * the child with id empty_state.
   */
  @NonNull
  public final ComponentEmptyStateCanvasBinding emptyState;

  @NonNull
  public final AppProgressBar4 progressIndicator;

  @NonNull
  public final AppRecyclerView recyclerView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View rentSelectSlotsSummaryShadow;

  @NonNull
  public final AppTextView4 summaryActionDetails;

  @NonNull
  public final AppTextView4 summaryActionReset;

  @NonNull
  public final AppConstraintLayout summaryFrame;

  @NonNull
  public final AppTextView4 summaryTitle;

  @NonNull
  public final AppWeekView weekView;

  private ComponentRentSelectPropertySlotsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton actionCommit, @NonNull ComponentEmptyStateCanvasBinding emptyState,
      @NonNull AppProgressBar4 progressIndicator, @NonNull AppRecyclerView recyclerView,
      @NonNull View rentSelectSlotsSummaryShadow, @NonNull AppTextView4 summaryActionDetails,
      @NonNull AppTextView4 summaryActionReset, @NonNull AppConstraintLayout summaryFrame,
      @NonNull AppTextView4 summaryTitle, @NonNull AppWeekView weekView) {
    this.rootView = rootView;
    this.actionCommit = actionCommit;
    this.emptyState = emptyState;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.rentSelectSlotsSummaryShadow = rentSelectSlotsSummaryShadow;
    this.summaryActionDetails = summaryActionDetails;
    this.summaryActionReset = summaryActionReset;
    this.summaryFrame = summaryFrame;
    this.summaryTitle = summaryTitle;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRentSelectPropertySlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRentSelectPropertySlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added by addView below instead. Passing
    // attachToParent true with a null parent makes that addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.component_rent_select_property_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ComponentRentSelectPropertySlotsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_commit;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches; each null leads to a break.
      AppMaterialButton actionCommit = ViewBindings.findChildViewById(rootView, id);
      if (actionCommit == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before the later ids are checked.
      ComponentEmptyStateCanvasBinding binding_emptyState = ComponentEmptyStateCanvasBinding.bind(emptyState);

      id = R.id.progress_indicator;
      AppProgressBar4 progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      AppRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rent_select_slots_summary_shadow;
      View rentSelectSlotsSummaryShadow = ViewBindings.findChildViewById(rootView, id);
      if (rentSelectSlotsSummaryShadow == null) {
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

      id = R.id.week_view;
      AppWeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      // The root must be an AppConstraintLayout. Any other type throws ClassCastException here,
      // even after all children were found.
      return new ComponentRentSelectPropertySlotsBinding((AppConstraintLayout) rootView,
          actionCommit, binding_emptyState, progressIndicator, recyclerView,
          rentSelectSlotsSummaryShadow, summaryActionDetails, summaryActionReset, summaryFrame,
          summaryTitle, weekView);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if
    // recycler_view and week_view are both absent, the checks stop at recycler_view and the
    // message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the card-style group schedule layout: an AppConstraintLayout root with a week view set
 * inside a material card container, a swipe-refresh layout, a recycler view, a progress bar, two
 * text views and an included empty-state layout bound through its own binding class. bind runs
 * eight id lookups in field order and stops at the first that finds nothing, naming that id in a
 * NullPointerException. Only when every lookup succeeds are the root and all views passed to the
 * private constructor. inflate creates the view tree and then relies on bind for the lookups.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView;

public final class ComponentGroupScheduleCardsBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * A nested binding over the included empty-state layout, built by bind from the view found under
   * empty_state.
   */
  @NonNull
  public final ComponentEmptyStateCanvasBinding emptyState;

  @NonNull
  public final AppTextView4 groupScheduleInstructorTitle;

  @NonNull
  public final AppTextView4 groupScheduleOnlyCommerceView;

  @NonNull
  public final AppProgressBar4 groupScheduleProgressBar;

  @NonNull
  public final AppRecyclerView groupScheduleRecycleView;

  @NonNull
  public final AppSwipeRefreshLayout groupScheduleSwipeLayout;

  @NonNull
  public final AppWeekView groupScheduleWeekView;

  /**
   * A separate field from the week view. bind finds each by its own id, so nothing here checks
   * that the week view is actually nested in the card.
   */
  @NonNull
  public final AppMaterialCardView groupScheduleWeekViewContainer;

  /**
   * Stores the views bind has resolved, with no checks of its own; bind is the only caller.
   */
  private ComponentGroupScheduleCardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull ComponentEmptyStateCanvasBinding emptyState,
      @NonNull AppTextView4 groupScheduleInstructorTitle,
      @NonNull AppTextView4 groupScheduleOnlyCommerceView,
      @NonNull AppProgressBar4 groupScheduleProgressBar,
      @NonNull AppRecyclerView groupScheduleRecycleView,
      @NonNull AppSwipeRefreshLayout groupScheduleSwipeLayout,
      @NonNull AppWeekView groupScheduleWeekView,
      @NonNull AppMaterialCardView groupScheduleWeekViewContainer) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.groupScheduleInstructorTitle = groupScheduleInstructorTitle;
    this.groupScheduleOnlyCommerceView = groupScheduleOnlyCommerceView;
    this.groupScheduleProgressBar = groupScheduleProgressBar;
    this.groupScheduleRecycleView = groupScheduleRecycleView;
    this.groupScheduleSwipeLayout = groupScheduleSwipeLayout;
    this.groupScheduleWeekView = groupScheduleWeekView;
    this.groupScheduleWeekViewContainer = groupScheduleWeekViewContainer;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGroupScheduleCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGroupScheduleCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; the root is attached in the next step,
    // and only if requested.
    View root = inflater.inflate(R.layout.component_group_schedule_cards, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGroupScheduleCardsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.empty_state;
      // Only the root's descendants are searched. The found view is then passed to
      // ComponentEmptyStateCanvasBinding.bind, and any exception from that call propagates without
      // the missing-id message.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      ComponentEmptyStateCanvasBinding binding_emptyState = ComponentEmptyStateCanvasBinding.bind(emptyState);

      // From here on each lookup overwrites id before searching, so after a break id always names
      // the view that failed.
      id = R.id.groupScheduleInstructorTitle;
      AppTextView4 groupScheduleInstructorTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleInstructorTitle == null) {
        break missingId;
      }

      id = R.id.groupScheduleOnlyCommerceView;
      AppTextView4 groupScheduleOnlyCommerceView = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleOnlyCommerceView == null) {
        break missingId;
      }

      id = R.id.groupScheduleProgressBar;
      AppProgressBar4 groupScheduleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleProgressBar == null) {
        break missingId;
      }

      id = R.id.groupScheduleRecycleView;
      AppRecyclerView groupScheduleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleRecycleView == null) {
        break missingId;
      }

      id = R.id.groupScheduleSwipeLayout;
      AppSwipeRefreshLayout groupScheduleSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleSwipeLayout == null) {
        break missingId;
      }

      id = R.id.groupScheduleWeekView;
      // A view with this id but a different class fails the assignment with ClassCastException
      // rather than the missing-id path.
      AppWeekView groupScheduleWeekView = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleWeekView == null) {
        break missingId;
      }

      // The container is checked last. Example: a layout lacking only this card passes all seven
      // earlier lookups, then breaks here and the message names groupScheduleWeekViewContainer.
      id = R.id.groupScheduleWeekViewContainer;
      AppMaterialCardView groupScheduleWeekViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleWeekViewContainer == null) {
        break missingId;
      }

      // The root is cast after all eight lookups succeed; a root that is not an
      // AppConstraintLayout throws ClassCastException at this point.
      return new ComponentGroupScheduleCardsBinding((AppConstraintLayout) rootView, binding_emptyState,
          groupScheduleInstructorTitle, groupScheduleOnlyCommerceView, groupScheduleProgressBar,
          groupScheduleRecycleView, groupScheduleSwipeLayout, groupScheduleWeekView,
          groupScheduleWeekViewContainer);
    }
    // Converts the id of the failed lookup into its resource entry name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

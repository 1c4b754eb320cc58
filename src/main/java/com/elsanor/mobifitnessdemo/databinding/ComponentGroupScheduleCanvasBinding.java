/*
 * Binds the group schedule screen: an AppConstraintLayout root with a week view, a swipe-refresh
 * layout, a recycler view, a progress bar, two text views and an included empty-state layout that
 * gets a nested binding of its own. bind checks every id in field order and builds the binding
 * only when all seven are present. The first absent view ends the search and is named in a
 * NullPointerException. inflate only creates the view tree before bind runs.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView;

public final class ComponentGroupScheduleCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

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
   * Receives views already found by bind and stores them without checking; bind is the only
   * caller.
   */
  private ComponentGroupScheduleCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull ComponentEmptyStateCanvasBinding emptyState,
      @NonNull AppTextView4 groupScheduleInstructorTitle,
      @NonNull AppTextView4 groupScheduleOnlyCommerceView,
      @NonNull AppProgressBar4 groupScheduleProgressBar,
      @NonNull AppRecyclerView groupScheduleRecycleView,
      @NonNull AppSwipeRefreshLayout groupScheduleSwipeLayout,
      @NonNull AppWeekView groupScheduleWeekView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.groupScheduleInstructorTitle = groupScheduleInstructorTitle;
    this.groupScheduleOnlyCommerceView = groupScheduleOnlyCommerceView;
    this.groupScheduleProgressBar = groupScheduleProgressBar;
    this.groupScheduleRecycleView = groupScheduleRecycleView;
    this.groupScheduleSwipeLayout = groupScheduleSwipeLayout;
    this.groupScheduleWeekView = groupScheduleWeekView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGroupScheduleCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGroupScheduleCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching happens next, and requesting it with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.component_group_schedule_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGroupScheduleCanvasBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.empty_state;
      // The included layout is found as a plain View and then wrapped by
      // ComponentEmptyStateCanvasBinding.bind. An exception thrown inside that call escapes
      // directly instead of reaching the missing-id message below.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Wrapping happens before the other lookups, so the nested binding is built even when a
      // later view turns out to be missing.
      ComponentEmptyStateCanvasBinding binding_emptyState = ComponentEmptyStateCanvasBinding.bind(emptyState);

      // Example: with empty_state present but the instructor title and the week view both absent,
      // the search breaks here and the message names groupScheduleInstructorTitle, not the week
      // view.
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
      // The result is assigned to an AppWeekView, so a view with this id but a different class
      // throws ClassCastException instead of taking the missing-id path.
      AppWeekView groupScheduleWeekView = ViewBindings.findChildViewById(rootView, id);
      if (groupScheduleWeekView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type; a root that is not an AppConstraintLayout throws ClassCastException here.
      return new ComponentGroupScheduleCanvasBinding((AppConstraintLayout) rootView, binding_emptyState,
          groupScheduleInstructorTitle, groupScheduleOnlyCommerceView, groupScheduleProgressBar,
          groupScheduleRecycleView, groupScheduleSwipeLayout, groupScheduleWeekView);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its resource entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

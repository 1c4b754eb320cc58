/*
 * Holds typed references to a nearest-schedule block on an AppConstraintLayout root: a title text
 * view, a link text view and a recycler view. Both inflate overloads end in bind, which finds the
 * three children by id and builds the binding only when all are present; otherwise it throws
 * naming the first one missing. The constructor is private, so every instance comes through bind
 * with non-null fields.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleNearestCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 scheduleNearestLinkView;

  @NonNull
  public final AppRecyclerView scheduleNearestRecyclerView;

  @NonNull
  public final AppTextView4 scheduleNearestTitleView;

  private ComponentScheduleNearestCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 scheduleNearestLinkView,
      @NonNull AppRecyclerView scheduleNearestRecyclerView,
      @NonNull AppTextView4 scheduleNearestTitleView) {
    this.rootView = rootView;
    this.scheduleNearestLinkView = scheduleNearestLinkView;
    this.scheduleNearestRecyclerView = scheduleNearestRecyclerView;
    this.scheduleNearestTitleView = scheduleNearestTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleNearestCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleNearestCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root, not the parent, which is what bind
    // expects; attaching happens next if asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.component_schedule_nearest_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleNearestCanvasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups run link, recycler, title, and id tracks the current one. If the link view exists
    // but the recycler view does not, the break leaves id at scheduleNearestRecyclerView and the
    // title is never checked.
    missingId: {
      id = R.id.scheduleNearestLinkView;
      // A null result means no view under the root has this id; a view of the wrong type fails the
      // assignment with ClassCastException instead.
      AppTextView4 scheduleNearestLinkView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNearestLinkView == null) {
        break missingId;
      }

      id = R.id.scheduleNearestRecyclerView;
      AppRecyclerView scheduleNearestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNearestRecyclerView == null) {
        break missingId;
      }

      id = R.id.scheduleNearestTitleView;
      AppTextView4 scheduleNearestTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNearestTitleView == null) {
        break missingId;
      }

      return new ComponentScheduleNearestCanvasBinding((AppConstraintLayout) rootView,
          scheduleNearestLinkView, scheduleNearestRecyclerView, scheduleNearestTitleView);
    }
    // The numeric id is turned into its full resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the room-filter row layout: a constraint-layout root holding a clear icon and two text
 * views, each fetched by id. Both inflate overloads create the view and pass it to bind, and a
 * caller with an already inflated view can call bind directly. bind builds the binding only when
 * all three children are present, so an instance never holds a null field; otherwise it throws a
 * NullPointerException instead of returning a partial binding.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleFilterRoomPartBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView scheduleFilterRoomPartClearView;

  @NonNull
  public final AppTextView4 scheduleFilterRoomPartLabelView;

  @NonNull
  public final AppTextView4 scheduleFilterRoomPartValueView;

  private ComponentScheduleFilterRoomPartBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView scheduleFilterRoomPartClearView,
      @NonNull AppTextView4 scheduleFilterRoomPartLabelView,
      @NonNull AppTextView4 scheduleFilterRoomPartValueView) {
    this.rootView = rootView;
    this.scheduleFilterRoomPartClearView = scheduleFilterRoomPartClearView;
    this.scheduleFilterRoomPartLabelView = scheduleFilterRoomPartLabelView;
    this.scheduleFilterRoomPartValueView = scheduleFilterRoomPartValueView;
  }

  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterRoomPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterRoomPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.component_schedule_filter_room_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterRoomPartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break from this block skips the return and lands on the throw below, with id still set to
    // the lookup that failed. For example, if only the label view is absent, the clear icon is
    // found, and id then holds R.id.scheduleFilterRoomPartLabelView when the break happens.
    missingId: {
      id = R.id.scheduleFilterRoomPartClearView;
      AppIconView scheduleFilterRoomPartClearView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterRoomPartClearView == null) {
        break missingId;
      }

      id = R.id.scheduleFilterRoomPartLabelView;
      AppTextView4 scheduleFilterRoomPartLabelView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterRoomPartLabelView == null) {
        break missingId;
      }

      id = R.id.scheduleFilterRoomPartValueView;
      AppTextView4 scheduleFilterRoomPartValueView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterRoomPartValueView == null) {
        break missingId;
      }

      // Even after all three children are found, this cast throws ClassCastException if the root
      // is not an AppConstraintLayout.
      return new ComponentScheduleFilterRoomPartBinding((AppConstraintLayout) rootView,
          scheduleFilterRoomPartClearView, scheduleFilterRoomPartLabelView,
          scheduleFilterRoomPartValueView);
    }
    // getResourceName gives the full package:id/name form, so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

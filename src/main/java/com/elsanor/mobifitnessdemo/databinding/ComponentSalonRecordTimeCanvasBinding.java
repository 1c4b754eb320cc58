/*
 * Binds the time-slot canvas layout, rooted in an AppConstraintLayout, to typed references for its
 * confirm button, slot RecyclerView, swipe-refresh layout, week view and week-view divider. The
 * inflate overloads build the tree and pass it to bind. bind looks up the five children under the
 * root in a fixed order and either builds the object or throws with the resource name of the first
 * ID it could not find.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView;

public final class ComponentSalonRecordTimeCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton salonBookingTimeSlotConfirmButton;

  @NonNull
  public final AppRecyclerView salonRecordTimeSlotsRecyclerView;

  @NonNull
  public final AppSwipeRefreshLayout salonRecordTimeSlotsSwipeRefreshLayout;

  @NonNull
  public final AppWeekView salonRecordTimeSlotsWeekView;

  @NonNull
  public final AppDivider salonRecordTimeSlotsWeekViewDivider;

  /**
   * Private, so only bind creates instances, after each of the five children has been found.
   */
  private ComponentSalonRecordTimeCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton salonBookingTimeSlotConfirmButton,
      @NonNull AppRecyclerView salonRecordTimeSlotsRecyclerView,
      @NonNull AppSwipeRefreshLayout salonRecordTimeSlotsSwipeRefreshLayout,
      @NonNull AppWeekView salonRecordTimeSlotsWeekView,
      @NonNull AppDivider salonRecordTimeSlotsWeekViewDivider) {
    this.rootView = rootView;
    this.salonBookingTimeSlotConfirmButton = salonBookingTimeSlotConfirmButton;
    this.salonRecordTimeSlotsRecyclerView = salonRecordTimeSlotsRecyclerView;
    this.salonRecordTimeSlotsSwipeRefreshLayout = salonRecordTimeSlotsSwipeRefreshLayout;
    this.salonRecordTimeSlotsWeekView = salonRecordTimeSlotsWeekView;
    this.salonRecordTimeSlotsWeekViewDivider = salonRecordTimeSlotsWeekViewDivider;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordTimeCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordTimeCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attaching turned off gives the root layout params suited
    // to that parent while leaving the attach step to the code below.
    View root = inflater.inflate(R.layout.component_salon_record_time_canvas, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which makes a non-null parent a precondition of
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordTimeCanvasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks out of this block to the shared error code, so one throw site
    // serves all five IDs.
    missingId: {
      // Setting id before each lookup is what lets the error path report exactly which ID failed.
      id = R.id.salonBookingTimeSlotConfirmButton;
      AppMaterialButton salonBookingTimeSlotConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (salonBookingTimeSlotConfirmButton == null) {
        break missingId;
      }

      id = R.id.salonRecordTimeSlotsRecyclerView;
      AppRecyclerView salonRecordTimeSlotsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordTimeSlotsRecyclerView == null) {
        break missingId;
      }

      id = R.id.salonRecordTimeSlotsSwipeRefreshLayout;
      AppSwipeRefreshLayout salonRecordTimeSlotsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordTimeSlotsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.salonRecordTimeSlotsWeekView;
      AppWeekView salonRecordTimeSlotsWeekView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordTimeSlotsWeekView == null) {
        break missingId;
      }

      id = R.id.salonRecordTimeSlotsWeekViewDivider;
      AppDivider salonRecordTimeSlotsWeekViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordTimeSlotsWeekViewDivider == null) {
        break missingId;
      }

      // The root must be an AppConstraintLayout; any other root type throws ClassCastException at
      // this cast.
      return new ComponentSalonRecordTimeCanvasBinding((AppConstraintLayout) rootView,
          salonBookingTimeSlotConfirmButton, salonRecordTimeSlotsRecyclerView,
          salonRecordTimeSlotsSwipeRefreshLayout, salonRecordTimeSlotsWeekView,
          salonRecordTimeSlotsWeekViewDivider);
    }
    // If the week view is found but the divider lookup returns null, id still holds
    // R.id.salonRecordTimeSlotsWeekViewDivider, and the message reads Missing required view with
    // ID: followed by that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

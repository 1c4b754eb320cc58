/*
 * Binds the time-slot cards layout, rooted in an AppConstraintLayout, to typed references for its
 * confirm button, slot RecyclerView, swipe-refresh layout, the card view holding the week, and the
 * week view. Both inflate overloads end in bind. bind checks the five children under the root in a
 * fixed order; the first one that cannot be found stops the search and is named in the thrown
 * exception, so a layout missing several IDs reports only the earliest.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView;

public final class ComponentSalonRecordTimeCardsBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton salonBookingTimeSlotConfirmButton;

  @NonNull
  public final AppRecyclerView salonRecordTimeSlotsRecyclerView;

  @NonNull
  public final AppSwipeRefreshLayout salonRecordTimeSlotsSwipeRefreshLayout;

  @NonNull
  public final AppMaterialCardView salonRecordTimeSlotsWeekContainer;

  @NonNull
  public final AppWeekView salonRecordTimeSlotsWeekView;

  /**
   * Private, so instances exist only after bind has found every child view.
   */
  private ComponentSalonRecordTimeCardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton salonBookingTimeSlotConfirmButton,
      @NonNull AppRecyclerView salonRecordTimeSlotsRecyclerView,
      @NonNull AppSwipeRefreshLayout salonRecordTimeSlotsSwipeRefreshLayout,
      @NonNull AppMaterialCardView salonRecordTimeSlotsWeekContainer,
      @NonNull AppWeekView salonRecordTimeSlotsWeekView) {
    this.rootView = rootView;
    this.salonBookingTimeSlotConfirmButton = salonBookingTimeSlotConfirmButton;
    this.salonRecordTimeSlotsRecyclerView = salonRecordTimeSlotsRecyclerView;
    this.salonRecordTimeSlotsSwipeRefreshLayout = salonRecordTimeSlotsSwipeRefreshLayout;
    this.salonRecordTimeSlotsWeekContainer = salonRecordTimeSlotsWeekContainer;
    this.salonRecordTimeSlotsWeekView = salonRecordTimeSlotsWeekView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordTimeCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordTimeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is switched off in the inflater so that it can happen only through the addView
    // below; the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.component_salon_record_time_cards, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a null parent together with true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordTimeCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single break from any failed lookup leaves this block and falls through to the shared
    // throw.
    missingId: {
      // id is set before each lookup so it still holds the failing ID when control leaves the
      // block.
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

      id = R.id.salonRecordTimeSlotsWeekContainer;
      AppMaterialCardView salonRecordTimeSlotsWeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordTimeSlotsWeekContainer == null) {
        break missingId;
      }

      id = R.id.salonRecordTimeSlotsWeekView;
      AppWeekView salonRecordTimeSlotsWeekView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordTimeSlotsWeekView == null) {
        break missingId;
      }

      // The root must be an AppConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new ComponentSalonRecordTimeCardsBinding((AppConstraintLayout) rootView,
          salonBookingTimeSlotConfirmButton, salonRecordTimeSlotsRecyclerView,
          salonRecordTimeSlotsSwipeRefreshLayout, salonRecordTimeSlotsWeekContainer,
          salonRecordTimeSlotsWeekView);
    }
    // If the first three lookups succeed but the card view returns null, id still holds
    // R.id.salonRecordTimeSlotsWeekContainer, so the message names that resource instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

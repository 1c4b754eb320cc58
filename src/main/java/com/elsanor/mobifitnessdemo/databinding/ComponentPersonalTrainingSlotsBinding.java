/*
 * Gives typed access to a slot-picking screen's views: a week view and its divider, a
 * swipe-refresh layout, a nested scroll view, three frame-and-list pairs for morning, afternoon
 * and evening, and a select button. Both inflate methods inflate the layout and hand its root to
 * bind, which resolves all eleven children by id and only then calls the private constructor, so
 * every public field is set once and is never null. The root must be an AppConstraintLayout, since
 * bind casts it before getRoot can return it. Callers read the fields directly instead of
 * repeating view lookups.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppNestedScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView;

public final class ComponentPersonalTrainingSlotsBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Found under the id personalTrainingSlotSelect, the one id here that starts with Slot rather
   * than Slots.
   */
  @NonNull
  public final AppMaterialButton personalTrainingSlotSelect;

  /**
   * Each period has a frame and a list under separate ids; bind looks up the frame before its
   * list.
   */
  @NonNull
  public final AppLinearLayout personalTrainingSlotsAfternoonFrame;

  @NonNull
  public final AppRecyclerView personalTrainingSlotsAfternoonRecyclerView;

  @NonNull
  public final AppLinearLayout personalTrainingSlotsEveningFrame;

  @NonNull
  public final AppRecyclerView personalTrainingSlotsEveningRecyclerView;

  @NonNull
  public final AppLinearLayout personalTrainingSlotsMorningFrame;

  @NonNull
  public final AppRecyclerView personalTrainingSlotsMorningRecyclerView;

  /**
   * Typed as the app's nested scroll view; bind fails if the view under this id has another class.
   */
  @NonNull
  public final AppNestedScrollView personalTrainingSlotsScrollView;

  /**
   * Looked up after the scroll view and before the week view, following the sorted id order.
   */
  @NonNull
  public final AppSwipeRefreshLayout personalTrainingSlotsSwipeRefreshLayout;

  @NonNull
  public final AppWeekView personalTrainingSlotsWeekView;

  @NonNull
  public final AppDivider personalTrainingSlotsWeekViewDivider;

  /**
   * Argument order follows the sorted order of the id names, the same order bind uses; three
   * arguments share the AppRecyclerView type and three share AppLinearLayout, so swapping two of
   * them would still compile but store the wrong view in a field.
   */
  private ComponentPersonalTrainingSlotsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton personalTrainingSlotSelect,
      @NonNull AppLinearLayout personalTrainingSlotsAfternoonFrame,
      @NonNull AppRecyclerView personalTrainingSlotsAfternoonRecyclerView,
      @NonNull AppLinearLayout personalTrainingSlotsEveningFrame,
      @NonNull AppRecyclerView personalTrainingSlotsEveningRecyclerView,
      @NonNull AppLinearLayout personalTrainingSlotsMorningFrame,
      @NonNull AppRecyclerView personalTrainingSlotsMorningRecyclerView,
      @NonNull AppNestedScrollView personalTrainingSlotsScrollView,
      @NonNull AppSwipeRefreshLayout personalTrainingSlotsSwipeRefreshLayout,
      @NonNull AppWeekView personalTrainingSlotsWeekView,
      @NonNull AppDivider personalTrainingSlotsWeekViewDivider) {
    this.rootView = rootView;
    this.personalTrainingSlotSelect = personalTrainingSlotSelect;
    this.personalTrainingSlotsAfternoonFrame = personalTrainingSlotsAfternoonFrame;
    this.personalTrainingSlotsAfternoonRecyclerView = personalTrainingSlotsAfternoonRecyclerView;
    this.personalTrainingSlotsEveningFrame = personalTrainingSlotsEveningFrame;
    this.personalTrainingSlotsEveningRecyclerView = personalTrainingSlotsEveningRecyclerView;
    this.personalTrainingSlotsMorningFrame = personalTrainingSlotsMorningFrame;
    this.personalTrainingSlotsMorningRecyclerView = personalTrainingSlotsMorningRecyclerView;
    this.personalTrainingSlotsScrollView = personalTrainingSlotsScrollView;
    this.personalTrainingSlotsSwipeRefreshLayout = personalTrainingSlotsSwipeRefreshLayout;
    this.personalTrainingSlotsWeekView = personalTrainingSlotsWeekView;
    this.personalTrainingSlotsWeekViewDivider = personalTrainingSlotsWeekViewDivider;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonalTrainingSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning this layout's root rather than parent.
    View root = inflater.inflate(R.layout.component_personal_training_slots, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failed lookup in bind still leaves the view added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingSlotsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // The button comes first, so a layout missing both the button and the week view reports the
      // button.
      id = R.id.personalTrainingSlotSelect;
      AppMaterialButton personalTrainingSlotSelect = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotSelect == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsAfternoonFrame;
      AppLinearLayout personalTrainingSlotsAfternoonFrame = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsAfternoonFrame == null) {
        break missingId;
      }

      // Each list is checked right after its frame; if the afternoon frame is found but its list
      // is not, the message names personalTrainingSlotsAfternoonRecyclerView.
      id = R.id.personalTrainingSlotsAfternoonRecyclerView;
      AppRecyclerView personalTrainingSlotsAfternoonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsAfternoonRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsEveningFrame;
      AppLinearLayout personalTrainingSlotsEveningFrame = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsEveningFrame == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsEveningRecyclerView;
      AppRecyclerView personalTrainingSlotsEveningRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsEveningRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsMorningFrame;
      AppLinearLayout personalTrainingSlotsMorningFrame = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsMorningFrame == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsMorningRecyclerView;
      AppRecyclerView personalTrainingSlotsMorningRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsMorningRecyclerView == null) {
        break missingId;
      }

      // The scroll view and swipe-refresh layout are looked up by their own ids like any other
      // child.
      id = R.id.personalTrainingSlotsScrollView;
      AppNestedScrollView personalTrainingSlotsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsScrollView == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsSwipeRefreshLayout;
      AppSwipeRefreshLayout personalTrainingSlotsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsWeekView;
      AppWeekView personalTrainingSlotsWeekView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsWeekView == null) {
        break missingId;
      }

      // Last lookup; once it passes, every constructor argument is known to be non-null.
      id = R.id.personalTrainingSlotsWeekViewDivider;
      AppDivider personalTrainingSlotsWeekViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsWeekViewDivider == null) {
        break missingId;
      }

      // A root that is not an AppConstraintLayout throws ClassCastException here, after all eleven
      // lookups have succeeded.
      return new ComponentPersonalTrainingSlotsBinding((AppConstraintLayout) rootView,
          personalTrainingSlotSelect, personalTrainingSlotsAfternoonFrame,
          personalTrainingSlotsAfternoonRecyclerView, personalTrainingSlotsEveningFrame,
          personalTrainingSlotsEveningRecyclerView, personalTrainingSlotsMorningFrame,
          personalTrainingSlotsMorningRecyclerView, personalTrainingSlotsScrollView,
          personalTrainingSlotsSwipeRefreshLayout, personalTrainingSlotsWeekView,
          personalTrainingSlotsWeekViewDivider);
    }
    // id holds the value from the last lookup tried, which is the first one that returned null,
    // and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

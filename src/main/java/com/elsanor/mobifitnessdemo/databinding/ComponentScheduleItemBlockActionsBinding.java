/*
 * Holds typed references to a two-button layout whose root is an AppLinearLayout. Inflating reads
 * the layout resource and passes the root to bind, which requires both buttons to be present
 * before it builds an instance. A view tree that was built elsewhere can be passed straight to
 * bind.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

public final class ComponentScheduleItemBlockActionsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialButton scheduleItemToCalendarButton;

  @NonNull
  public final AppMaterialButton scheduleItemToFavoritesButton;

  private ComponentScheduleItemBlockActionsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialButton scheduleItemToCalendarButton,
      @NonNull AppMaterialButton scheduleItemToFavoritesButton) {
    this.rootView = rootView;
    this.scheduleItemToCalendarButton = scheduleItemToCalendarButton;
    this.scheduleItemToFavoritesButton = scheduleItemToFavoritesButton;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleItemBlockActionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleItemBlockActionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens through the
    // addView call, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.component_schedule_item_block_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleItemBlockActionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id set to that button. For example, if only
    // the favorites button is missing, the calendar check passes and the favorites id is reported.
    missingId: {
      id = R.id.scheduleItemToCalendarButton;
      AppMaterialButton scheduleItemToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemToCalendarButton == null) {
        break missingId;
      }

      id = R.id.scheduleItemToFavoritesButton;
      AppMaterialButton scheduleItemToFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemToFavoritesButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AppLinearLayout, or it throws
      // ClassCastException.
      return new ComponentScheduleItemBlockActionsBinding((AppLinearLayout) rootView,
          scheduleItemToCalendarButton, scheduleItemToFavoritesButton);
    }
    // getResourceName gives the id in the text form package:id/name, so the message names the view
    // as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

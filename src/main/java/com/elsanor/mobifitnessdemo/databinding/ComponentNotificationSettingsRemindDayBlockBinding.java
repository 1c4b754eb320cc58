/*
 * Binds one remind-in-day block of the notification settings. The block has an AppConstraintLayout
 * root holding a divider, three AppNumberPicker4 pickers named enum, hours and minutes, a switch
 * and a label. inflate builds the view tree and hands it to bind. bind resolves six ids in a fixed
 * order and stops at the first one that is absent. The root is cast and the private constructor
 * called only when all six are found, so every public field of a returned binding is non-null.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppNumberPicker4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwitch;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentNotificationSettingsRemindDayBlockBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which narrows the ViewBinding return type to
   * AppConstraintLayout.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppDivider dayDivider1;

  @NonNull
  public final AppNumberPicker4 notificationSettingsInDayEnumPicker;

  @NonNull
  public final AppNumberPicker4 notificationSettingsInDayHoursPicker;

  @NonNull
  public final AppNumberPicker4 notificationSettingsInDayMinutesPicker;

  @NonNull
  public final AppSwitch notificationSettingsInDaySwitch;

  @NonNull
  public final AppTextView4 notificationSettingsLabelDayView;

  private ComponentNotificationSettingsRemindDayBlockBinding(
      @NonNull AppConstraintLayout rootView, @NonNull AppDivider dayDivider1,
      @NonNull AppNumberPicker4 notificationSettingsInDayEnumPicker,
      @NonNull AppNumberPicker4 notificationSettingsInDayHoursPicker,
      @NonNull AppNumberPicker4 notificationSettingsInDayMinutesPicker,
      @NonNull AppSwitch notificationSettingsInDaySwitch,
      @NonNull AppTextView4 notificationSettingsLabelDayView) {
    this.rootView = rootView;
    this.dayDivider1 = dayDivider1;
    this.notificationSettingsInDayEnumPicker = notificationSettingsInDayEnumPicker;
    this.notificationSettingsInDayHoursPicker = notificationSettingsInDayHoursPicker;
    this.notificationSettingsInDayMinutesPicker = notificationSettingsInDayMinutesPicker;
    this.notificationSettingsInDaySwitch = notificationSettingsInDaySwitch;
    this.notificationSettingsLabelDayView = notificationSettingsLabelDayView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNotificationSettingsRemindDayBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNotificationSettingsRemindDayBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with false the view stays detached until the
    // addView below.
    View root = inflater.inflate(R.layout.component_notification_settings_remind_day_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNotificationSettingsRemindDayBlockBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id that failed.
    missingId: {
      // Lookups run in field declaration order, and the first missing one is the one reported.
      // Example: if the hours picker is absent, the divider and enum picker are found, then id is
      // set to notificationSettingsInDayHoursPicker and the break fires; the message names that id
      // even if the minutes picker is missing too.
      id = R.id.dayDivider1;
      AppDivider dayDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (dayDivider1 == null) {
        break missingId;
      }

      id = R.id.notificationSettingsInDayEnumPicker;
      AppNumberPicker4 notificationSettingsInDayEnumPicker = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsInDayEnumPicker == null) {
        break missingId;
      }

      id = R.id.notificationSettingsInDayHoursPicker;
      AppNumberPicker4 notificationSettingsInDayHoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsInDayHoursPicker == null) {
        break missingId;
      }

      id = R.id.notificationSettingsInDayMinutesPicker;
      AppNumberPicker4 notificationSettingsInDayMinutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsInDayMinutesPicker == null) {
        break missingId;
      }

      id = R.id.notificationSettingsInDaySwitch;
      AppSwitch notificationSettingsInDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsInDaySwitch == null) {
        break missingId;
      }

      id = R.id.notificationSettingsLabelDayView;
      AppTextView4 notificationSettingsLabelDayView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsLabelDayView == null) {
        break missingId;
      }

      // This cast runs only after all six lookups succeed. If the layout's root is another class,
      // it throws ClassCastException instead of the missing-view message.
      return new ComponentNotificationSettingsRemindDayBlockBinding((AppConstraintLayout) rootView,
          dayDivider1, notificationSettingsInDayEnumPicker, notificationSettingsInDayHoursPicker,
          notificationSettingsInDayMinutesPicker, notificationSettingsInDaySwitch,
          notificationSettingsLabelDayView);
    }
    // id here is always the last one assigned before the break, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the remind-interval block: two AppTextView4 views, a value and its label, found by id
 * under an AppConstraintLayout root. The frame field is not looked up; bind takes it from the root
 * itself, so rootView and notificationSettingsRemindIntervalFrame hold the same object. A missing
 * view ends in a NullPointerException that names the id that failed.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentNotificationSettingsRemindIntervalBlockBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 notificationSettingsRemindInterval;

  /**
   * Same object as rootView, exposed as a public field because the root view carries this id.
   */
  @NonNull
  public final AppConstraintLayout notificationSettingsRemindIntervalFrame;

  @NonNull
  public final AppTextView4 notificationSettingsRemindIntervalLabel;

  private ComponentNotificationSettingsRemindIntervalBlockBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 notificationSettingsRemindInterval,
      @NonNull AppConstraintLayout notificationSettingsRemindIntervalFrame,
      @NonNull AppTextView4 notificationSettingsRemindIntervalLabel) {
    this.rootView = rootView;
    this.notificationSettingsRemindInterval = notificationSettingsRemindInterval;
    this.notificationSettingsRemindIntervalFrame = notificationSettingsRemindIntervalFrame;
    this.notificationSettingsRemindIntervalLabel = notificationSettingsRemindIntervalLabel;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNotificationSettingsRemindIntervalBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNotificationSettingsRemindIntervalBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while the parent still supplies layout
    // params; attachment waits for the check below.
    View root = inflater.inflate(R.layout.component_notification_settings_remind_interval_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNotificationSettingsRemindIntervalBlockBinding bind(
      @NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notificationSettingsRemindInterval;
      AppTextView4 notificationSettingsRemindInterval = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsRemindInterval == null) {
        break missingId;
      }

      // No lookup and no change to id here, because the root is the frame. If the root were
      // another class, this cast would throw ClassCastException before the label lookup.
      AppConstraintLayout notificationSettingsRemindIntervalFrame = (AppConstraintLayout) rootView;

      // id jumps past the frame straight to the label, so a missing label is reported under its
      // own name. Example: the value is found and the label is missing, so the message names
      // notificationSettingsRemindIntervalLabel.
      id = R.id.notificationSettingsRemindIntervalLabel;
      AppTextView4 notificationSettingsRemindIntervalLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsRemindIntervalLabel == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor; the result is the same object as the
      // frame local.
      return new ComponentNotificationSettingsRemindIntervalBlockBinding((AppConstraintLayout) rootView,
          notificationSettingsRemindInterval, notificationSettingsRemindIntervalFrame,
          notificationSettingsRemindIntervalLabel);
    }
    // Reached only through a break, with id set to whichever of the two text views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

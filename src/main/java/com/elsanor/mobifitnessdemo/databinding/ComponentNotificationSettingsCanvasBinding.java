/*
 * Wraps the notification settings canvas layout, whose root is an AppScrollView, and exposes its
 * schedule block as a nested ComponentNotificationSettingsScheduleBlockBinding instead of a plain
 * view. Both inflate overloads end in bind. bind finds the frame by id, binds the frame in turn
 * and then casts the root. A missing frame, or any missing view inside the nested block, ends in a
 * NullPointerException that names the id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;

public final class ComponentNotificationSettingsCanvasBinding implements ViewBinding {
  @NonNull
  private final AppScrollView rootView;

  /**
   * Held as a nested binding, so callers reach the schedule block's own children through this
   * field.
   */
  @NonNull
  public final ComponentNotificationSettingsScheduleBlockBinding notificationSettingsScheduleFrame;

  private ComponentNotificationSettingsCanvasBinding(@NonNull AppScrollView rootView,
      @NonNull ComponentNotificationSettingsScheduleBlockBinding notificationSettingsScheduleFrame) {
    this.rootView = rootView;
    this.notificationSettingsScheduleFrame = notificationSettingsScheduleFrame;
  }

  @Override
  @NonNull
  public AppScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNotificationSettingsCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNotificationSettingsCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the parent's layout params without
    // attaching the view; attaching happens just below, and only when asked.
    View root = inflater.inflate(R.layout.component_notification_settings_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNotificationSettingsCanvasBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notificationSettingsScheduleFrame;
      View notificationSettingsScheduleFrame = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsScheduleFrame == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and throws at its own first missing child, so that
      // failure names the inner id rather than this frame.
      ComponentNotificationSettingsScheduleBlockBinding binding_notificationSettingsScheduleFrame = ComponentNotificationSettingsScheduleBlockBinding.bind(notificationSettingsScheduleFrame);

      // The root cast runs only after the frame is bound; a root of another class throws
      // ClassCastException here.
      return new ComponentNotificationSettingsCanvasBinding((AppScrollView) rootView,
          binding_notificationSettingsScheduleFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

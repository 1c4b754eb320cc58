/*
 * Binds the notification settings cards layout: an AppScrollView root holding one
 * AppMaterialCardView that is found by id. Inflation goes through bind. bind looks up the card,
 * casts the root and builds the binding, or throws a NullPointerException that carries the
 * resource name of the missing id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;

public final class ComponentNotificationSettingsCardsBinding implements ViewBinding {
  @NonNull
  private final AppScrollView rootView;

  /**
   * Shares its id name with the canvas layout's frame, but here it is typed as the card view
   * itself, not as a nested binding.
   */
  @NonNull
  public final AppMaterialCardView notificationSettingsScheduleFrame;

  private ComponentNotificationSettingsCardsBinding(@NonNull AppScrollView rootView,
      @NonNull AppMaterialCardView notificationSettingsScheduleFrame) {
    this.rootView = rootView;
    this.notificationSettingsScheduleFrame = notificationSettingsScheduleFrame;
  }

  @Override
  @NonNull
  public AppScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNotificationSettingsCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNotificationSettingsCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root itself; the parent's layout params still
    // apply, and attachToParent alone decides whether the view is attached.
    View root = inflater.inflate(R.layout.component_notification_settings_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNotificationSettingsCardsBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notificationSettingsScheduleFrame;
      // The generic lookup returns the view typed to the assignment. A view of another class under
      // this id fails with ClassCastException, not through the missing-view path.
      AppMaterialCardView notificationSettingsScheduleFrame = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsScheduleFrame == null) {
        break missingId;
      }

      return new ComponentNotificationSettingsCardsBinding((AppScrollView) rootView,
          notificationSettingsScheduleFrame);
    }
    // Reached only through the break. getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the schedule-notification block: a title, a divider and two option rows, each a radio
 * button with its own text label, all under an AppConstraintLayout root. The canvas binding also
 * uses this class, passing its frame view to bind as the root. bind resolves six ids in order,
 * stops at the first missing one and reports it by resource name. Once all six are found, it casts
 * the root and fills the fields. Nothing here links the two radio buttons to each other.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppRadioButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentNotificationSettingsScheduleBlockBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot; when the block is nested, this is the same view as the
   * canvas binding's frame.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppRadioButton notificationSettingsNotNotifyAboutScheduleChangesButton;

  @NonNull
  public final AppTextView4 notificationSettingsNotNotifyAboutScheduleChangesLabel;

  @NonNull
  public final AppRadioButton notificationSettingsNotifyAboutMyScheduleChangesButton;

  @NonNull
  public final AppTextView4 notificationSettingsNotifyAboutMyScheduleChangesLabel;

  @NonNull
  public final AppTextView4 notificationSettingsScheduleTitle;

  @NonNull
  public final AppDivider notifyScheduleDivider1;

  private ComponentNotificationSettingsScheduleBlockBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull AppRadioButton notificationSettingsNotNotifyAboutScheduleChangesButton,
      @NonNull AppTextView4 notificationSettingsNotNotifyAboutScheduleChangesLabel,
      @NonNull AppRadioButton notificationSettingsNotifyAboutMyScheduleChangesButton,
      @NonNull AppTextView4 notificationSettingsNotifyAboutMyScheduleChangesLabel,
      @NonNull AppTextView4 notificationSettingsScheduleTitle,
      @NonNull AppDivider notifyScheduleDivider1) {
    this.rootView = rootView;
    this.notificationSettingsNotNotifyAboutScheduleChangesButton = notificationSettingsNotNotifyAboutScheduleChangesButton;
    this.notificationSettingsNotNotifyAboutScheduleChangesLabel = notificationSettingsNotNotifyAboutScheduleChangesLabel;
    this.notificationSettingsNotifyAboutMyScheduleChangesButton = notificationSettingsNotifyAboutMyScheduleChangesButton;
    this.notificationSettingsNotifyAboutMyScheduleChangesLabel = notificationSettingsNotifyAboutMyScheduleChangesLabel;
    this.notificationSettingsScheduleTitle = notificationSettingsScheduleTitle;
    this.notifyScheduleDivider1 = notifyScheduleDivider1;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNotificationSettingsScheduleBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNotificationSettingsScheduleBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Used when the block is inflated on its own. The nested case skips this method and calls bind
    // on a view that is already inflated.
    View root = inflater.inflate(R.layout.component_notification_settings_schedule_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNotificationSettingsScheduleBlockBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so after any break id names exactly the view that was
    // not found.
    missingId: {
      // The search order is: not-notify button, its label, notify button, its label, title,
      // divider. Example: if both labels are missing, only
      // notificationSettingsNotNotifyAboutScheduleChangesLabel is reported, because the search
      // stops there.
      id = R.id.notificationSettingsNotNotifyAboutScheduleChangesButton;
      AppRadioButton notificationSettingsNotNotifyAboutScheduleChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsNotNotifyAboutScheduleChangesButton == null) {
        break missingId;
      }

      id = R.id.notificationSettingsNotNotifyAboutScheduleChangesLabel;
      AppTextView4 notificationSettingsNotNotifyAboutScheduleChangesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsNotNotifyAboutScheduleChangesLabel == null) {
        break missingId;
      }

      id = R.id.notificationSettingsNotifyAboutMyScheduleChangesButton;
      AppRadioButton notificationSettingsNotifyAboutMyScheduleChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsNotifyAboutMyScheduleChangesButton == null) {
        break missingId;
      }

      id = R.id.notificationSettingsNotifyAboutMyScheduleChangesLabel;
      AppTextView4 notificationSettingsNotifyAboutMyScheduleChangesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsNotifyAboutMyScheduleChangesLabel == null) {
        break missingId;
      }

      id = R.id.notificationSettingsScheduleTitle;
      AppTextView4 notificationSettingsScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsScheduleTitle == null) {
        break missingId;
      }

      id = R.id.notifyScheduleDivider1;
      AppDivider notifyScheduleDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (notifyScheduleDivider1 == null) {
        break missingId;
      }

      // The root cast comes last, after all six views are found; a root of another class throws
      // ClassCastException rather than the missing-view message.
      return new ComponentNotificationSettingsScheduleBlockBinding((AppConstraintLayout) rootView,
          notificationSettingsNotNotifyAboutScheduleChangesButton,
          notificationSettingsNotNotifyAboutScheduleChangesLabel,
          notificationSettingsNotifyAboutMyScheduleChangesButton,
          notificationSettingsNotifyAboutMyScheduleChangesLabel, notificationSettingsScheduleTitle,
          notifyScheduleDivider1);
    }
    // When this block is bound from the canvas binding, this exception passes up through that
    // binding's bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

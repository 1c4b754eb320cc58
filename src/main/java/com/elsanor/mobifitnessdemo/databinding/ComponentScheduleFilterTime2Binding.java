/*
 * Binds a time-of-day filter layout made of morning, afternoon and evening pairs, each a checkable
 * icon and a title, inside a constraint-layout root, with no header field. inflate creates the
 * view, optionally attaches it, and always passes it to bind. bind finds all six children by id
 * and builds the binding only when each lookup succeeds. A failed lookup ends in a
 * NullPointerException, so no instance ever holds a null field.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleFilterTime2Binding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconCheckableView scheduleTimeFilterAfternoonButton;

  @NonNull
  public final AppTextView4 scheduleTimeFilterAfternoonTitle;

  @NonNull
  public final AppIconCheckableView scheduleTimeFilterEveningButton;

  @NonNull
  public final AppTextView4 scheduleTimeFilterEveningTitle;

  /**
   * This field is set once in the constructor from a successful lookup in bind, so it stays
   * non-null for the binding's lifetime.
   */
  @NonNull
  public final AppIconCheckableView scheduleTimeFilterMorningButton;

  @NonNull
  public final AppTextView4 scheduleTimeFilterMorningTitle;

  private ComponentScheduleFilterTime2Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconCheckableView scheduleTimeFilterAfternoonButton,
      @NonNull AppTextView4 scheduleTimeFilterAfternoonTitle,
      @NonNull AppIconCheckableView scheduleTimeFilterEveningButton,
      @NonNull AppTextView4 scheduleTimeFilterEveningTitle,
      @NonNull AppIconCheckableView scheduleTimeFilterMorningButton,
      @NonNull AppTextView4 scheduleTimeFilterMorningTitle) {
    this.rootView = rootView;
    this.scheduleTimeFilterAfternoonButton = scheduleTimeFilterAfternoonButton;
    this.scheduleTimeFilterAfternoonTitle = scheduleTimeFilterAfternoonTitle;
    this.scheduleTimeFilterEveningButton = scheduleTimeFilterEveningButton;
    this.scheduleTimeFilterEveningTitle = scheduleTimeFilterEveningTitle;
    this.scheduleTimeFilterMorningButton = scheduleTimeFilterMorningButton;
    this.scheduleTimeFilterMorningTitle = scheduleTimeFilterMorningTitle;
  }

  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root receives no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static ComponentScheduleFilterTime2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The separate addView attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_schedule_filter_time_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterTime2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The lookups run afternoon pair, evening pair, then morning pair. For example, if only the
    // morning title is missing, the five earlier views are found, and id holds
    // R.id.scheduleTimeFilterMorningTitle when the break reaches the throw.
    missingId: {
      id = R.id.scheduleTimeFilterAfternoonButton;
      AppIconCheckableView scheduleTimeFilterAfternoonButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeFilterAfternoonButton == null) {
        break missingId;
      }

      id = R.id.scheduleTimeFilterAfternoonTitle;
      AppTextView4 scheduleTimeFilterAfternoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeFilterAfternoonTitle == null) {
        break missingId;
      }

      id = R.id.scheduleTimeFilterEveningButton;
      AppIconCheckableView scheduleTimeFilterEveningButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeFilterEveningButton == null) {
        break missingId;
      }

      id = R.id.scheduleTimeFilterEveningTitle;
      AppTextView4 scheduleTimeFilterEveningTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeFilterEveningTitle == null) {
        break missingId;
      }

      id = R.id.scheduleTimeFilterMorningButton;
      AppIconCheckableView scheduleTimeFilterMorningButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeFilterMorningButton == null) {
        break missingId;
      }

      id = R.id.scheduleTimeFilterMorningTitle;
      AppTextView4 scheduleTimeFilterMorningTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeFilterMorningTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AppConstraintLayout, even though
      // every child lookup passed.
      return new ComponentScheduleFilterTime2Binding((AppConstraintLayout) rootView,
          scheduleTimeFilterAfternoonButton, scheduleTimeFilterAfternoonTitle,
          scheduleTimeFilterEveningButton, scheduleTimeFilterEveningTitle,
          scheduleTimeFilterMorningButton, scheduleTimeFilterMorningTitle);
    }
    // getResourceName returns the package:id/name form, so the exception names the exact view
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

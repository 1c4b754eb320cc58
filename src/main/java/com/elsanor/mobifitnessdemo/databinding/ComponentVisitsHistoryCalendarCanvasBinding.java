/*
 * Binds the visits-history calendar layout, whose root is itself the calendar, so bind searches
 * for no children and only checks and casts the root. Both inflate overloads inflate the resource
 * and end in bind.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppCalendarView;

public final class ComponentVisitsHistoryCalendarCanvasBinding implements ViewBinding {
  @NonNull
  private final AppCalendarView rootView;

  /**
   * Holds the same object as the private root, exposed as a public field under its layout id name.
   */
  @NonNull
  public final AppCalendarView visitsHistoryCalendarView;

  private ComponentVisitsHistoryCalendarCanvasBinding(@NonNull AppCalendarView rootView,
      @NonNull AppCalendarView visitsHistoryCalendarView) {
    this.rootView = rootView;
    this.visitsHistoryCalendarView = visitsHistoryCalendarView;
  }

  @Override
  @NonNull
  public AppCalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVisitsHistoryCalendarCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVisitsHistoryCalendarCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_visits_history_calendar_canvas, parent, false);
    // Attaching needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVisitsHistoryCalendarCanvasBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null root fails here with the message rootView
    // before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than looked up, so a root of any other type throws
    // ClassCastException.
    AppCalendarView visitsHistoryCalendarView = (AppCalendarView) rootView;

    return new ComponentVisitsHistoryCalendarCanvasBinding((AppCalendarView) rootView, visitsHistoryCalendarView);
  }
}

/*
 * Binds a nearest-schedule item header whose AppFrameLayout root holds one title text view. The
 * inflate overloads build the layout and pass its root to bind, which looks the title up by id and
 * throws with that id's name if it is absent. Otherwise it returns a binding with both references
 * set.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleNearestItemHeaderCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 scheduleNearestItemHeaderTitle;

  private ComponentScheduleNearestItemHeaderCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 scheduleNearestItemHeaderTitle) {
    this.rootView = rootView;
    this.scheduleNearestItemHeaderTitle = scheduleNearestItemHeaderTitle;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleNearestItemHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleNearestItemHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this header's root; the parent, if any, gives layout
    // params and is attached to below.
    View root = inflater.inflate(R.layout.component_schedule_nearest_item_header_canvas, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleNearestItemHeaderCanvasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // With a single lookup, a break always reports scheduleNearestItemHeaderTitle.
    missingId: {
      id = R.id.scheduleNearestItemHeaderTitle;
      AppTextView4 scheduleNearestItemHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNearestItemHeaderTitle == null) {
        break missingId;
      }

      // The root must be an AppFrameLayout, or this cast throws ClassCastException.
      return new ComponentScheduleNearestItemHeaderCanvasBinding((AppFrameLayout) rootView,
          scheduleNearestItemHeaderTitle);
    }
    // Builds the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

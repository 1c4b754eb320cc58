/*
 * Binds the card variant of the first workout-filter layout, with the same shape as the canvas
 * variant: an AppLinearLayout root and one RecyclerView. Both inflate overloads end in bind. Bind
 * looks the RecyclerView up and either builds the binding or throws an exception naming the
 * missing id. The layout's top element must be an AppLinearLayout, or the cast throws
 * ClassCastException.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;

public final class ComponentScheduleFilterWorkout1CardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final RecyclerView scheduleFilterWorkoutRecyclerView;

  private ComponentScheduleFilterWorkout1CardsBinding(@NonNull AppLinearLayout rootView,
      @NonNull RecyclerView scheduleFilterWorkoutRecyclerView) {
    this.rootView = rootView;
    this.scheduleFilterWorkoutRecyclerView = scheduleFilterWorkoutRecyclerView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterWorkout1CardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterWorkout1CardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's own root; addView below attaches it only
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.component_schedule_filter_workout_1_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterWorkout1CardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id still holding
    // the RecyclerView id.
    missingId: {
      id = R.id.scheduleFilterWorkoutRecyclerView;
      RecyclerView scheduleFilterWorkoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterWorkoutRecyclerView == null) {
        break missingId;
      }

      return new ComponentScheduleFilterWorkout1CardsBinding((AppLinearLayout) rootView,
          scheduleFilterWorkoutRecyclerView);
    }
    // Reached only when the RecyclerView lookup returned null; the message appends that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

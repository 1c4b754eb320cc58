/*
 * Binds the first workout-filter layout so callers get its root and its one RecyclerView as typed
 * fields. Both inflate overloads end in bind. Bind looks the RecyclerView up under the root and
 * either builds the binding or throws an exception naming the missing id. The root is cast to
 * AppLinearLayout, so the layout's top element must be of that type.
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

public final class ComponentScheduleFilterWorkout1Binding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final RecyclerView scheduleFilterWorkoutRecyclerView;

  private ComponentScheduleFilterWorkout1Binding(@NonNull AppLinearLayout rootView,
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
  public static ComponentScheduleFilterWorkout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterWorkout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params; attach is false so the root returned here is what bind
    // receives.
    View root = inflater.inflate(R.layout.component_schedule_filter_workout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterWorkout1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, a break always means the RecyclerView was not found.
    missingId: {
      id = R.id.scheduleFilterWorkoutRecyclerView;
      RecyclerView scheduleFilterWorkoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterWorkoutRecyclerView == null) {
        break missingId;
      }

      return new ComponentScheduleFilterWorkout1Binding((AppLinearLayout) rootView,
          scheduleFilterWorkoutRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the missing RecyclerView readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

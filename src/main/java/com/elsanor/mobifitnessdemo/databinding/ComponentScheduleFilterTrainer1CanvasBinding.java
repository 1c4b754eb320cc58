/*
 * Binds the trainer-filter canvas layout so callers get its root and its one RecyclerView as typed
 * fields instead of looking them up each time. Both inflate overloads end in bind. Bind looks the
 * RecyclerView up under the given root and either builds the binding or throws an exception naming
 * the id it could not find. The root itself is only cast, so the layout's top element must be an
 * AppLinearLayout, or the cast throws ClassCastException.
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

public final class ComponentScheduleFilterTrainer1CanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final RecyclerView scheduleFilterTrainerRecyclerView;

  private ComponentScheduleFilterTrainer1CanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull RecyclerView scheduleFilterTrainerRecyclerView) {
    this.rootView = rootView;
    this.scheduleFilterTrainerRecyclerView = scheduleFilterTrainerRecyclerView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterTrainer1CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterTrainer1CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root; attach is always
    // false here, so inflate returns the layout's own root, and the manual addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.component_schedule_filter_trainer_1_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterTrainer1CanvasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the shared throw below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.scheduleFilterTrainerRecyclerView;
      RecyclerView scheduleFilterTrainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterTrainerRecyclerView == null) {
        break missingId;
      }

      return new ComponentScheduleFilterTrainer1CanvasBinding((AppLinearLayout) rootView,
          scheduleFilterTrainerRecyclerView);
    }
    // Reached only by the break; getResourceName turns the int id into its package:type/entry
    // name, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

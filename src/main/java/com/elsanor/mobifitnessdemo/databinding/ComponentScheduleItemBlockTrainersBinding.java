/*
 * Binds the trainers block, a FrameLayout root with one AppLinearLayout child,
 * scheduleItemTrainerListLayout. Because there is only one required view, bind needs no labeled
 * block. It does one lookup and one null check that throws NullPointerException naming the ID,
 * then constructs the binding.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;

public final class ComponentScheduleItemBlockTrainersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Apart from the root, this is the only view the binding exposes.
   */
  @NonNull
  public final AppLinearLayout scheduleItemTrainerListLayout;

  private ComponentScheduleItemBlockTrainersBinding(@NonNull FrameLayout rootView,
      @NonNull AppLinearLayout scheduleItemTrainerListLayout) {
    this.rootView = rootView;
    this.scheduleItemTrainerListLayout = scheduleItemTrainerListLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleItemBlockTrainersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleItemBlockTrainersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout root itself. The root is attached in the next step
    // only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.component_schedule_item_block_trainers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleItemBlockTrainersBinding bind(@NonNull View rootView) {
    // findChildViewById looks below rootView, so the root itself does not match even if it carries
    // this ID.
    int id = R.id.scheduleItemTrainerListLayout;
    AppLinearLayout scheduleItemTrainerListLayout = ViewBindings.findChildViewById(rootView, id);
    if (scheduleItemTrainerListLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to plain FrameLayout, so a root of any FrameLayout subclass is accepted.
    return new ComponentScheduleItemBlockTrainersBinding((FrameLayout) rootView,
        scheduleItemTrainerListLayout);
  }
}

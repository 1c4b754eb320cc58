/*
 * Binds the trainer item layout, a frame root holding one image view and one title text view, to
 * typed fields. inflate creates R.layout.component_schedule_item_block_trainer_item and passes the
 * result to bind. bind looks up both children, throws if either is absent, and otherwise builds
 * the binding with the root cast to AppFrameLayout.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleItemBlockTrainerItemBinding implements ViewBinding {
  /**
   * The root is typed AppFrameLayout, so bind's cast requires the supplied root to be one.
   */
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final ImageView scheduleItemTrainerImageView;

  @NonNull
  public final AppTextView4 scheduleItemTrainerTitleView;

  private ComponentScheduleItemBlockTrainerItemBinding(@NonNull AppFrameLayout rootView,
      @NonNull ImageView scheduleItemTrainerImageView,
      @NonNull AppTextView4 scheduleItemTrainerTitleView) {
    this.rootView = rootView;
    this.scheduleItemTrainerImageView = scheduleItemTrainerImageView;
    this.scheduleItemTrainerTitleView = scheduleItemTrainerTitleView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleItemBlockTrainerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleItemBlockTrainerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value as the layout root. The root is attached in the
    // next step only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.component_schedule_item_block_trainer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleItemBlockTrainerItemBinding bind(@NonNull View rootView) {
    int id;
    // The image view is checked first, so when both children are missing the message names
    // scheduleItemTrainerImageView.
    missingId: {
      id = R.id.scheduleItemTrainerImageView;
      ImageView scheduleItemTrainerImageView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemTrainerImageView == null) {
        break missingId;
      }

      id = R.id.scheduleItemTrainerTitleView;
      AppTextView4 scheduleItemTrainerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemTrainerTitleView == null) {
        break missingId;
      }

      return new ComponentScheduleItemBlockTrainerItemBinding((AppFrameLayout) rootView,
          scheduleItemTrainerImageView, scheduleItemTrainerTitleView);
    }
    // id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

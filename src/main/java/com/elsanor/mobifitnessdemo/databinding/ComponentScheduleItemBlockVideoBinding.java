/*
 * Binds the video block, a constraint-layout root holding a play icon and a preview image. inflate
 * creates R.layout.component_schedule_item_block_video and hands the root to bind. bind finds
 * playIconView and then scheduleItemVideoPreviewView, and throws NullPointerException naming the
 * first one that is absent. Otherwise it builds the binding with the root cast to
 * AppConstraintLayout.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;

public final class ComponentScheduleItemBlockVideoBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Unlike the other view IDs in these bindings, this one has no scheduleItem prefix, and the
   * field name follows the ID as it stands.
   */
  @NonNull
  public final AppIconView playIconView;

  @NonNull
  public final AppCompatImageView scheduleItemVideoPreviewView;

  private ComponentScheduleItemBlockVideoBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView playIconView,
      @NonNull AppCompatImageView scheduleItemVideoPreviewView) {
    this.rootView = rootView;
    this.playIconView = playIconView;
    this.scheduleItemVideoPreviewView = scheduleItemVideoPreviewView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleItemBlockVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleItemBlockVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation returns the layout root rather than the parent. The root is attached to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.component_schedule_item_block_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleItemBlockVideoBinding bind(@NonNull View rootView) {
    int id;
    // The play icon is looked up first, so if both views are missing, the error names
    // playIconView.
    missingId: {
      id = R.id.playIconView;
      AppIconView playIconView = ViewBindings.findChildViewById(rootView, id);
      if (playIconView == null) {
        break missingId;
      }

      id = R.id.scheduleItemVideoPreviewView;
      AppCompatImageView scheduleItemVideoPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemVideoPreviewView == null) {
        break missingId;
      }

      return new ComponentScheduleItemBlockVideoBinding((AppConstraintLayout) rootView, playIconView,
          scheduleItemVideoPreviewView);
    }
    // id holds the ID of the lookup that failed. getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

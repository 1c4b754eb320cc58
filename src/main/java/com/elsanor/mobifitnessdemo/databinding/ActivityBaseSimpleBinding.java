/*
 * View binding for the activity_base_simple layout, whose root FrameLayout is itself the activity
 * frame. With no child lookups, bind only rejects a null root and casts, so it has no missing-view
 * path.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;

public final class ActivityBaseSimpleBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityFrame;

  private ActivityBaseSimpleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityFrame) {
    this.rootView = rootView;
    this.activityFrame = activityFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens through addView so that bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.activity_base_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSimpleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // activityFrame and the root are the same object; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout activityFrame = (FrameLayout) rootView;

    return new ActivityBaseSimpleBinding((FrameLayout) rootView, activityFrame);
  }
}

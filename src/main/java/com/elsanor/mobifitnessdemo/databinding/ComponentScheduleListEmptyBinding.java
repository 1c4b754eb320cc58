/*
 * Wraps the component_schedule_list_empty layout, whose only view is a Space root; bind looks up
 * no children and simply casts the root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;

public final class ComponentScheduleListEmptyBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ComponentScheduleListEmptyBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView, so this returns the Space itself rather than parent.
    View root = inflater.inflate(R.layout.component_schedule_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleListEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check on the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a Space; any other view class throws ClassCastException here.
    return new ComponentScheduleListEmptyBinding((Space) rootView);
  }
}

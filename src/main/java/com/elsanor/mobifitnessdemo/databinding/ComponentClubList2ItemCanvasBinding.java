/*
 * Inflates the component_club_list_2_item_canvas layout and keeps its root AppLinearLayout. No
 * child views are looked up, so the binding only gives typed access to the root. Both inflate
 * overloads end in bind, which also accepts a view inflated elsewhere.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;

public final class ComponentClubList2ItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  private ComponentClubList2ItemCanvasBinding(@NonNull AppLinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubList2ItemCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubList2ItemCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the inflater still
    // returns the new root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.component_club_list_2_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubList2ItemCanvasBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must really be an AppLinearLayout, or this cast throws ClassCastException.
    return new ComponentClubList2ItemCanvasBinding((AppLinearLayout) rootView);
  }
}

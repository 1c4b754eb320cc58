/*
 * Wraps the component_profile_new_canvas layout, whose root is itself an AppRecyclerView, so bind
 * has no children to look up and only checks and casts the root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentProfileNewCanvasBinding implements ViewBinding {
  @NonNull
  private final AppRecyclerView rootView;

  /**
   * This field refers to the same object as rootView, exposed under its own name.
   */
  @NonNull
  public final AppRecyclerView profileRecyclerView;

  private ComponentProfileNewCanvasBinding(@NonNull AppRecyclerView rootView,
      @NonNull AppRecyclerView profileRecyclerView) {
    this.rootView = rootView;
    this.profileRecyclerView = profileRecyclerView;
  }

  @Override
  @NonNull
  public AppRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_profile_new_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewCanvasBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else here would reject a null root, because casting null
    // succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException for any other root type, so the second cast below cannot
    // fail.
    AppRecyclerView profileRecyclerView = (AppRecyclerView) rootView;

    return new ComponentProfileNewCanvasBinding((AppRecyclerView) rootView,
        profileRecyclerView);
  }
}

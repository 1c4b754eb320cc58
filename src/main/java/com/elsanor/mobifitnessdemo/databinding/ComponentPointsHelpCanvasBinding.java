/*
 * Binds the component_points_help_canvas layout: an AppLinearLayout root with one AppRecyclerView
 * below it. inflate always ends in bind, which returns a binding only if the recycler view is
 * found.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentPointsHelpCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppRecyclerView pointsHelpRecyclerView;

  private ComponentPointsHelpCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppRecyclerView pointsHelpRecyclerView) {
    this.rootView = rootView;
    this.pointsHelpRecyclerView = pointsHelpRecyclerView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointsHelpCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsHelpCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false here; attachToParent true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.component_points_help_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsHelpCanvasBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With a single lookup, the only id a break can leave in id is pointsHelpRecyclerView.
    missingId: {
      id = R.id.pointsHelpRecyclerView;
      // The view under this id must be an AppRecyclerView for the assignment to hold.
      AppRecyclerView pointsHelpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pointsHelpRecyclerView == null) {
        break missingId;
      }

      // The root must be an AppLinearLayout; another root type throws ClassCastException even when
      // the recycler view is present.
      return new ComponentPointsHelpCanvasBinding((AppLinearLayout) rootView,
          pointsHelpRecyclerView);
    }
    // The message carries the resource name in package:type/entry form, ending in
    // id/pointsHelpRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

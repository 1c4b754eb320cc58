/*
 * Exposes the title and value AppTextView4 views of
 * R.layout.component_points_help_list_item_canvas, a ConstraintLayout root, as final fields. The
 * inflate overloads pass the inflated root to bind. bind resolves the title view and then the
 * value view by ID, and it builds the binding only when both exist.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPointsHelpListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextView4 pointsHelpItemTitleView;

  @NonNull
  public final AppTextView4 pointsHelpItemValueView;

  private ComponentPointsHelpListItemCanvasBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTextView4 pointsHelpItemTitleView,
      @NonNull AppTextView4 pointsHelpItemValueView) {
    this.rootView = rootView;
    this.pointsHelpItemTitleView = pointsHelpItemTitleView;
    this.pointsHelpItemValueView = pointsHelpItemValueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointsHelpListItemCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsHelpListItemCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent; a true attachToParent then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.component_points_help_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsHelpListItemCanvasBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out, so only one missing ID is reported
    // even if both views are absent.
    missingId: {
      id = R.id.pointsHelpItemTitleView;
      AppTextView4 pointsHelpItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pointsHelpItemTitleView == null) {
        break missingId;
      }

      id = R.id.pointsHelpItemValueView;
      AppTextView4 pointsHelpItemValueView = ViewBindings.findChildViewById(rootView, id);
      if (pointsHelpItemValueView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type throws
      // ClassCastException.
      return new ComponentPointsHelpListItemCanvasBinding((ConstraintLayout) rootView,
          pointsHelpItemTitleView, pointsHelpItemValueView);
    }
    // Example: if the title view is found but the value view is not, id is
    // R.id.pointsHelpItemValueView and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps layout component_user_rent_details_canvas: inflate delegates to bind, which finds an
 * action_cancel text view, a progress indicator and a recycler view under an AppConstraintLayout
 * root, in that order, and builds the binding only if all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentUserRentDetailsCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Typed as AppTextView4, so a view of another class with id action_cancel fails at its lookup
   * with ClassCastException, not through the missing-id path.
   */
  @NonNull
  public final AppTextView4 actionCancel;

  @NonNull
  public final AppProgressBar4 progressIndicator;

  @NonNull
  public final AppRecyclerView recyclerView;

  private ComponentUserRentDetailsCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 actionCancel, @NonNull AppProgressBar4 progressIndicator,
      @NonNull AppRecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUserRentDetailsCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUserRentDetailsCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind gets the layout root; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.component_user_rent_details_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUserRentDetailsCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.action_cancel;
      AppTextView4 actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      AppProgressBar4 progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      AppRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ComponentUserRentDetailsCanvasBinding((AppConstraintLayout) rootView, actionCancel,
          progressIndicator, recyclerView);
    }
    // Worked case: if action_cancel is found but progress_indicator is missing, id is
    // R.id.progress_indicator here and the message ends with id/progress_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the course periods layout: an action button, an embedded empty-state section, a progress
 * bar and a recycler view. bind looks up each child below the root in that order and binds the
 * empty-state section through ComponentEmptyStateCanvasBinding.bind, so its own views are checked
 * too. It then calls the private constructor. Both inflate overloads end in bind, so an object
 * exists only when all four children and the nested views were found.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentCoursePeriodsCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton actionButton;

  @NonNull
  public final ComponentEmptyStateCanvasBinding emptyState;

  @NonNull
  public final AppProgressBar4 progressIndicator;

  @NonNull
  public final AppRecyclerView recyclerView;

  private ComponentCoursePeriodsCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton actionButton,
      @NonNull ComponentEmptyStateCanvasBinding emptyState,
      @NonNull AppProgressBar4 progressIndicator, @NonNull AppRecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.emptyState = emptyState;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCoursePeriodsCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCoursePeriodsCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToParent is passed as false. If
    // the caller asks to attach, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.component_course_periods_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCoursePeriodsCanvasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.action_button;
      AppMaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // A failure inside the nested bind throws there, so progress_indicator and recycler_view are
      // never looked up.
      ComponentEmptyStateCanvasBinding binding_emptyState = ComponentEmptyStateCanvasBinding.bind(emptyState);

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

      // The root is cast last, so a root of the wrong type surfaces as ClassCastException only
      // when all ids are present.
      return new ComponentCoursePeriodsCanvasBinding((AppConstraintLayout) rootView, actionButton,
          binding_emptyState, progressIndicator, recyclerView);
    }
    // If action_button and empty_state are found but progress_indicator is not, id is
    // R.id.progress_indicator and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the template-selection canvas, whose root holds a progress bar, a recycler view and two
 * included layouts for the empty and error states. bind looks up each of these by id in turn and
 * wraps the two included containers in their own binding objects. It throws a NullPointerException
 * naming the first id it cannot find, so a binding is never returned with a view missing.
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

public final class ComponentRentCreateTemplateCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Nested binding for the included empty-state layout; its root is the child found under
   * R.id.empty_state.
   */
  @NonNull
  public final ComponentEmptyStateCanvasBinding emptyState;

  @NonNull
  public final ComponentErrorStateCanvasBinding errorState;

  @NonNull
  public final AppProgressBar4 progressIndicator;

  @NonNull
  public final AppRecyclerView recyclerView;

  private ComponentRentCreateTemplateCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull ComponentEmptyStateCanvasBinding emptyState,
      @NonNull ComponentErrorStateCanvasBinding errorState,
      @NonNull AppProgressBar4 progressIndicator, @NonNull AppRecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRentCreateTemplateCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRentCreateTemplateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; when attaching is asked
    // for, addView does it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_rent_create_template_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRentCreateTemplateCanvasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The labeled block gives one failure path: a break leaves id at the failed lookup, and only
    // complete success reaches the return.
    missingId: {
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Binding the included layout happens as soon as its container is found, before the
      // error-state lookup runs.
      ComponentEmptyStateCanvasBinding binding_emptyState = ComponentEmptyStateCanvasBinding.bind(emptyState);

      id = R.id.error_state;
      View errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }
      ComponentErrorStateCanvasBinding binding_errorState = ComponentErrorStateCanvasBinding.bind(errorState);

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

      // The root must be an AppConstraintLayout, because any other class makes this cast throw a
      // ClassCastException.
      return new ComponentRentCreateTemplateCanvasBinding((AppConstraintLayout) rootView,
          binding_emptyState, binding_errorState, progressIndicator, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

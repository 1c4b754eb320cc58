/*
 * Binds the component_choose_service_modifier_canvas layout: an AppConstraintLayout root with a
 * progress bar, a recycler view and two nested layouts, empty_state and error_state. The nested
 * layouts are wrapped in their own binding objects instead of being stored as plain views. inflate
 * builds the tree and passes it to bind, which either returns a holder with all four members set
 * or throws, naming the first id it could not find.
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

public final class ComponentChooseServiceModifierCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * A nested binding object, not a view; its root is the view found under the empty_state id.
   */
  @NonNull
  public final ComponentEmptyStateCanvasBinding emptyState;

  @NonNull
  public final ComponentErrorStateCanvasBinding errorState;

  @NonNull
  public final AppProgressBar4 progressIndicator;

  @NonNull
  public final AppRecyclerView recyclerView;

  private ComponentChooseServiceModifierCanvasBinding(@NonNull AppConstraintLayout rootView,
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
  public static ComponentChooseServiceModifierCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentChooseServiceModifierCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_choose_service_modifier_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentChooseServiceModifierCanvasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_state;
      // The lookup is untyped because only the nested binding's bind needs this view.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested binding is created right after the lookup, so it is built before the
      // error_state, progress_indicator and recycler_view ids are checked.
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

      // Stores the nested binding objects rather than the raw empty_state and error_state views.
      return new ComponentChooseServiceModifierCanvasBinding((AppConstraintLayout) rootView,
          binding_emptyState, binding_errorState, progressIndicator, recyclerView);
    }
    // Because id is updated before each of the four lookups, the name reported is always the one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

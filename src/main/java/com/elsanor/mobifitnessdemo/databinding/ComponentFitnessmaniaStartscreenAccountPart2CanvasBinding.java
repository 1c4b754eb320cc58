/*
 * Binds a canvas layout whose AppConstraintLayout root holds two counter containers, and exposes
 * each one as a ComponentFitnessmaniaStartscreenAccountCounterRectBinding. bind finds each
 * container by id, then binds it at once with that class's bind, which looks up the five counter
 * views inside it. So one bind call checks eleven ids in all: two container ids, each followed by
 * five inner ones. Both inflate overloads end in bind.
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

public final class ComponentFitnessmaniaStartscreenAccountPart2CanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final ComponentFitnessmaniaStartscreenAccountCounterRectBinding fitnessmaniaStartAccountGroupWorkoutContainer;

  @NonNull
  public final ComponentFitnessmaniaStartscreenAccountCounterRectBinding fitnessmaniaStartAccountPersonalTrainingContainer;

  private ComponentFitnessmaniaStartscreenAccountPart2CanvasBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull ComponentFitnessmaniaStartscreenAccountCounterRectBinding fitnessmaniaStartAccountGroupWorkoutContainer,
      @NonNull ComponentFitnessmaniaStartscreenAccountCounterRectBinding fitnessmaniaStartAccountPersonalTrainingContainer) {
    this.rootView = rootView;
    this.fitnessmaniaStartAccountGroupWorkoutContainer = fitnessmaniaStartAccountGroupWorkoutContainer;
    this.fitnessmaniaStartAccountPersonalTrainingContainer = fitnessmaniaStartAccountPersonalTrainingContainer;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountPart2CanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountPart2CanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the canvas root for bind; if attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.component_fitnessmania_startscreen_account_part_2_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountPart2CanvasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are sequential, and a null breaks out with id still naming that container.
      id = R.id.fitnessmaniaStartAccountGroupWorkoutContainer;
      View fitnessmaniaStartAccountGroupWorkoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartAccountGroupWorkoutContainer == null) {
        break missingId;
      }
      // The nested bind throws NullPointerException naming the first of its five counter views
      // that is missing, and ClassCastException if the container is not an AppConstraintLayout.
      // Both happen before the personal training container is looked up.
      ComponentFitnessmaniaStartscreenAccountCounterRectBinding binding_fitnessmaniaStartAccountGroupWorkoutContainer = ComponentFitnessmaniaStartscreenAccountCounterRectBinding.bind(fitnessmaniaStartAccountGroupWorkoutContainer);

      id = R.id.fitnessmaniaStartAccountPersonalTrainingContainer;
      View fitnessmaniaStartAccountPersonalTrainingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartAccountPersonalTrainingContainer == null) {
        break missingId;
      }
      ComponentFitnessmaniaStartscreenAccountCounterRectBinding binding_fitnessmaniaStartAccountPersonalTrainingContainer = ComponentFitnessmaniaStartscreenAccountCounterRectBinding.bind(fitnessmaniaStartAccountPersonalTrainingContainer);

      // Only the two nested bindings are stored; rootView must be an AppConstraintLayout, or the
      // cast throws.
      return new ComponentFitnessmaniaStartscreenAccountPart2CanvasBinding((AppConstraintLayout) rootView,
          binding_fitnessmaniaStartAccountGroupWorkoutContainer,
          binding_fitnessmaniaStartAccountPersonalTrainingContainer);
    }
    // Reached only after a break, so id is the container that was not found; nested failures throw
    // from the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

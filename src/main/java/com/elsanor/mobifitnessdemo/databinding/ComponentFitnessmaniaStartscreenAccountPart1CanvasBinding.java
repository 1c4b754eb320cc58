/*
 * Binds a canvas layout whose AppConstraintLayout root holds two containers, and exposes each
 * container as a nested ComponentFitnessmaniaStartscreenAccountCounterCyrcleBinding instead of a
 * raw view. bind finds a container by id and binds it at once through the nested class's own bind,
 * and then moves on to the next container. Callers therefore go two levels deep, first to a
 * container field and then to that binding's members. Both inflate overloads end in bind.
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

public final class ComponentFitnessmaniaStartscreenAccountPart1CanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final ComponentFitnessmaniaStartscreenAccountCounterCyrcleBinding fitnessmaniaStartAccountFreezingContainer;

  @NonNull
  public final ComponentFitnessmaniaStartscreenAccountCounterCyrcleBinding fitnessmaniaStartAccountMembershipContainer;

  private ComponentFitnessmaniaStartscreenAccountPart1CanvasBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull ComponentFitnessmaniaStartscreenAccountCounterCyrcleBinding fitnessmaniaStartAccountFreezingContainer,
      @NonNull ComponentFitnessmaniaStartscreenAccountCounterCyrcleBinding fitnessmaniaStartAccountMembershipContainer) {
    this.rootView = rootView;
    this.fitnessmaniaStartAccountFreezingContainer = fitnessmaniaStartAccountFreezingContainer;
    this.fitnessmaniaStartAccountMembershipContainer = fitnessmaniaStartAccountMembershipContainer;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountPart1CanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountPart1CanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; if attaching is requested, it happens through
    // addView, so bind gets the canvas root and not parent.
    View root = inflater.inflate(R.layout.component_fitnessmania_startscreen_account_part_1_canvas, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountPart1CanvasBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that container's id, so the first absent
    // container is the one reported.
    missingId: {
      id = R.id.fitnessmaniaStartAccountFreezingContainer;
      View fitnessmaniaStartAccountFreezingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartAccountFreezingContainer == null) {
        break missingId;
      }
      // This nested bind runs before the membership container is looked up, so any exception
      // raised while binding the freezing container comes first.
      ComponentFitnessmaniaStartscreenAccountCounterCyrcleBinding binding_fitnessmaniaStartAccountFreezingContainer = ComponentFitnessmaniaStartscreenAccountCounterCyrcleBinding.bind(fitnessmaniaStartAccountFreezingContainer);

      id = R.id.fitnessmaniaStartAccountMembershipContainer;
      View fitnessmaniaStartAccountMembershipContainer = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartAccountMembershipContainer == null) {
        break missingId;
      }
      ComponentFitnessmaniaStartscreenAccountCounterCyrcleBinding binding_fitnessmaniaStartAccountMembershipContainer = ComponentFitnessmaniaStartscreenAccountCounterCyrcleBinding.bind(fitnessmaniaStartAccountMembershipContainer);

      // The container views are not kept as fields, only their bindings; the cast fails with
      // ClassCastException if rootView is not an AppConstraintLayout.
      return new ComponentFitnessmaniaStartscreenAccountPart1CanvasBinding((AppConstraintLayout) rootView,
          binding_fitnessmaniaStartAccountFreezingContainer,
          binding_fitnessmaniaStartAccountMembershipContainer);
    }
    // The message names the missing container in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the component_fitnessmania_startscreen_account_counter_cyrcle layout: a counter made of a
 * progress bar and three texts for label, title and value, under an AppConstraintLayout root. bind
 * resolves the four views in the order label, progress, title, value. It stops at the first
 * missing one and names it in a NullPointerException. inflate creates the tree from the layout and
 * passes the root to bind, so callers of either get a holder whose four fields are all non-null.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentFitnessmaniaStartscreenAccountCounterCyrcleBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 fitnessmaniaStartAccountCircleCounterLabelView;

  @NonNull
  public final AppProgressBar4 fitnessmaniaStartAccountCircleCounterProgressView;

  @NonNull
  public final AppTextView4 fitnessmaniaStartAccountCircleCounterTitleView;

  @NonNull
  public final AppTextView4 fitnessmaniaStartAccountCircleCounterValueView;

  private ComponentFitnessmaniaStartscreenAccountCounterCyrcleBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 fitnessmaniaStartAccountCircleCounterLabelView,
      @NonNull AppProgressBar4 fitnessmaniaStartAccountCircleCounterProgressView,
      @NonNull AppTextView4 fitnessmaniaStartAccountCircleCounterTitleView,
      @NonNull AppTextView4 fitnessmaniaStartAccountCircleCounterValueView) {
    this.rootView = rootView;
    this.fitnessmaniaStartAccountCircleCounterLabelView = fitnessmaniaStartAccountCircleCounterLabelView;
    this.fitnessmaniaStartAccountCircleCounterProgressView = fitnessmaniaStartAccountCircleCounterProgressView;
    this.fitnessmaniaStartAccountCircleCounterTitleView = fitnessmaniaStartAccountCircleCounterTitleView;
    this.fitnessmaniaStartAccountCircleCounterValueView = fitnessmaniaStartAccountCircleCounterValueView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountCounterCyrcleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountCounterCyrcleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attaching happens below, so bind always receives the
    // new root rather than the parent.
    View root = inflater.inflate(R.layout.component_fitnessmania_startscreen_account_counter_cyrcle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountCounterCyrcleBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the title view is absent, the label and progress lookups succeed and id is then
    // set to the title's id. The break skips the value lookup, and the message names the title
    // view.
    missingId: {
      id = R.id.fitnessmaniaStartAccountCircleCounterLabelView;
      AppTextView4 fitnessmaniaStartAccountCircleCounterLabelView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartAccountCircleCounterLabelView == null) {
        break missingId;
      }

      id = R.id.fitnessmaniaStartAccountCircleCounterProgressView;
      // findChildViewById returns a type inferred from the variable, so the cast to
      // AppProgressBar4 happens implicitly. A view of another class under this id throws
      // ClassCastException here instead of being reported as missing.
      AppProgressBar4 fitnessmaniaStartAccountCircleCounterProgressView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartAccountCircleCounterProgressView == null) {
        break missingId;
      }

      id = R.id.fitnessmaniaStartAccountCircleCounterTitleView;
      AppTextView4 fitnessmaniaStartAccountCircleCounterTitleView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartAccountCircleCounterTitleView == null) {
        break missingId;
      }

      id = R.id.fitnessmaniaStartAccountCircleCounterValueView;
      AppTextView4 fitnessmaniaStartAccountCircleCounterValueView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartAccountCircleCounterValueView == null) {
        break missingId;
      }

      // All four lookups passed; the root itself is not looked up, only cast.
      return new ComponentFitnessmaniaStartscreenAccountCounterCyrcleBinding((AppConstraintLayout) rootView,
          fitnessmaniaStartAccountCircleCounterLabelView,
          fitnessmaniaStartAccountCircleCounterProgressView,
          fitnessmaniaStartAccountCircleCounterTitleView,
          fitnessmaniaStartAccountCircleCounterValueView);
    }
    // Resolving the name needs the root's Resources, which works because rootView is non-null
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the AppConstraintLayout root of a counter layout, and to its four
 * AppTextView4 children and one AppProgressBar4, so callers reach them without repeated lookups.
 * Both inflate overloads create the layout and pass its root to bind. bind can also be called
 * directly on a view inflated elsewhere. bind resolves every child by id and only then calls the
 * private constructor, so a constructed instance has all five references set.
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

public final class ComponentFitnessmaniaStartscreenAccountCounterRectBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 fitnessmaniaStartAccountRectCounterLabelView;

  @NonNull
  public final AppProgressBar4 fitnessmaniaStartAccountRectCounterProgressView;

  @NonNull
  public final AppTextView4 fitnessmaniaStartAccountRectCounterTitleView;

  @NonNull
  public final AppTextView4 fitnessmaniaStartAccountRectCounterValueView;

  @NonNull
  public final AppTextView4 fitnessmaniaStartAccountRectEmptyLabelView;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ComponentFitnessmaniaStartscreenAccountCounterRectBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 fitnessmaniaStartAccountRectCounterLabelView,
      @NonNull AppProgressBar4 fitnessmaniaStartAccountRectCounterProgressView,
      @NonNull AppTextView4 fitnessmaniaStartAccountRectCounterTitleView,
      @NonNull AppTextView4 fitnessmaniaStartAccountRectCounterValueView,
      @NonNull AppTextView4 fitnessmaniaStartAccountRectEmptyLabelView) {
    this.rootView = rootView;
    this.fitnessmaniaStartAccountRectCounterLabelView = fitnessmaniaStartAccountRectCounterLabelView;
    this.fitnessmaniaStartAccountRectCounterProgressView = fitnessmaniaStartAccountRectCounterProgressView;
    this.fitnessmaniaStartAccountRectCounterTitleView = fitnessmaniaStartAccountRectCounterTitleView;
    this.fitnessmaniaStartAccountRectCounterValueView = fitnessmaniaStartAccountRectCounterValueView;
    this.fitnessmaniaStartAccountRectEmptyLabelView = fitnessmaniaStartAccountRectEmptyLabelView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountCounterRectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater ignores the root's layout_ attributes, and the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountCounterRectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params and
    // returns the layout root itself; attaching is done by addView below, so bind always receives
    // that root.
    View root = inflater.inflate(R.layout.component_fitnessmania_startscreen_account_counter_rect, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenAccountCounterRectBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup failed.
    int id;
    // Lookups run in order, and the first null breaks out; for example, if the label view is found
    // but the progress view is not, id is left at the progress view's id.
    missingId: {
      id = R.id.fitnessmaniaStartAccountRectCounterLabelView;
      AppTextView4 fitnessmaniaStartAccountRectCounterLabelView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartAccountRectCounterLabelView == null) {
        break missingId;
      }

      id = R.id.fitnessmaniaStartAccountRectCounterProgressView;
      AppProgressBar4 fitnessmaniaStartAccountRectCounterProgressView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartAccountRectCounterProgressView == null) {
        break missingId;
      }

      id = R.id.fitnessmaniaStartAccountRectCounterTitleView;
      AppTextView4 fitnessmaniaStartAccountRectCounterTitleView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartAccountRectCounterTitleView == null) {
        break missingId;
      }

      id = R.id.fitnessmaniaStartAccountRectCounterValueView;
      AppTextView4 fitnessmaniaStartAccountRectCounterValueView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartAccountRectCounterValueView == null) {
        break missingId;
      }

      id = R.id.fitnessmaniaStartAccountRectEmptyLabelView;
      AppTextView4 fitnessmaniaStartAccountRectEmptyLabelView = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartAccountRectEmptyLabelView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not an AppConstraintLayout.
      return new ComponentFitnessmaniaStartscreenAccountCounterRectBinding((AppConstraintLayout) rootView,
          fitnessmaniaStartAccountRectCounterLabelView, fitnessmaniaStartAccountRectCounterProgressView,
          fitnessmaniaStartAccountRectCounterTitleView, fitnessmaniaStartAccountRectCounterValueView,
          fitnessmaniaStartAccountRectEmptyLabelView);
    }
    // getResourceName gives the package:type/entry form of the failed id, for example
    // com.elsanor.mobifitnessdemo:id/fitnessmaniaStartAccountRectCounterProgressView in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

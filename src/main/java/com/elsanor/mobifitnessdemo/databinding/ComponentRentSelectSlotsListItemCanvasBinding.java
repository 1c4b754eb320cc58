/*
 * Binds the slot list item layout: an AppConstraintLayout root holding a clear icon, an actions
 * group, a checkbox, a price text and a title. inflate builds the view tree from the layout
 * resource and hands it to bind. bind fetches the five children in a fixed order and fails with
 * the resource name of the first one that is missing.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentRentSelectSlotsListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView actionClear;

  /**
   * Typed as a plain View, so callers that need a specific container type must cast it.
   */
  @NonNull
  public final View actionsGroup;

  @NonNull
  public final AppIconCheckableView checkbox;

  @NonNull
  public final AppTextView4 priceValue;

  @NonNull
  public final AppTextView4 title;

  private ComponentRentSelectSlotsListItemCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView actionClear, @NonNull View actionsGroup,
      @NonNull AppIconCheckableView checkbox, @NonNull AppTextView4 priceValue,
      @NonNull AppTextView4 title) {
    this.rootView = rootView;
    this.actionClear = actionClear;
    this.actionsGroup = actionsGroup;
    this.checkbox = checkbox;
    this.priceValue = priceValue;
    this.title = title;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRentSelectSlotsListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRentSelectSlotsListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.component_rent_select_slots_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a failed lookup leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ComponentRentSelectSlotsListItemCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is action_clear, actions_group, checkbox, price_value, title. For example, a root
    // missing only price_value passes the first three checks and leaves the block with
    // price_value's id.
    missingId: {
      id = R.id.action_clear;
      AppIconView actionClear = ViewBindings.findChildViewById(rootView, id);
      if (actionClear == null) {
        break missingId;
      }

      id = R.id.actions_group;
      View actionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionsGroup == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppIconCheckableView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.price_value;
      AppTextView4 priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.title;
      AppTextView4 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AppConstraintLayout.
      return new ComponentRentSelectSlotsListItemCanvasBinding((AppConstraintLayout) rootView,
          actionClear, actionsGroup, checkbox, priceValue, title);
    }
    // Reached only through a break; id names the one view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

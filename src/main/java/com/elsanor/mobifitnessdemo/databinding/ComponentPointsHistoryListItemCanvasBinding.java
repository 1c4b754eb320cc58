/*
 * Exposes the date, title and value AppTextView4 views of
 * R.layout.component_points_history_list_item_canvas, an AppConstraintLayout root, through final
 * fields. The inflate overloads build the tree and pass its root to bind. bind resolves the three
 * views by ID in that order and stops at the first one missing. A returned binding therefore
 * always holds all three views, and the same views stay bound for its whole life.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPointsHistoryListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 pointsHistoryItemDateView;

  @NonNull
  public final AppTextView4 pointsHistoryItemTitleView;

  @NonNull
  public final AppTextView4 pointsHistoryItemValueView;

  private ComponentPointsHistoryListItemCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 pointsHistoryItemDateView,
      @NonNull AppTextView4 pointsHistoryItemTitleView,
      @NonNull AppTextView4 pointsHistoryItemValueView) {
    this.rootView = rootView;
    this.pointsHistoryItemDateView = pointsHistoryItemDateView;
    this.pointsHistoryItemTitleView = pointsHistoryItemTitleView;
    this.pointsHistoryItemValueView = pointsHistoryItemValueView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointsHistoryListItemCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsHistoryListItemCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root rather than parent; adding happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_points_history_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsHistoryListItemCanvasBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a null result breaks out with id naming the view
    // that is absent.
    missingId: {
      id = R.id.pointsHistoryItemDateView;
      AppTextView4 pointsHistoryItemDateView = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryItemDateView == null) {
        break missingId;
      }

      id = R.id.pointsHistoryItemTitleView;
      AppTextView4 pointsHistoryItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryItemTitleView == null) {
        break missingId;
      }

      id = R.id.pointsHistoryItemValueView;
      AppTextView4 pointsHistoryItemValueView = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryItemValueView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not an AppConstraintLayout
      // throws ClassCastException here.
      return new ComponentPointsHistoryListItemCanvasBinding((AppConstraintLayout) rootView,
          pointsHistoryItemDateView, pointsHistoryItemTitleView, pointsHistoryItemValueView);
    }
    // Example: if the date view is missing, the title and value lookups never run, id stays
    // R.id.pointsHistoryItemDateView, and the message ends with its package:id/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

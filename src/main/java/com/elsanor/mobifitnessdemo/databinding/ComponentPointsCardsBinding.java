/*
 * Binds the component_points_cards layout, which has an AppScrollView root. It holds the
 * onlyBalanceContainer and pointsStatusContainer ids directly as AppMaterialCardView fields.
 * Unlike ComponentPointsCanvasBinding, which uses the same two ids, this class builds no nested
 * bindings, so nothing inside the cards is reached through it.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;

public final class ComponentPointsCardsBinding implements ViewBinding {
  @NonNull
  private final AppScrollView rootView;

  @NonNull
  public final AppMaterialCardView onlyBalanceContainer;

  @NonNull
  public final AppMaterialCardView pointsStatusContainer;

  private ComponentPointsCardsBinding(@NonNull AppScrollView rootView,
      @NonNull AppMaterialCardView onlyBalanceContainer,
      @NonNull AppMaterialCardView pointsStatusContainer) {
    this.rootView = rootView;
    this.onlyBalanceContainer = onlyBalanceContainer;
    this.pointsStatusContainer = pointsStatusContainer;
  }

  @Override
  @NonNull
  public AppScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointsCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes the layout params; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.component_points_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsCardsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The two cards are searched in order, with id set before each search. If both are missing,
    // only onlyBalanceContainer is named.
    missingId: {
      id = R.id.onlyBalanceContainer;
      // The view under this id must be an AppMaterialCardView, not an included layout root of
      // another type, for this assignment to hold.
      AppMaterialCardView onlyBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlyBalanceContainer == null) {
        break missingId;
      }

      id = R.id.pointsStatusContainer;
      AppMaterialCardView pointsStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsStatusContainer == null) {
        break missingId;
      }

      // The root must be an AppScrollView, otherwise this cast throws ClassCastException.
      return new ComponentPointsCardsBinding((AppScrollView) rootView, onlyBalanceContainer,
          pointsStatusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

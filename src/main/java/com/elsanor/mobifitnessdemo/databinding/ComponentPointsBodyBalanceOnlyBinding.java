/*
 * Binds the component_points_body_balance_only layout. It exposes the root both as rootView and as
 * onlyBalanceLayout, along with the pointsCurrentBalanceOnlyView text view under it. bind takes
 * the root by cast and searches only for the text view, so that view is the only id whose absence
 * can be reported.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPointsBodyBalanceOnlyBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns both from the one cast root.
   */
  @NonNull
  public final AppLinearLayout onlyBalanceLayout;

  @NonNull
  public final AppTextView4 pointsCurrentBalanceOnlyView;

  private ComponentPointsBodyBalanceOnlyBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppLinearLayout onlyBalanceLayout,
      @NonNull AppTextView4 pointsCurrentBalanceOnlyView) {
    this.rootView = rootView;
    this.onlyBalanceLayout = onlyBalanceLayout;
    this.pointsCurrentBalanceOnlyView = pointsCurrentBalanceOnlyView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointsBodyBalanceOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsBodyBalanceOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_points_body_balance_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsBodyBalanceOnlyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // below rootView. A root that is not an AppLinearLayout throws ClassCastException here,
      // before any lookup.
      AppLinearLayout onlyBalanceLayout = (AppLinearLayout) rootView;

      id = R.id.pointsCurrentBalanceOnlyView;
      // If this view is not found, id is left as R.id.pointsCurrentBalanceOnlyView, the only id
      // this method can report.
      AppTextView4 pointsCurrentBalanceOnlyView = ViewBindings.findChildViewById(rootView, id);
      if (pointsCurrentBalanceOnlyView == null) {
        break missingId;
      }

      return new ComponentPointsBodyBalanceOnlyBinding((AppLinearLayout) rootView,
          onlyBalanceLayout, pointsCurrentBalanceOnlyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

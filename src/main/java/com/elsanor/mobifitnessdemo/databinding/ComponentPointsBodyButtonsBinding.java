/*
 * Binds the component_points_body_buttons layout by holding two AppMaterialButton views and one
 * AppTextView4 found under an AppLinearLayout root. Both inflate overloads end in bind, and the
 * constructor is private, so every instance comes out of bind with all fields non-null. If any
 * view is absent from the tree, bind throws rather than returning a partial binding.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPointsBodyButtonsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialButton pointsExchangeButton;

  @NonNull
  public final AppMaterialButton pointsGetPointsButton;

  @NonNull
  public final AppTextView4 pointsOnlyAccumulationView;

  private ComponentPointsBodyButtonsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialButton pointsExchangeButton,
      @NonNull AppMaterialButton pointsGetPointsButton,
      @NonNull AppTextView4 pointsOnlyAccumulationView) {
    this.rootView = rootView;
    this.pointsExchangeButton = pointsExchangeButton;
    this.pointsGetPointsButton = pointsGetPointsButton;
    this.pointsOnlyAccumulationView = pointsOnlyAccumulationView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointsBodyButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsBodyButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params built for that
    // parent but is not added to it; the addView below does the attaching, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_points_body_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsBodyButtonsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step sets id before searching, so a break leaves the first missing id in it and the
    // later views are never searched. For example, if both buttons are absent, only
    // pointsExchangeButton is reported.
    missingId: {
      id = R.id.pointsExchangeButton;
      AppMaterialButton pointsExchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (pointsExchangeButton == null) {
        break missingId;
      }

      id = R.id.pointsGetPointsButton;
      AppMaterialButton pointsGetPointsButton = ViewBindings.findChildViewById(rootView, id);
      if (pointsGetPointsButton == null) {
        break missingId;
      }

      id = R.id.pointsOnlyAccumulationView;
      AppTextView4 pointsOnlyAccumulationView = ViewBindings.findChildViewById(rootView, id);
      if (pointsOnlyAccumulationView == null) {
        break missingId;
      }

      // The root must be an AppLinearLayout; any other root type throws ClassCastException here,
      // after all three lookups have succeeded.
      return new ComponentPointsBodyButtonsBinding((AppLinearLayout) rootView, pointsExchangeButton,
          pointsGetPointsButton, pointsOnlyAccumulationView);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/pointsGetPointsButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

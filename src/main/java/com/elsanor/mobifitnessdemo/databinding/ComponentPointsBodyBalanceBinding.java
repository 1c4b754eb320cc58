/*
 * Binds the component_points_body_balance layout: an AppLinearLayout root holding
 * pointsHistoryButton, a text view, and pointsHowGetPointsButton, a material button. Callers
 * inflate through inflate or pass an existing root to bind. Either way both children must be found
 * before the private constructor stores them.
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

public final class ComponentPointsBodyBalanceBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * Despite its name, this field is typed AppTextView4, so code using it gets text-view methods,
   * not button ones.
   */
  @NonNull
  public final AppTextView4 pointsHistoryButton;

  @NonNull
  public final AppMaterialButton pointsHowGetPointsButton;

  private ComponentPointsBodyBalanceBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 pointsHistoryButton,
      @NonNull AppMaterialButton pointsHowGetPointsButton) {
    this.rootView = rootView;
    this.pointsHistoryButton = pointsHistoryButton;
    this.pointsHowGetPointsButton = pointsHowGetPointsButton;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointsBodyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no LayoutParams, so the code that
    // later adds it must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsBodyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent, when asked, before bind runs, so it stays attached even if a
    // lookup fails.
    View root = inflater.inflate(R.layout.component_points_body_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsBodyBalanceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The history button is checked first, so if both are missing the error names
    // pointsHistoryButton.
    missingId: {
      id = R.id.pointsHistoryButton;
      AppTextView4 pointsHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryButton == null) {
        break missingId;
      }

      id = R.id.pointsHowGetPointsButton;
      AppMaterialButton pointsHowGetPointsButton = ViewBindings.findChildViewById(rootView, id);
      if (pointsHowGetPointsButton == null) {
        break missingId;
      }

      return new ComponentPointsBodyBalanceBinding((AppLinearLayout) rootView, pointsHistoryButton,
          pointsHowGetPointsButton);
    }
    // getResourceName gives the id's full name, for instance one ending in
    // id/pointsHowGetPointsButton when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

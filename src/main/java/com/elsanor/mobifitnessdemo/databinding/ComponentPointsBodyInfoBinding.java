/*
 * Binds the component_points_body_info layout by holding seven views found under an
 * AppLinearLayout root: a plain ConstraintLayout, an AppFrameLayout, an AppLevelProgressView and
 * four AppTextView4 views. inflate always ends in bind, and bind either finds every view or
 * throws. Besides standalone use, ComponentPointsCanvasBinding.bind calls this bind on its
 * pointsStatusContainer view, so a missing id here also makes that outer bind fail.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLevelProgressView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPointsBodyInfoBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * Unlike the other fields, this is the androidx ConstraintLayout type, so the layout element
   * with this id must be that class or a subclass for the lookup result to fit.
   */
  @NonNull
  public final ConstraintLayout balancePointsView;

  @NonNull
  public final AppFrameLayout currentBalanceLayout;

  @NonNull
  public final AppTextView4 pointsCurrentBalanceView;

  @NonNull
  public final AppTextView4 pointsCustomerProgressTitleView;

  @NonNull
  public final AppLevelProgressView pointsCustomerProgressView;

  @NonNull
  public final AppTextView4 pointsCustomerStatusView;

  @NonNull
  public final AppTextView4 pointsYetNeededPointsView;

  private ComponentPointsBodyInfoBinding(@NonNull AppLinearLayout rootView,
      @NonNull ConstraintLayout balancePointsView,
      @NonNull AppFrameLayout currentBalanceLayout,
      @NonNull AppTextView4 pointsCurrentBalanceView,
      @NonNull AppTextView4 pointsCustomerProgressTitleView,
      @NonNull AppLevelProgressView pointsCustomerProgressView,
      @NonNull AppTextView4 pointsCustomerStatusView,
      @NonNull AppTextView4 pointsYetNeededPointsView) {
    this.rootView = rootView;
    this.balancePointsView = balancePointsView;
    this.currentBalanceLayout = currentBalanceLayout;
    this.pointsCurrentBalanceView = pointsCurrentBalanceView;
    this.pointsCustomerProgressTitleView = pointsCustomerProgressTitleView;
    this.pointsCustomerProgressView = pointsCustomerProgressView;
    this.pointsCustomerStatusView = pointsCustomerStatusView;
    this.pointsYetNeededPointsView = pointsYetNeededPointsView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointsBodyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsBodyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false here; attachToParent true
    // adds the root to parent afterwards and therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.component_points_body_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsBodyInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The seven views are looked up in a fixed order, and each step writes its id before
    // searching. The first null breaks out with that id, so later views are not checked. For
    // example, if pointsCustomerStatusView and pointsYetNeededPointsView are both absent, only
    // pointsCustomerStatusView is named.
    missingId: {
      id = R.id.balancePointsView;
      ConstraintLayout balancePointsView = ViewBindings.findChildViewById(rootView, id);
      if (balancePointsView == null) {
        break missingId;
      }

      id = R.id.currentBalanceLayout;
      AppFrameLayout currentBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceLayout == null) {
        break missingId;
      }

      id = R.id.pointsCurrentBalanceView;
      AppTextView4 pointsCurrentBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (pointsCurrentBalanceView == null) {
        break missingId;
      }

      id = R.id.pointsCustomerProgressTitleView;
      AppTextView4 pointsCustomerProgressTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pointsCustomerProgressTitleView == null) {
        break missingId;
      }

      id = R.id.pointsCustomerProgressView;
      // The progress view is matched by id alone, so the view under this id must be an
      // AppLevelProgressView for the assignment to hold.
      AppLevelProgressView pointsCustomerProgressView = ViewBindings.findChildViewById(rootView, id);
      if (pointsCustomerProgressView == null) {
        break missingId;
      }

      id = R.id.pointsCustomerStatusView;
      AppTextView4 pointsCustomerStatusView = ViewBindings.findChildViewById(rootView, id);
      if (pointsCustomerStatusView == null) {
        break missingId;
      }

      id = R.id.pointsYetNeededPointsView;
      AppTextView4 pointsYetNeededPointsView = ViewBindings.findChildViewById(rootView, id);
      if (pointsYetNeededPointsView == null) {
        break missingId;
      }

      // The root must be an AppLinearLayout; when this binding is built from
      // ComponentPointsCanvasBinding, that requirement applies to the pointsStatusContainer view.
      return new ComponentPointsBodyInfoBinding((AppLinearLayout) rootView, balancePointsView,
          currentBalanceLayout, pointsCurrentBalanceView, pointsCustomerProgressTitleView,
          pointsCustomerProgressView, pointsCustomerStatusView, pointsYetNeededPointsView);
    }
    // This point is reached only through a break, so id always names one of the seven required
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

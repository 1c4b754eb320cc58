/*
 * Binds the component_points_canvas layout, whose AppScrollView root holds two container views.
 * Instead of exposing those containers as plain views, bind hands each one to the bind method of
 * its own binding class and keeps the resulting nested bindings. Callers therefore reach the inner
 * views through onlyBalanceContainer and pointsStatusContainer. A lookup failure at either level
 * ends the whole bind with a NullPointerException.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;

public final class ComponentPointsCanvasBinding implements ViewBinding {
  @NonNull
  private final AppScrollView rootView;

  /**
   * This is a nested binding rather than a view; its getRoot gives the container view found under
   * the onlyBalanceContainer id.
   */
  @NonNull
  public final ComponentPointsBodyBalanceOnlyBinding onlyBalanceContainer;

  @NonNull
  public final ComponentPointsBodyInfoBinding pointsStatusContainer;

  private ComponentPointsCanvasBinding(@NonNull AppScrollView rootView,
      @NonNull ComponentPointsBodyBalanceOnlyBinding onlyBalanceContainer,
      @NonNull ComponentPointsBodyInfoBinding pointsStatusContainer) {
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
  public static ComponentPointsCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_points_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsCanvasBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.onlyBalanceContainer;
      // The container is fetched as a plain View because only the nested bind needs its concrete
      // type.
      View onlyBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlyBalanceContainer == null) {
        break missingId;
      }
      // The nested bind runs before the second container is searched. If it throws, that exception
      // passes through uncaught and names an id inside the included layout, and a missing
      // pointsStatusContainer goes unreported.
      ComponentPointsBodyBalanceOnlyBinding binding_onlyBalanceContainer = ComponentPointsBodyBalanceOnlyBinding.bind(onlyBalanceContainer);

      id = R.id.pointsStatusContainer;
      View pointsStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsStatusContainer == null) {
        break missingId;
      }
      // ComponentPointsBodyInfoBinding.bind casts this view to AppLinearLayout and looks up its
      // seven children, any of which can fail here.
      ComponentPointsBodyInfoBinding binding_pointsStatusContainer = ComponentPointsBodyInfoBinding.bind(pointsStatusContainer);

      // The root must be an AppScrollView; this cast runs only after both nested bindings are
      // built.
      return new ComponentPointsCanvasBinding((AppScrollView) rootView,
          binding_onlyBalanceContainer, binding_pointsStatusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

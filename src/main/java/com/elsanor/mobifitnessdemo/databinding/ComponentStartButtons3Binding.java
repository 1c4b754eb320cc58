/*
 * Gives typed access to the component_start_buttons_3 layout: a constraint-layout root, three icon
 * buttons and a centre guideline. Both inflate overloads build the tree and pass its root to bind,
 * which finds each child by id and hands them to the private constructor. bind can also be called
 * on a view inflated elsewhere. The final fields are set once and keep pointing at that tree.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButtonIconAngle;

public final class ComponentStartButtons3Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButtonIconAngle button1;

  @NonNull
  public final AppMaterialButtonIconAngle button2;

  @NonNull
  public final AppMaterialButtonIconAngle button3;

  @NonNull
  public final Guideline guidelineCenter;

  private ComponentStartButtons3Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButtonIconAngle button1, @NonNull AppMaterialButtonIconAngle button2,
      @NonNull AppMaterialButtonIconAngle button3, @NonNull Guideline guidelineCenter) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.guidelineCenter = guidelineCenter;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStartButtons3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStartButtons3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the layout root rather than the parent.
    // The parent still shapes the root's layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.component_start_buttons_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStartButtons3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Views are checked in field order, and the first null leaves the block with id still naming
    // that view. For example, if button1 is found but button2 is not, id is R.id.button2 and the
    // message ends with its package:id/button2 name.
    missingId: {
      id = R.id.button1;
      AppMaterialButtonIconAngle button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      AppMaterialButtonIconAngle button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      AppMaterialButtonIconAngle button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      // A root that is not an AppConstraintLayout throws ClassCastException here.
      return new ComponentStartButtons3Binding((AppConstraintLayout) rootView, button1, button2,
          button3, guidelineCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

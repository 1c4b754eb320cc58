/*
 * Gives typed access to the component_start_buttons_5 layout: a constraint-layout root, three
 * plain buttons and a centre guideline. Either inflate overload builds the tree and forwards its
 * root to bind. bind resolves every child by id before constructing the binding, so a returned
 * instance never has a null child field. bind also accepts a view inflated elsewhere.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

public final class ComponentStartButtons5Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton button1;

  @NonNull
  public final AppMaterialButton button2;

  @NonNull
  public final AppMaterialButton button3;

  @NonNull
  public final Guideline guidelineCenter;

  private ComponentStartButtons5Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton button1, @NonNull AppMaterialButton button2,
      @NonNull AppMaterialButton button3, @NonNull Guideline guidelineCenter) {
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
  public static ComponentStartButtons5Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached, so the caller must add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStartButtons5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here makes inflate return the layout root instead of the parent;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.component_start_buttons_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStartButtons5Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The guideline is checked last, so a layout missing both button3 and the guideline reports
    // button3. The break leaves id at R.id.button3, and getResourceName turns it into a
    // package:id/button3 string.
    missingId: {
      id = R.id.button1;
      AppMaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      AppMaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      AppMaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      // Another root type fails this cast with ClassCastException.
      return new ComponentStartButtons5Binding((AppConstraintLayout) rootView, button1, button2,
          button3, guidelineCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

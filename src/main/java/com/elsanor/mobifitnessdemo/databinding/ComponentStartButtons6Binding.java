/*
 * Gives typed access to the component_start_buttons_6 layout, a constraint-layout root with three
 * buttons and no guideline. The inflate overloads create the tree and pass the root to bind. bind
 * locates each button by id and only then builds the binding, so callers either get every field
 * filled or an exception.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

public final class ComponentStartButtons6Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton button1;

  @NonNull
  public final AppMaterialButton button2;

  @NonNull
  public final AppMaterialButton button3;

  private ComponentStartButtons6Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton button1, @NonNull AppMaterialButton button2,
      @NonNull AppMaterialButton button3) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStartButtons6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStartButtons6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, not the parent, so bind sees the
    // expected root. The parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.component_start_buttons_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStartButtons6Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each miss breaks out with id naming the view just looked up. For example, a layout lacking
    // button1 stops at the first check and reports package:id/button1 without looking at the other
    // two.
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

      // The cast throws ClassCastException if the root is not an AppConstraintLayout.
      return new ComponentStartButtons6Binding((AppConstraintLayout) rootView, button1, button2,
          button3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a start-buttons layout: an AppLinearLayout root holding three AppMaterialButton views,
 * button1 to button3. inflate builds the layout, adds it to a parent only when asked, and
 * delegates to bind. bind finds the buttons by id in number order and returns a holder with every
 * field set, or throws on the first button the layout lacks.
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

public final class ComponentStartButtons1Binding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialButton button1;

  @NonNull
  public final AppMaterialButton button2;

  @NonNull
  public final AppMaterialButton button3;

  private ComponentStartButtons1Binding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialButton button1, @NonNull AppMaterialButton button2,
      @NonNull AppMaterialButton button3) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStartButtons1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build params from,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStartButtons1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_start_buttons_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStartButtons1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id already set. A layout that has button1 but not
    // button2 produces a message naming button2, and button3 is never checked.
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

      // Reached only when all three buttons were found; the root must be an AppLinearLayout for
      // the cast.
      return new ComponentStartButtons1Binding((AppLinearLayout) rootView, button1, button2,
          button3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

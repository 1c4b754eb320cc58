/*
 * Binds a start-buttons layout with an AppConstraintLayout root, three AppMaterialButton views and
 * a centre Guideline. inflate builds the tree and passes it to bind, which resolves the buttons
 * and then the guideline by id. The first one that is absent ends binding with an exception naming
 * it; otherwise every field is set.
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

public final class ComponentStartButtons2Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton button1;

  @NonNull
  public final AppMaterialButton button2;

  @NonNull
  public final AppMaterialButton button3;

  /**
   * The guideline is not drawn. It is a ConstraintLayout anchor for siblings constrained to it, so
   * moving it shifts whatever is tied to it.
   */
  @NonNull
  public final Guideline guidelineCenter;

  private ComponentStartButtons2Binding(@NonNull AppConstraintLayout rootView,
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
  public static ComponentStartButtons2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStartButtons2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching. The parent still provides layout params, and
    // attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.component_start_buttons_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStartButtons2Binding bind(@NonNull View rootView) {
    int id;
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

      // The guideline is required like the buttons: a layout without guidelineCenter fails here
      // even when all three buttons exist, leaving id as R.id.guidelineCenter.
      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      return new ComponentStartButtons2Binding((AppConstraintLayout) rootView, button1, button2,
          button3, guidelineCenter);
    }
    // Resolves the failing id to its resource name so the message reads as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

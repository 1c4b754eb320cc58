/*
 * Binds the component_barrier_gate_canvas layout, an AppFrameLayout root holding one required
 * AppMaterialButton. inflate creates the layout and delegates to bind, which either finds the
 * button or throws a NullPointerException naming the missing id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

public final class ComponentBarrierGateCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialButton barrierGateButton;

  private ComponentBarrierGateCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialButton barrierGateButton) {
    this.rootView = rootView;
    this.barrierGateButton = barrierGateButton;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBarrierGateCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBarrierGateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but not attaching gives the root the parent's layout params; addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_barrier_gate_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBarrierGateCanvasBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return and runs the error path below with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.barrierGateButton;
      AppMaterialButton barrierGateButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierGateButton == null) {
        break missingId;
      }

      return new ComponentBarrierGateCanvasBinding((AppFrameLayout) rootView, barrierGateButton);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

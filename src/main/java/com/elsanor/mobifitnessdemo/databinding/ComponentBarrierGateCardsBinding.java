/*
 * Binds the component_barrier_gate_cards layout, an AppFrameLayout root holding one required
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

public final class ComponentBarrierGateCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialButton barrierGateButton;

  private ComponentBarrierGateCardsBinding(@NonNull AppFrameLayout rootView,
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
  public static ComponentBarrierGateCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBarrierGateCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_barrier_gate_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBarrierGateCardsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and leaves id set to the lookup that
    // failed, for the error message.
    missingId: {
      id = R.id.barrierGateButton;
      AppMaterialButton barrierGateButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierGateButton == null) {
        break missingId;
      }

      // The root must be an AppFrameLayout, or this cast throws ClassCastException even though the
      // button was found.
      return new ComponentBarrierGateCardsBinding((AppFrameLayout) rootView, barrierGateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

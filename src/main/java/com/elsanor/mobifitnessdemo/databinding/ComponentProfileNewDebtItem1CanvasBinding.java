/*
 * Wraps the AppFrameLayout root of the component_profile_new_debt_item_1_canvas layout in a holder
 * with no child references. inflate builds the tree and adds it to a parent if asked, then bind
 * checks and casts the root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;

public final class ComponentProfileNewDebtItem1CanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentProfileNewDebtItem1CanvasBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewDebtItem1CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewDebtItem1CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root itself, and addView attaches it only on
    // request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_profile_new_debt_item_1_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewDebtItem1CanvasBinding bind(@NonNull View rootView) {
    // bind does no child lookups here, so this explicit check is what rejects a null root, before
    // the cast does.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppFrameLayout throws ClassCastException here.
    return new ComponentProfileNewDebtItem1CanvasBinding((AppFrameLayout) rootView);
  }
}

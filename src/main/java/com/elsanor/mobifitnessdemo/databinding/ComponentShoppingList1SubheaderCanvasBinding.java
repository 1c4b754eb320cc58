/*
 * Wraps the shopping-list subheader canvas layout, which exposes no child views and only its
 * frame-layout root. Both inflate overloads end in bind, which checks the root for null and casts
 * it. No child lookup happens here, so this bind cannot fail because a child is missing.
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

public final class ComponentShoppingList1SubheaderCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentShoppingList1SubheaderCanvasBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingList1SubheaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingList1SubheaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overloads, only addView attaches the root, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_shopping_list_1_subheader_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingList1SubheaderCanvasBinding bind(@NonNull View rootView) {
    // An explicit check, so a null from a caller that ignores the annotation fails here with the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppFrameLayout fails this cast with a ClassCastException.
    return new ComponentShoppingList1SubheaderCanvasBinding((AppFrameLayout) rootView);
  }
}

/*
 * Wraps the debt card layout, whose root must be an AppMaterialCardView and which binds no child
 * views. The inflate overloads build the tree and pass its root to bind, which only checks it for
 * null and casts it.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;

public final class ComponentProfileNewItemDebtCardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentProfileNewItemDebtCardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewItemDebtCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewItemDebtCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate's result is the card itself; a true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.component_profile_new_item_debt_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewItemDebtCardsBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this explicit check gives a null root a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentProfileNewItemDebtCardsBinding((AppMaterialCardView) rootView);
  }
}

/*
 * Wraps the component_debt_4_cards layout, whose root must be an AppMaterialCardView, with no
 * child fields. Both inflate overloads feed bind, which null-checks and casts the root.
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

public final class ComponentDebt4CardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentDebt4CardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDebt4CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDebt4CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_debt_4_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDebt4CardsBinding bind(@NonNull View rootView) {
    // This null check is the only validation, as there are no children to resolve. Any root type
    // other than AppMaterialCardView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentDebt4CardsBinding((AppMaterialCardView) rootView);
  }
}

/*
 * Wraps the component_debt_5_cards layout, whose root must be an AppMaterialCardView, with no
 * child fields. Both inflate overloads send the inflated view to bind, which null-checks and casts
 * it.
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

public final class ComponentDebt5CardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentDebt5CardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDebt5CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDebt5CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_debt_5_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDebt5CardsBinding bind(@NonNull View rootView) {
    // The only validation before the cast, since no children are looked up. A root of any other
    // type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentDebt5CardsBinding((AppMaterialCardView) rootView);
  }
}

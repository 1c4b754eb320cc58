/*
 * Wraps the component_debt_2_cards layout, whose root must be an AppMaterialCardView. The binding
 * exposes no child views, so bind only checks and casts the root. Both inflate overloads route
 * through bind.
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

public final class ComponentDebt2CardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentDebt2CardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDebt2CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDebt2CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.component_debt_2_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDebt2CardsBinding bind(@NonNull View rootView) {
    // With no children to resolve, this null check is the only validation. The cast after it
    // throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentDebt2CardsBinding((AppMaterialCardView) rootView);
  }
}

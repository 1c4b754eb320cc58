/*
 * Holds only the AppFrameLayout root of the component_profile_new_debt_item_2_cards layout.
 * inflate creates the tree and adds it to a parent on request, and bind checks the root and casts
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;

public final class ComponentProfileNewDebtItem2CardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentProfileNewDebtItem2CardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewDebtItem2CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewDebtItem2CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater hands back the root itself, and addView runs only on
    // request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_profile_new_debt_item_2_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewDebtItem2CardsBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so this check is what stops a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than an AppFrameLayout throws ClassCastException here.
    return new ComponentProfileNewDebtItem2CardsBinding((AppFrameLayout) rootView);
  }
}

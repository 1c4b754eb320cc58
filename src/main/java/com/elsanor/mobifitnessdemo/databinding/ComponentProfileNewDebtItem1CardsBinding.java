/*
 * Holds only the AppFrameLayout root of the component_profile_new_debt_item_1_cards layout.
 * inflate creates the tree and adds it to a parent on request, and bind null-checks the root and
 * casts it into the holder.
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

public final class ComponentProfileNewDebtItem1CardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentProfileNewDebtItem1CardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewDebtItem1CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewDebtItem1CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root rather than the parent because attach is false. The parent, if
    // given, still shapes the root's layout params, and attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.component_profile_new_debt_item_1_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewDebtItem1CardsBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, because there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root element is not an AppFrameLayout.
    return new ComponentProfileNewDebtItem1CardsBinding((AppFrameLayout) rootView);
  }
}

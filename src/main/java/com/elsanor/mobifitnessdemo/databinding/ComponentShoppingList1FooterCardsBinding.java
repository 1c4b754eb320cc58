/*
 * Wraps the component_shopping_list_1_footer_cards layout, whose root is an AppFrameLayout with no
 * children exposed. inflate passes the new view to bind, which rejects null and casts it, so
 * getRoot is all the binding offers.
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

public final class ComponentShoppingList1FooterCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentShoppingList1FooterCardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingList1FooterCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingList1FooterCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only contributes layout params, and attaching
    // is done by the next step when the flag is set.
    View root = inflater.inflate(R.layout.component_shopping_list_1_footer_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingList1FooterCardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not an AppFrameLayout.
    return new ComponentShoppingList1FooterCardsBinding((AppFrameLayout) rootView);
  }
}

/*
 * Binds the cards form of the promo-code edit layout, a frame-layout root with a confirm button,
 * to typed fields. inflate creates the tree and delegates to bind; bind alone wraps a tree that
 * already exists. The private constructor is reached only after the button lookup succeeds, so the
 * button field is not null in any instance.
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

public final class ComponentPromoCodeEditCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialButton promoCodeEditConfirmButton;

  private ComponentPromoCodeEditCardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialButton promoCodeEditConfirmButton) {
    this.rootView = rootView;
    this.promoCodeEditConfirmButton = promoCodeEditConfirmButton;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPromoCodeEditCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPromoCodeEditCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params during inflation, but the root is added to it
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_promo_code_edit_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPromoCodeEditCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.promoCodeEditConfirmButton;
      AppMaterialButton promoCodeEditConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEditConfirmButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not an AppFrameLayout.
      return new ComponentPromoCodeEditCardsBinding((AppFrameLayout) rootView,
          promoCodeEditConfirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

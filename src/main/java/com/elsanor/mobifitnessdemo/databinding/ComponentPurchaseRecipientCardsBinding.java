/*
 * Binds the cards form of the purchase-recipient layout, a frame-layout root containing a progress
 * bar and a purchase button, to typed fields. inflate builds the tree and hands it to bind, and
 * bind alone wraps an existing tree. Both views are looked up in order, and the first one missing
 * stops binding with an exception, so callers never receive a binding with a null view.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;

public final class ComponentPurchaseRecipientCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppProgressBar4 purchaseRecipientProgressBar;

  @NonNull
  public final AppMaterialButton purchaseRecipientPurchaseButton;

  private ComponentPurchaseRecipientCardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppProgressBar4 purchaseRecipientProgressBar,
      @NonNull AppMaterialButton purchaseRecipientPurchaseButton) {
    this.rootView = rootView;
    this.purchaseRecipientProgressBar = purchaseRecipientProgressBar;
    this.purchaseRecipientPurchaseButton = purchaseRecipientPurchaseButton;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPurchaseRecipientCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPurchaseRecipientCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params; a true
    // attachToParent adds it afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.component_purchase_recipient_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPurchaseRecipientCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.purchaseRecipientProgressBar;
      AppProgressBar4 purchaseRecipientProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecipientProgressBar == null) {
        break missingId;
      }

      // id is overwritten only after the progress bar passes, so on failure the message names the
      // first absent view in lookup order.
      id = R.id.purchaseRecipientPurchaseButton;
      AppMaterialButton purchaseRecipientPurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecipientPurchaseButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AppFrameLayout, even when both
      // children were found.
      return new ComponentPurchaseRecipientCardsBinding((AppFrameLayout) rootView,
          purchaseRecipientProgressBar, purchaseRecipientPurchaseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

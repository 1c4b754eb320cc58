/*
 * Binds the purchase-recipient form layout, a linear-layout root with email and name text fields
 * and a prefixed phone field, to typed fields. inflate builds the tree and forwards it to bind,
 * which can also wrap an existing tree. bind checks the three fields in a fixed order, throws on
 * the first one absent, and only then calls the private constructor, so every binding holds
 * non-null views.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout;

public final class ComponentPurchaseRecipientFormBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialEditText4 purchaseRecipientFormEmailField;

  @NonNull
  public final AppMaterialEditText4 purchaseRecipientFormNameField;

  @NonNull
  public final AppPrefixedEditTextLayout purchaseRecipientFormPhoneField;

  private ComponentPurchaseRecipientFormBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialEditText4 purchaseRecipientFormEmailField,
      @NonNull AppMaterialEditText4 purchaseRecipientFormNameField,
      @NonNull AppPrefixedEditTextLayout purchaseRecipientFormPhoneField) {
    this.rootView = rootView;
    this.purchaseRecipientFormEmailField = purchaseRecipientFormEmailField;
    this.purchaseRecipientFormNameField = purchaseRecipientFormNameField;
    this.purchaseRecipientFormPhoneField = purchaseRecipientFormPhoneField;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPurchaseRecipientFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPurchaseRecipientFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params while attach stays false; attachToParent true
    // adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_purchase_recipient_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPurchaseRecipientFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go email, then name, then phone, and stop at the first null. For example, with the
    // email field present and the name field missing, id holds purchaseRecipientFormNameField, the
    // phone field is never looked up, and the exception names the name field.
    missingId: {
      id = R.id.purchaseRecipientFormEmailField;
      AppMaterialEditText4 purchaseRecipientFormEmailField = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecipientFormEmailField == null) {
        break missingId;
      }

      id = R.id.purchaseRecipientFormNameField;
      AppMaterialEditText4 purchaseRecipientFormNameField = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecipientFormNameField == null) {
        break missingId;
      }

      id = R.id.purchaseRecipientFormPhoneField;
      AppPrefixedEditTextLayout purchaseRecipientFormPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecipientFormPhoneField == null) {
        break missingId;
      }

      // After all three lookups succeed, the cast still throws ClassCastException if the root is
      // not an AppLinearLayout.
      return new ComponentPurchaseRecipientFormBinding((AppLinearLayout) rootView,
          purchaseRecipientFormEmailField, purchaseRecipientFormNameField,
          purchaseRecipientFormPhoneField);
    }
    // getResourceName returns the full name, so a missing phone field gives "Missing required view
    // with ID: com.elsanor.mobifitnessdemo:id/purchaseRecipientFormPhoneField".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a payment form bottom-sheet layout that exposes no child views, only its
 * AppConstraintLayout root. inflate follows the same path as the other bindings, but bind has no
 * ids to check, so it cannot fail on a missing child.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;

public final class ComponentPaymentFormBottomsheetAgreementCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  private ComponentPaymentFormBottomsheetAgreementCanvasBinding(@NonNull AppConstraintLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormBottomsheetAgreementCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormBottomsheetAgreementCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the check below; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.component_payment_form_bottomsheet_agreement_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormBottomsheetAgreementCanvasBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only place a null root is rejected, and
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check; a root of another class throws ClassCastException.
    return new ComponentPaymentFormBottomsheetAgreementCanvasBinding((AppConstraintLayout) rootView
        );
  }
}

/*
 * Binds the canvas-style section header of the transaction list: an AppFrameLayout root holding a
 * single section title text. The inflate entry points inflate detached, attach only on request,
 * then call bind. Bind resolves the title and throws a NullPointerException naming
 * depositTransactionSectionTitle if the layout lacks it.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAccountDepositDetailsListTransactionHeaderCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 depositTransactionSectionTitle;

  private ComponentAccountDepositDetailsListTransactionHeaderCanvasBinding(
      @NonNull AppFrameLayout rootView, @NonNull AppTextView4 depositTransactionSectionTitle) {
    this.rootView = rootView;
    this.depositTransactionSectionTitle = depositTransactionSectionTitle;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAccountDepositDetailsListTransactionHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAccountDepositDetailsListTransactionHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; with attachToParent true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.component_account_deposit_details_list_transaction_header_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAccountDepositDetailsListTransactionHeaderCanvasBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view failure from this method names this id.
      id = R.id.depositTransactionSectionTitle;
      AppTextView4 depositTransactionSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositTransactionSectionTitle == null) {
        break missingId;
      }

      // The root must be an AppFrameLayout for this cast; a found title of another class would
      // already have failed at the assignment above.
      return new ComponentAccountDepositDetailsListTransactionHeaderCanvasBinding((AppFrameLayout) rootView,
          depositTransactionSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

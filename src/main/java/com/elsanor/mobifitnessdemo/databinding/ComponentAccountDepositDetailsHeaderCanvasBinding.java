/*
 * Wraps the deposit-details header layout, whose root is an AppLinearLayout, and exposes a nested
 * info binding and a transactions label as final fields. Both inflate entry points inflate the
 * layout without attaching it. They add it to the given parent only on request, then hand the root
 * to bind. Bind looks up each required child and throws a NullPointerException naming the first
 * absent id. The info container is not kept as a raw view: bind passes it to
 * ComponentAccountDepositDetailsInfoBinding.bind, so that container's children are resolved in the
 * same pass.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAccountDepositDetailsHeaderCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * This is a nested binding rather than a view, so callers reach the balance, title and replenish
   * button through this field.
   */
  @NonNull
  public final ComponentAccountDepositDetailsInfoBinding depositDetailsInfoContainer;

  @NonNull
  public final AppTextView4 depositDetailsInfoTransactionsLabelView;

  private ComponentAccountDepositDetailsHeaderCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull ComponentAccountDepositDetailsInfoBinding depositDetailsInfoContainer,
      @NonNull AppTextView4 depositDetailsInfoTransactionsLabelView) {
    this.rootView = rootView;
    this.depositDetailsInfoContainer = depositDetailsInfoContainer;
    this.depositDetailsInfoTransactionsLabelView = depositDetailsInfoTransactionsLabelView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAccountDepositDetailsHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAccountDepositDetailsHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it; attaching is left to
    // the flag below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_account_deposit_details_header_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAccountDepositDetailsHeaderCanvasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.depositDetailsInfoContainer;
      View depositDetailsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsInfoContainer == null) {
        break missingId;
      }
      // Binding the container here can throw for a missing balance, button or title view before
      // the label lookup below runs.
      ComponentAccountDepositDetailsInfoBinding binding_depositDetailsInfoContainer = ComponentAccountDepositDetailsInfoBinding.bind(depositDetailsInfoContainer);

      id = R.id.depositDetailsInfoTransactionsLabelView;
      AppTextView4 depositDetailsInfoTransactionsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsInfoTransactionsLabelView == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AppLinearLayout; any other root type throws
      // ClassCastException.
      return new ComponentAccountDepositDetailsHeaderCanvasBinding((AppLinearLayout) rootView, binding_depositDetailsInfoContainer,
          depositDetailsInfoTransactionsLabelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the deposit-details loading layout: an AppFrameLayout root holding one progress bar. The
 * inflate overloads inflate detached, optionally add the root to a parent and call bind. Bind
 * requires the progress bar and throws a NullPointerException naming its id if it is missing.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;

public final class ComponentAccountDepositDetailsLoadingBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppProgressBar4 depositDetailsProgressBar;

  private ComponentAccountDepositDetailsLoadingBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppProgressBar4 depositDetailsProgressBar) {
    this.rootView = rootView;
    this.depositDetailsProgressBar = depositDetailsProgressBar;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAccountDepositDetailsLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAccountDepositDetailsLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true it must not be null, as
    // addView is then called on it.
    View root = inflater.inflate(R.layout.component_account_deposit_details_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAccountDepositDetailsLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.depositDetailsProgressBar;
      // The result is assigned directly as AppProgressBar4, so a view with this id but another
      // class throws ClassCastException rather than returning null.
      AppProgressBar4 depositDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsProgressBar == null) {
        break missingId;
      }

      // The root must be an AppFrameLayout, or this cast throws ClassCastException.
      return new ComponentAccountDepositDetailsLoadingBinding((AppFrameLayout) rootView,
          depositDetailsProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

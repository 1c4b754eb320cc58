/*
 * Wraps the design_reserve layout, exposing a linear-layout root and seven children: two buttons,
 * an image, a progress bar and three text views. inflate builds the layout and hands its root to
 * bind, which looks up each child by ID in a fixed order. bind constructs the binding through the
 * private constructor only after every lookup succeeds. The fields are final and public, so
 * callers read the views directly while the root is reached through getRoot.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class DesignReserveBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialButton reserveCloseButton;

  @NonNull
  public final AppCompatImageView reserveClubLogoView;

  @NonNull
  public final AppTextView4 reserveErrorView;

  @NonNull
  public final AppProgressBar4 reserveLoadingView;

  @NonNull
  public final AppTextView4 reserveMessageView;

  @NonNull
  public final AppMaterialButton reserveRetryButton;

  @NonNull
  public final AppTextView4 reserveSuccessMessageView;

  /**
   * Only bind calls this, after checking all seven views are non-null, so every field of a built
   * instance refers to a real child of the root.
   */
  private DesignReserveBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialButton reserveCloseButton,
      @NonNull AppCompatImageView reserveClubLogoView, @NonNull AppTextView4 reserveErrorView,
      @NonNull AppProgressBar4 reserveLoadingView, @NonNull AppTextView4 reserveMessageView,
      @NonNull AppMaterialButton reserveRetryButton,
      @NonNull AppTextView4 reserveSuccessMessageView) {
    this.rootView = rootView;
    this.reserveCloseButton = reserveCloseButton;
    this.reserveClubLogoView = reserveClubLogoView;
    this.reserveErrorView = reserveErrorView;
    this.reserveLoadingView = reserveLoadingView;
    this.reserveMessageView = reserveMessageView;
    this.reserveRetryButton = reserveRetryButton;
    this.reserveSuccessMessageView = reserveSuccessMessageView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root. The attach is
    // then done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.design_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignReserveBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    // Each lookup writes its ID into id before searching and breaks out of this block on null.
    // Code after the block is therefore reached only on a failed lookup, and the return inside
    // runs only when all seven are found.
    missingId: {
      id = R.id.reserveCloseButton;
      AppMaterialButton reserveCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveCloseButton == null) {
        break missingId;
      }

      id = R.id.reserveClubLogoView;
      AppCompatImageView reserveClubLogoView = ViewBindings.findChildViewById(rootView, id);
      if (reserveClubLogoView == null) {
        break missingId;
      }

      id = R.id.reserveErrorView;
      AppTextView4 reserveErrorView = ViewBindings.findChildViewById(rootView, id);
      if (reserveErrorView == null) {
        break missingId;
      }

      id = R.id.reserveLoadingView;
      AppProgressBar4 reserveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (reserveLoadingView == null) {
        break missingId;
      }

      id = R.id.reserveMessageView;
      AppTextView4 reserveMessageView = ViewBindings.findChildViewById(rootView, id);
      if (reserveMessageView == null) {
        break missingId;
      }

      id = R.id.reserveRetryButton;
      AppMaterialButton reserveRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (reserveRetryButton == null) {
        break missingId;
      }

      // Looked up last, so its ID is reported only when the six earlier lookups all succeeded.
      id = R.id.reserveSuccessMessageView;
      AppTextView4 reserveSuccessMessageView = ViewBindings.findChildViewById(rootView, id);
      if (reserveSuccessMessageView == null) {
        break missingId;
      }

      // The root must be an AppLinearLayout; a layout whose top element has another type fails
      // this cast with ClassCastException.
      return new DesignReserveBinding((AppLinearLayout) rootView, reserveCloseButton,
          reserveClubLogoView, reserveErrorView, reserveLoadingView, reserveMessageView,
          reserveRetryButton, reserveSuccessMessageView);
    }
    // getResourceName resolves the remembered ID to a package:type/name string. For example, a
    // layout without the retry button yields a message ending in id/reserveRetryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

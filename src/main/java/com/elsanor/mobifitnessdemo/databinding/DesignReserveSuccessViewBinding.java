/*
 * Provides typed access to the design_reserve_success_view layout: a plain ConstraintLayout root
 * holding two image views and one text view. The inflate overloads create the views and delegate
 * to bind. bind resolves the three children by ID and builds the binding only when all exist.
 * Unlike the other bindings in this package, the root type here is the library ConstraintLayout
 * rather than an App-prefixed widget.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class DesignReserveSuccessViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fireworksAnimationView;

  @NonNull
  public final AppTextView4 reserveSuccessMessageView;

  @NonNull
  public final AppCompatImageView roundedBackground;

  private DesignReserveSuccessViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fireworksAnimationView,
      @NonNull AppTextView4 reserveSuccessMessageView,
      @NonNull AppCompatImageView roundedBackground) {
    this.rootView = rootView;
    this.fireworksAnimationView = fireworksAnimationView;
    this.reserveSuccessMessageView = reserveSuccessMessageView;
    this.roundedBackground = roundedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignReserveSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and no attach; the result stands alone
    // with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignReserveSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root. Attaching is then done
    // separately by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.design_reserve_success_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignReserveSuccessViewBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // The animation view is checked first, then the message, then the background. If several are
      // absent, the earliest in this order is the one reported.
      id = R.id.fireworksAnimationView;
      AppCompatImageView fireworksAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (fireworksAnimationView == null) {
        break missingId;
      }

      id = R.id.reserveSuccessMessageView;
      AppTextView4 reserveSuccessMessageView = ViewBindings.findChildViewById(rootView, id);
      if (reserveSuccessMessageView == null) {
        break missingId;
      }

      id = R.id.roundedBackground;
      AppCompatImageView roundedBackground = ViewBindings.findChildViewById(rootView, id);
      if (roundedBackground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A top element of an unrelated type throws
      // ClassCastException, while subclasses of ConstraintLayout pass.
      return new DesignReserveSuccessViewBinding((ConstraintLayout) rootView,
          fireworksAnimationView, reserveSuccessMessageView, roundedBackground);
    }
    // id still holds the ID of the view that was not found. The resource name gives the exception
    // a readable package:type/name label instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

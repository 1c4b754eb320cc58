/*
 * Binds a white button layout whose root is a RelativeLayout and exposes no child views. Callers
 * use getRoot for anything inside it. inflate builds the tree, attaches it when asked, and passes
 * it to bind, which checks for null and casts.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;

public final class SberpayButtonWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SberpayButtonWhiteBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SberpayButtonWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SberpayButtonWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach; attaching happens next when
    // requested.
    View root = inflater.inflate(R.layout.sberpay_button_white, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SberpayButtonWhiteBinding bind(@NonNull View rootView) {
    // Null is caught here, because the cast below would not reject it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new SberpayButtonWhiteBinding((RelativeLayout) rootView);
  }
}

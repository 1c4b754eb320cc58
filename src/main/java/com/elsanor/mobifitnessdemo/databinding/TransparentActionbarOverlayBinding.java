/*
 * Wraps the transparent action bar overlay layout, keeping its root as a plain View with no child
 * references. inflate creates the tree, and bind only checks the root and stores it.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;

public final class TransparentActionbarOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private TransparentActionbarOverlayBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransparentActionbarOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransparentActionbarOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView only when requested, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.transparent_actionbar_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransparentActionbarOverlayBinding bind(@NonNull View rootView) {
    // The check runs at runtime because the @NonNull annotation by itself does not stop a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TransparentActionbarOverlayBinding(rootView);
  }
}

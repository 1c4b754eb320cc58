/*
 * Binds a layout whose root is a single Space view and has no child fields, so the binding gives
 * typed access to the root alone. inflate builds the tree detached, adds it to the parent when
 * asked, and passes it to bind. bind checks for null and casts.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;

public final class DesignSmallEmpySpaceBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private DesignSmallEmpySpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSmallEmpySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignSmallEmpySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below.
    View root = inflater.inflate(R.layout.design_small_empy_space, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignSmallEmpySpaceBinding bind(@NonNull View rootView) {
    // Null is rejected up front, because the cast below would pass null without throwing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is the androidx.legacy Space class imported here.
    return new DesignSmallEmpySpaceBinding((Space) rootView);
  }
}

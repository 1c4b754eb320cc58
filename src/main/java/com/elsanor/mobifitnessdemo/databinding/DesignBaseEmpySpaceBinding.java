/*
 * Binds a layout made of a single Space root, so bind does no child lookups and only null-checks
 * and casts the root. Both inflate overloads inflate the resource and end in bind.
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

public final class DesignBaseEmpySpaceBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private DesignBaseEmpySpaceBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignBaseEmpySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the space and supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignBaseEmpySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_base_empy_space, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignBaseEmpySpaceBinding bind(@NonNull View rootView) {
    // Explicit null check so a null root fails with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Space throws ClassCastException here.
    return new DesignBaseEmpySpaceBinding((Space) rootView);
  }
}

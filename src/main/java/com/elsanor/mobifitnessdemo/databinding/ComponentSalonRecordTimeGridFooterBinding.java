/*
 * Wraps a layout made of a single androidx.legacy Space view. There are no child references, so
 * the binding only inflates the layout or takes an existing root and returns that root through
 * getRoot.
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

public final class ComponentSalonRecordTimeGridFooterBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ComponentSalonRecordTimeGridFooterBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordTimeGridFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the Space is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordTimeGridFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.component_salon_record_time_grid_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordTimeGridFooterBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a non-null root that is not a Space
    // instead throws ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentSalonRecordTimeGridFooterBinding((Space) rootView);
  }
}

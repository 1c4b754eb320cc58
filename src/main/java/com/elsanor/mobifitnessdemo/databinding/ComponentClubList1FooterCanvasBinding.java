/*
 * Binds a layout whose whole content is one AppDivider. inflate loads
 * R.layout.component_club_list_1_footer_canvas and bind wraps that root without looking up any
 * children; getRoot returns the divider.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;

public final class ComponentClubList1FooterCanvasBinding implements ViewBinding {
  @NonNull
  private final AppDivider rootView;

  private ComponentClubList1FooterCanvasBinding(@NonNull AppDivider rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppDivider getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubList1FooterCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubList1FooterCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; the addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_club_list_1_footer_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubList1FooterCanvasBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, rather than producing a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentClubList1FooterCanvasBinding((AppDivider) rootView);
  }
}

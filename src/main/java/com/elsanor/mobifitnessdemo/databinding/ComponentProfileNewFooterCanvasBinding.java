/*
 * Wraps the component_profile_new_footer_canvas layout, whose root is itself an AppDivider with no
 * children to look up, so bind only checks for null and casts. inflate never attaches during
 * inflation; it attaches with addView only when the caller asks.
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

public final class ComponentProfileNewFooterCanvasBinding implements ViewBinding {
  @NonNull
  private final AppDivider rootView;

  private ComponentProfileNewFooterCanvasBinding(@NonNull AppDivider rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppDivider getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewFooterCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewFooterCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.component_profile_new_footer_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewFooterCanvasBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming the parameter, before the cast would pass the null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppDivider.
    return new ComponentProfileNewFooterCanvasBinding((AppDivider) rootView);
  }
}

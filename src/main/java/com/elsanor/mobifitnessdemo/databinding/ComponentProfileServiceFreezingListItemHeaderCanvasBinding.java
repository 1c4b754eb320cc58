/*
 * Holds the inflated root of the freezing-list item header canvas layout, a frame layout with no
 * child views bound. inflate builds the layout and passes it to bind, which only validates and
 * casts the given view. There is no id lookup, so the layout's contents are never checked.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;

public final class ComponentProfileServiceFreezingListItemHeaderCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentProfileServiceFreezingListItemHeaderCanvasBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileServiceFreezingListItemHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceFreezingListItemHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching, if asked, is done by addView below.
    View root = inflater.inflate(R.layout.component_profile_service_freezing_list_item_header_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileServiceFreezingListItemHeaderCanvasBinding bind(
      @NonNull View rootView) {
    // Null input fails fast with the message "rootView" instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentProfileServiceFreezingListItemHeaderCanvasBinding((AppFrameLayout) rootView);
  }
}

/*
 * Binds a layout that consists of a single AppDivider. inflate loads
 * R.layout.component_club_list_2_footer and bind wraps the root with no child lookups; getRoot
 * returns the divider.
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

public final class ComponentClubList2FooterBinding implements ViewBinding {
  @NonNull
  private final AppDivider rootView;

  private ComponentClubList2FooterBinding(@NonNull AppDivider rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppDivider getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubList2FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubList2FooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies layout params only; the view is added below, when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_club_list_2_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubList2FooterBinding bind(@NonNull View rootView) {
    // A null root stops here with the message rootView, and a view that is not an AppDivider fails
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentClubList2FooterBinding((AppDivider) rootView);
  }
}

/*
 * Binds a layout made of one AppTextView4 that is at once the root and the title view, so getRoot
 * and accountTinyInfoTitleView return the same object. Both inflate methods pass the inflated view
 * to bind, which only checks for null and casts.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAccountTinyInfoCanvasBinding implements ViewBinding {
  @NonNull
  private final AppTextView4 rootView;

  @NonNull
  public final AppTextView4 accountTinyInfoTitleView;

  private ComponentAccountTinyInfoCanvasBinding(@NonNull AppTextView4 rootView,
      @NonNull AppTextView4 accountTinyInfoTitleView) {
    this.rootView = rootView;
    this.accountTinyInfoTitleView = accountTinyInfoTitleView;
  }

  @Override
  @NonNull
  public AppTextView4 getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAccountTinyInfoCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAccountTinyInfoCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the code below, so the inflater returns the text view itself;
    // the parent only contributes layout params.
    View root = inflater.inflate(R.layout.component_account_tiny_info_canvas, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAccountTinyInfoCanvasBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is needed since the title view is the root; a root of another type throws
    // ClassCastException.
    AppTextView4 accountTinyInfoTitleView = (AppTextView4) rootView;

    return new ComponentAccountTinyInfoCanvasBinding((AppTextView4) rootView,
        accountTinyInfoTitleView);
  }
}

/*
 * Binds a toolbar layout whose root is itself the toolbar, so getRoot and toolbar return the same
 * AppToolbar. Both inflate methods end in bind, which checks for null and casts the root. There is
 * no child lookup, so no child can be reported missing; only a null root or a root of the wrong
 * type fails.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppToolbar;

public final class ToolbarBaseBinding implements ViewBinding {
  @NonNull
  private final AppToolbar rootView;

  @NonNull
  public final AppToolbar toolbar;

  private ToolbarBaseBinding(@NonNull AppToolbar rootView, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and leaves the view detached.
    View root = inflater.inflate(R.layout.toolbar_base, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBaseBinding bind(@NonNull View rootView) {
    // Checked because the casts below let null pass without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // toolbar is the root itself; a root of another type throws ClassCastException here.
    AppToolbar toolbar = (AppToolbar) rootView;

    return new ToolbarBaseBinding((AppToolbar) rootView, toolbar);
  }
}

/*
 * Binds a spinner item layout whose root is itself the text view, so getRoot and text1 return the
 * same AppTextView4. inflate creates the view, attaches it when asked, and passes it to bind. bind
 * checks for null and casts without any child lookups, so the only failures are a null root or a
 * root of another type.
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

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final AppTextView4 rootView;

  @NonNull
  public final AppTextView4 text1;

  private SpinnerItemBinding(@NonNull AppTextView4 rootView, @NonNull AppTextView4 text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppTextView4 getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below when requested.
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    // With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, because the casts below would not throw on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, not a child looked up by id; a root that is not an AppTextView4
    // throws ClassCastException.
    AppTextView4 text1 = (AppTextView4) rootView;

    return new SpinnerItemBinding((AppTextView4) rootView, text1);
  }
}

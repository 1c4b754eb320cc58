/*
 * Binds a single-choice dialog item layout whose root is itself the checked text view, so getRoot
 * and text1 return the same object. bind checks for null and casts. It does no child lookups, so
 * the only failures are a null root or a root of another type.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppCheckedTextView;

public final class DesignSingleChoiceDialogItemBinding implements ViewBinding {
  @NonNull
  private final AppCheckedTextView rootView;

  @NonNull
  public final AppCheckedTextView text1;

  private DesignSingleChoiceDialogItemBinding(@NonNull AppCheckedTextView rootView,
      @NonNull AppCheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSingleChoiceDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignSingleChoiceDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.design_single_choice_dialog_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignSingleChoiceDialogItemBinding bind(@NonNull View rootView) {
    // Checked here because a cast lets null through without error; the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, not a child found by id; a root that is not an AppCheckedTextView
    // throws ClassCastException here.
    AppCheckedTextView text1 = (AppCheckedTextView) rootView;

    return new DesignSingleChoiceDialogItemBinding((AppCheckedTextView) rootView, text1);
  }
}

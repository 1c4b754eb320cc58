/*
 * Binds a layout whose root is itself an AppTextView4, so the single title field and getRoot
 * return the same object. No child lookup happens: bind only checks the root for null and casts
 * it.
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

public final class ComponentSalonRecordSummaryItemFormedServiceBinding implements ViewBinding {
  @NonNull
  private final AppTextView4 rootView;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemServiceTitleView;

  private ComponentSalonRecordSummaryItemFormedServiceBinding(@NonNull AppTextView4 rootView,
      @NonNull AppTextView4 salonRecordSummaryItemServiceTitleView) {
    this.rootView = rootView;
    this.salonRecordSummaryItemServiceTitleView = salonRecordSummaryItemServiceTitleView;
  }

  @Override
  @NonNull
  public AppTextView4 getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemFormedServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemFormedServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it afterwards when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.component_salon_record_summary_item_formed_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemFormedServiceBinding bind(@NonNull View rootView) {
    // An explicit check, because @NonNull is only an annotation; a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppTextView4 throws ClassCastException here; the title field and
    // rootView then hold this same view.
    AppTextView4 salonRecordSummaryItemServiceTitleView = (AppTextView4) rootView;

    return new ComponentSalonRecordSummaryItemFormedServiceBinding((AppTextView4) rootView,
        salonRecordSummaryItemServiceTitleView);
  }
}

/*
 * Binds a layout whose root is itself the save button. As a result, getRoot and the public
 * scheduleFilterSaveButton field return the same AppMaterialButton instance. Both inflate
 * overloads delegate to bind, which needs a non-null root of that type.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

public final class ComponentScheduleFilterSaveButtonPartBinding {
  @NonNull
  private final AppMaterialButton rootView;

  @NonNull
  public final AppMaterialButton scheduleFilterSaveButton;

  private ComponentScheduleFilterSaveButtonPartBinding(@NonNull AppMaterialButton rootView,
      @NonNull AppMaterialButton scheduleFilterSaveButton) {
    this.rootView = rootView;
    this.scheduleFilterSaveButton = scheduleFilterSaveButton;
  }

  @NonNull
  public AppMaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterSaveButtonPartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterSaveButtonPartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only shapes the root's layout params. The explicit addView then
    // attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_schedule_filter_save_button_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterSaveButtonPartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here because the root is the button. A root of another type makes
    // this cast throw ClassCastException.
    AppMaterialButton scheduleFilterSaveButton = (AppMaterialButton) rootView;

    return new ComponentScheduleFilterSaveButtonPartBinding((AppMaterialButton) rootView,
        scheduleFilterSaveButton);
  }
}

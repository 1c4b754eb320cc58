/*
 * Holds only the card-view root of the first time-filter cards layout, with no child lookups.
 * inflate creates the view and always passes it to bind, which rejects null and casts the root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;

public final class ComponentScheduleFilterTime1CardsBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentScheduleFilterTime1CardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterTime1CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterTime1CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params without attaching.
    // addView then attaches the root, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_schedule_filter_time_1_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterTime1CardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not an AppMaterialCardView, this cast throws ClassCastException.
    return new ComponentScheduleFilterTime1CardsBinding((AppMaterialCardView) rootView);
  }
}

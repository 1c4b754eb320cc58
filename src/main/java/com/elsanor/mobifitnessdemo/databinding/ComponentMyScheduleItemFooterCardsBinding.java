/*
 * Wraps an inflated component_my_schedule_item_footer_cards layout and exposes only its
 * AppFrameLayout root. inflate hands the inflated root to bind, which checks no child views and
 * fails only on a null root or one of another type.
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

public final class ComponentMyScheduleItemFooterCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentMyScheduleItemFooterCardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyScheduleItemFooterCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyScheduleItemFooterCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_my_schedule_item_footer_cards, parent, false);
    // attachToParent is honoured by addView here, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyScheduleItemFooterCardsBinding bind(@NonNull View rootView) {
    // @NonNull does not stop null at runtime, so this check throws NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppFrameLayout fails this cast with ClassCastException.
    return new ComponentMyScheduleItemFooterCardsBinding((AppFrameLayout) rootView);
  }
}

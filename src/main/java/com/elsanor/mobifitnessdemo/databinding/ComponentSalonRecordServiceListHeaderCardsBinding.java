/*
 * Holds only the root AppFrameLayout of the service-list header cards layout and has no child
 * views to resolve. Both inflate overloads end in bind, which checks the root for null and casts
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;

public final class ComponentSalonRecordServiceListHeaderCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentSalonRecordServiceListHeaderCardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordServiceListHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordServiceListHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens on the next lines, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_salon_record_service_list_header_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordServiceListHeaderCardsBinding bind(@NonNull View rootView) {
    // The check runs at runtime despite the @NonNull annotation, and the exception's message is
    // just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentSalonRecordServiceListHeaderCardsBinding((AppFrameLayout) rootView);
  }
}

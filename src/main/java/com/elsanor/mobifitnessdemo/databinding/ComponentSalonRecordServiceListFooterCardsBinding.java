/*
 * Wraps the cards list footer, a layout consisting only of a frame-layout root with no ID-bound
 * children. Both inflate overloads funnel into bind, which null-checks the given view and casts
 * it. The binding's only content is therefore the root returned by getRoot.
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

public final class ComponentSalonRecordServiceListFooterCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentSalonRecordServiceListFooterCardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordServiceListFooterCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the footer detached and ignores its root layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordServiceListFooterCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_salon_record_service_list_footer_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordServiceListFooterCardsBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires an AppFrameLayout root; passing any other view throws ClassCastException.
    return new ComponentSalonRecordServiceListFooterCardsBinding((AppFrameLayout) rootView);
  }
}

/*
 * Binds the cards list-item footer layout, whose only bound view is its frame-layout root, so bind
 * performs no child lookups. Both inflate overloads inflate the resource and hand the root to
 * bind, which null-checks and casts it.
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

public final class DesignBaseListItemFooterCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private DesignBaseListItemFooterCardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignBaseListItemFooterCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the footer is neither attached nor sized from a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignBaseListItemFooterCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching happens explicitly below when
    // requested.
    View root = inflater.inflate(R.layout.design_base_list_item_footer_cards, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignBaseListItemFooterCardsBinding bind(@NonNull View rootView) {
    // Explicit null check so a null root fails with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not the frame layout type throws ClassCastException here.
    return new DesignBaseListItemFooterCardsBinding((AppFrameLayout) rootView);
  }
}

/*
 * Binds a layout made of one AppFrameLayout with no named children. inflate loads
 * R.layout.component_club_list_1_item_cards and bind wraps the root as it is; getRoot returns that
 * frame.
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

public final class ComponentClubList1ItemCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentClubList1ItemCardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubList1ItemCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubList1ItemCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here, since attachToRoot is false; the addView below
    // attaches it and needs parent non-null.
    View root = inflater.inflate(R.layout.component_club_list_1_item_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubList1ItemCardsBinding bind(@NonNull View rootView) {
    // The root is the only thing checked, because no child views are looked up. A wrong root type
    // fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentClubList1ItemCardsBinding((AppFrameLayout) rootView);
  }
}

/*
 * Inflates the component_club_list_2_item_cards layout and keeps its root AppMaterialCardView,
 * with no child lookups. Each inflate path finishes in bind, which wraps the root after a null
 * check.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;

public final class ComponentClubList2ItemCardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentClubList2ItemCardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubList2ItemCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubList2ItemCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the inflated card rather than the parent.
    // Attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_club_list_2_item_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubList2ItemCardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppMaterialCardView makes this cast throw ClassCastException.
    return new ComponentClubList2ItemCardsBinding((AppMaterialCardView) rootView);
  }
}

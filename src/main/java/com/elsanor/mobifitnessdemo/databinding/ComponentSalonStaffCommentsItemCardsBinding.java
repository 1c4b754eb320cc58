/*
 * Binds a layout that has no id-bearing child views, so the binding holds only its root, an
 * AppMaterialCardView. The inflate overloads create the root and pass it to bind. bind's only
 * checks are a null test and the cast to the card type.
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

public final class ComponentSalonStaffCommentsItemCardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentSalonStaffCommentsItemCardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonStaffCommentsItemCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root has no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonStaffCommentsItemCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the card root itself. The parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.component_salon_staff_comments_item_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonStaffCommentsItemCardsBinding bind(@NonNull View rootView) {
    // There are no child lookups that would dereference rootView first. Without this check a null
    // would pass the cast and be kept.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be an AppMaterialCardView; any other view type throws
    // ClassCastException.
    return new ComponentSalonStaffCommentsItemCardsBinding((AppMaterialCardView) rootView);
  }
}

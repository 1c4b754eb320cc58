/*
 * Wraps the freezing-list item cards layout, whose root is a frame layout and whose children are
 * not bound, so the instance holds only that root. Both inflate paths end in bind, which checks
 * only the argument and the root type.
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

public final class ComponentProfileServiceFreezingListItemCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentProfileServiceFreezingListItemCardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileServiceFreezingListItemCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceFreezingListItemCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_profile_service_freezing_list_item_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileServiceFreezingListItemCardsBinding bind(@NonNull View rootView) {
    // Rejects a null argument with a NullPointerException whose message is the parameter name,
    // before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppFrameLayout fails here with ClassCastException.
    return new ComponentProfileServiceFreezingListItemCardsBinding((AppFrameLayout) rootView);
  }
}

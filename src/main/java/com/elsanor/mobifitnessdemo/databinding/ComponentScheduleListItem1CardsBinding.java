/*
 * Wraps a schedule list item cards layout with an AppFrameLayout root and no bound children.
 * inflate builds the tree and hands its root to bind, which throws on null and casts the view to
 * the frame layout type.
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

public final class ComponentScheduleListItem1CardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentScheduleListItem1CardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleListItem1CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleListItem1CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item's own root, which bind casts; the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.component_schedule_list_item_1_cards, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleListItem1CardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    return new ComponentScheduleListItem1CardsBinding((AppFrameLayout) rootView);
  }
}

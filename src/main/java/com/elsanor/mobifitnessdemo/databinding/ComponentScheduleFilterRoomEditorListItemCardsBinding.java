/*
 * Wraps the AppFrameLayout root of the component_schedule_filter_room_editor_list_item_cards
 * layout. Both inflate overloads delegate to bind. With no children to bind, bind only checks that
 * the root is non-null and casts it.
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

public final class ComponentScheduleFilterRoomEditorListItemCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentScheduleFilterRoomEditorListItemCardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterRoomEditorListItemCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent yields no container layout params and leaves the item detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterRoomEditorListItemCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the item root. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_schedule_filter_room_editor_list_item_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterRoomEditorListItemCardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than an AppFrameLayout fails this cast with ClassCastException.
    return new ComponentScheduleFilterRoomEditorListItemCardsBinding((AppFrameLayout) rootView);
  }
}

/*
 * Binds the component_schedule_filter_room_editor_cards layout: an AppConstraintLayout root with a
 * header card and a RecyclerView. inflate creates the tree and calls bind. bind finds the header
 * first and then the list, and stops at the first id not present. Only when both are found is the
 * binding constructed, so the public fields are non-null.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;

public final class ComponentScheduleFilterRoomEditorCardsBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Final and set once in the constructor to the header card found by bind.
   */
  @NonNull
  public final AppMaterialCardView scheduleFilterRoomHeader;

  @NonNull
  public final RecyclerView scheduleFilterRoomRecyclerView;

  private ComponentScheduleFilterRoomEditorCardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialCardView scheduleFilterRoomHeader,
      @NonNull RecyclerView scheduleFilterRoomRecyclerView) {
    this.rootView = rootView;
    this.scheduleFilterRoomHeader = scheduleFilterRoomHeader;
    this.scheduleFilterRoomRecyclerView = scheduleFilterRoomRecyclerView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterRoomEditorCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterRoomEditorCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params. Attaching waits for the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_schedule_filter_room_editor_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterRoomEditorCardsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Header is checked before the list, so if both are missing the error names the header id.
      id = R.id.scheduleFilterRoomHeader;
      AppMaterialCardView scheduleFilterRoomHeader = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterRoomHeader == null) {
        break missingId;
      }

      // Reached only after the header was found, so a failure here reports the RecyclerView id.
      id = R.id.scheduleFilterRoomRecyclerView;
      RecyclerView scheduleFilterRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterRoomRecyclerView == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not an AppConstraintLayout.
      return new ComponentScheduleFilterRoomEditorCardsBinding((AppConstraintLayout) rootView,
          scheduleFilterRoomHeader, scheduleFilterRoomRecyclerView);
    }
    // id holds whichever lookup broke out, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

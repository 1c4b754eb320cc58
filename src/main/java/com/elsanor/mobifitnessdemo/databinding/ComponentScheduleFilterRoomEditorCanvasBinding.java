/*
 * Binds the component_schedule_filter_room_editor_canvas layout: an AppLinearLayout root holding
 * one required RecyclerView. inflate builds the views and passes the root to bind. bind looks the
 * RecyclerView up by id and throws a NullPointerException naming the id when it is absent. A
 * returned binding therefore always carries a non-null list view.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;

public final class ComponentScheduleFilterRoomEditorCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * Final and assigned only from the view bind located, so it stays the same RecyclerView for the
   * binding's lifetime.
   */
  @NonNull
  public final RecyclerView scheduleFilterRoomRecyclerView;

  private ComponentScheduleFilterRoomEditorCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull RecyclerView scheduleFilterRoomRecyclerView) {
    this.rootView = rootView;
    this.scheduleFilterRoomRecyclerView = scheduleFilterRoomRecyclerView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterRoomEditorCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Standalone inflation: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterRoomEditorCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. false keeps the root as the result so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.component_schedule_filter_room_editor_canvas, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterRoomEditorCanvasBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The single lookup. If it fails, the break leaves id set to this RecyclerView id for the
      // error message.
      id = R.id.scheduleFilterRoomRecyclerView;
      RecyclerView scheduleFilterRoomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterRoomRecyclerView == null) {
        break missingId;
      }

      // Cast throws ClassCastException if the root is not an AppLinearLayout.
      return new ComponentScheduleFilterRoomEditorCanvasBinding((AppLinearLayout) rootView,
          scheduleFilterRoomRecyclerView);
    }
    // Converts the failed integer id into its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the component_schedule_filter_room_editor_list_item layout: an AppFrameLayout root with a
 * checkable icon and a title text. inflate creates the item and calls bind. bind finds the check
 * box, then the title, and throws a NullPointerException naming the first id it cannot find. Any
 * binding returned therefore holds both views non-null.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleFilterRoomEditorListItemBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  /**
   * Final and set only through the constructor from bind, so it keeps pointing at this item's
   * check icon.
   */
  @NonNull
  public final AppIconCheckableView scheduleFilterRoomItemTitleCheckBox;

  @NonNull
  public final AppTextView4 scheduleFilterRoomItemTitleTextView;

  private ComponentScheduleFilterRoomEditorListItemBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppIconCheckableView scheduleFilterRoomItemTitleCheckBox,
      @NonNull AppTextView4 scheduleFilterRoomItemTitleTextView) {
    this.rootView = rootView;
    this.scheduleFilterRoomItemTitleCheckBox = scheduleFilterRoomItemTitleCheckBox;
    this.scheduleFilterRoomItemTitleTextView = scheduleFilterRoomItemTitleTextView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterRoomEditorListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterRoomEditorListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is optional below, and a true flag with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.component_schedule_filter_room_editor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterRoomEditorListItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The check box is searched first, so if both children are missing, its id is the one
      // reported.
      id = R.id.scheduleFilterRoomItemTitleCheckBox;
      AppIconCheckableView scheduleFilterRoomItemTitleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterRoomItemTitleCheckBox == null) {
        break missingId;
      }

      // A miss here means only the title is absent, since the check box was already found.
      id = R.id.scheduleFilterRoomItemTitleTextView;
      AppTextView4 scheduleFilterRoomItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterRoomItemTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AppFrameLayout.
      return new ComponentScheduleFilterRoomEditorListItemBinding((AppFrameLayout) rootView,
          scheduleFilterRoomItemTitleCheckBox, scheduleFilterRoomItemTitleTextView);
    }
    // Converts the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

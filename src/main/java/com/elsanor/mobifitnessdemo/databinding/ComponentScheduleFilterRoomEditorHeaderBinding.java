/*
 * Binds the component_schedule_filter_room_editor_header layout: an AppLinearLayout root holding
 * an "all" check icon, its title, a clear button and a selected-count text. inflate builds the
 * views and forwards the root to bind. bind searches for the four children in that order, and a
 * miss ends the search and throws a NullPointerException naming the missing id. A binding is only
 * constructed with all four found, so each public field can be used without null checks.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleFilterRoomEditorHeaderBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * All four view fields are final and assigned once by the private constructor from the views
   * bind located.
   */
  @NonNull
  public final AppIconCheckableView scheduleFilterRoomAllCheckView;

  @NonNull
  public final AppTextView4 scheduleFilterRoomAllTitleView;

  @NonNull
  public final AppMaterialButton scheduleFilterRoomClearButton;

  @NonNull
  public final AppTextView4 scheduleFilterRoomSelectedCountView;

  private ComponentScheduleFilterRoomEditorHeaderBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppIconCheckableView scheduleFilterRoomAllCheckView,
      @NonNull AppTextView4 scheduleFilterRoomAllTitleView,
      @NonNull AppMaterialButton scheduleFilterRoomClearButton,
      @NonNull AppTextView4 scheduleFilterRoomSelectedCountView) {
    this.rootView = rootView;
    this.scheduleFilterRoomAllCheckView = scheduleFilterRoomAllCheckView;
    this.scheduleFilterRoomAllTitleView = scheduleFilterRoomAllTitleView;
    this.scheduleFilterRoomClearButton = scheduleFilterRoomClearButton;
    this.scheduleFilterRoomSelectedCountView = scheduleFilterRoomSelectedCountView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterRoomEditorHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterRoomEditorHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout params. false keeps the returned view the header root that
    // bind inspects.
    View root = inflater.inflate(R.layout.component_schedule_filter_room_editor_header, parent, false);
    if (attachToParent) {
      // Only runs with attachToParent true, which requires a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterRoomEditorHeaderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order of these four lookups decides the reported id: with the check view and the count
      // view both missing, only the check view's id is named.
      id = R.id.scheduleFilterRoomAllCheckView;
      AppIconCheckableView scheduleFilterRoomAllCheckView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterRoomAllCheckView == null) {
        break missingId;
      }

      id = R.id.scheduleFilterRoomAllTitleView;
      AppTextView4 scheduleFilterRoomAllTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterRoomAllTitleView == null) {
        break missingId;
      }

      // Reached only when the check view and title were found, so a failure from here reports the
      // button or, next, the count view.
      id = R.id.scheduleFilterRoomClearButton;
      AppMaterialButton scheduleFilterRoomClearButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterRoomClearButton == null) {
        break missingId;
      }

      id = R.id.scheduleFilterRoomSelectedCountView;
      AppTextView4 scheduleFilterRoomSelectedCountView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterRoomSelectedCountView == null) {
        break missingId;
      }

      // The root must be an AppLinearLayout, otherwise this cast throws ClassCastException.
      return new ComponentScheduleFilterRoomEditorHeaderBinding((AppLinearLayout) rootView,
          scheduleFilterRoomAllCheckView, scheduleFilterRoomAllTitleView,
          scheduleFilterRoomClearButton, scheduleFilterRoomSelectedCountView);
    }
    // Looks up the resource name of the id left by the failing step, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

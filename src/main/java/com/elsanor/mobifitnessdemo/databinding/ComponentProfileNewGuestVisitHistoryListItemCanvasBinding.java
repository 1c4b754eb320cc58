/*
 * Wraps the component_profile_new_guest_visit_history_list_item_canvas layout, whose
 * AppFrameLayout root has no children bound, so bind just rejects null and casts. inflate keeps
 * the root detached during inflation and adds it to the parent only on request.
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

public final class ComponentProfileNewGuestVisitHistoryListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentProfileNewGuestVisitHistoryListItemCanvasBinding(
      @NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.component_profile_new_guest_visit_history_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryListItemCanvasBinding bind(
      @NonNull View rootView) {
    // Null is rejected up front with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppFrameLayout makes this cast throw ClassCastException.
    return new ComponentProfileNewGuestVisitHistoryListItemCanvasBinding((AppFrameLayout) rootView);
  }
}

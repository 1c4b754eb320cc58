/*
 * Holds typed references to a layout whose root is an AppLinearLayout and which contains an error
 * text view and a retry button. The inflate methods build the tree and call bind. bind requires
 * both children to be present and otherwise throws, naming the first one it could not find.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleItemBlockErrorBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 scheduleItemErrorView;

  @NonNull
  public final AppMaterialButton scheduleItemRetryButton;

  private ComponentScheduleItemBlockErrorBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 scheduleItemErrorView,
      @NonNull AppMaterialButton scheduleItemRetryButton) {
    this.rootView = rootView;
    this.scheduleItemErrorView = scheduleItemErrorView;
    this.scheduleItemRetryButton = scheduleItemRetryButton;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleItemBlockErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no layout parameters built from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleItemBlockErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; addView attaches the root and needs the
    // parent to be non-null.
    View root = inflater.inflate(R.layout.component_schedule_item_block_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleItemBlockErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The text view is checked before the retry button. If both are missing, the break at the
    // first check fires, so the message names the error text view's id.
    missingId: {
      id = R.id.scheduleItemErrorView;
      AppTextView4 scheduleItemErrorView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemErrorView == null) {
        break missingId;
      }

      id = R.id.scheduleItemRetryButton;
      AppMaterialButton scheduleItemRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemRetryButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AppLinearLayout; any other root type throws
      // ClassCastException.
      return new ComponentScheduleItemBlockErrorBinding((AppLinearLayout) rootView,
          scheduleItemErrorView, scheduleItemRetryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated component_my_schedule_empty_block layout with references to its LinearLayout
 * root and a single description text view. inflate loads the layout and passes the root to bind,
 * which may also be called on an existing root. bind throws with the missing id's name if the
 * description view is not found below the root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentMyScheduleEmptyBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned only from a successful lookup in bind, so it is never null on a constructed binding.
   */
  @NonNull
  public final AppTextView4 myScheduleEmptyStateDescriptionView;

  private ComponentMyScheduleEmptyBlockBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextView4 myScheduleEmptyStateDescriptionView) {
    this.rootView = rootView;
    this.myScheduleEmptyStateDescriptionView = myScheduleEmptyStateDescriptionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyScheduleEmptyBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyScheduleEmptyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_my_schedule_empty_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyScheduleEmptyBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // With only one required view, a break here always leaves id as
    // R.id.myScheduleEmptyStateDescriptionView.
    missingId: {
      id = R.id.myScheduleEmptyStateDescriptionView;
      AppTextView4 myScheduleEmptyStateDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleEmptyStateDescriptionView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ComponentMyScheduleEmptyBlockBinding((LinearLayout) rootView,
          myScheduleEmptyStateDescriptionView);
    }
    // The message carries the full resource name from getResourceName, including its package
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated component_my_schedule_customer_list_item_normal layout with typed references
 * to its root and a title and subtitle view. It looks up the same two ids, in the same order, as
 * the active list item binding, but inflates its own layout. bind throws with the first missing
 * id's name if either view is not found under the root.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentMyScheduleCustomerListItemNormalBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Set only from a lookup in bind that returned a view, so it is non-null on every binding.
   */
  @NonNull
  public final AppTextView4 myScheduleCustomerSubtitleView;

  @NonNull
  public final AppTextView4 myScheduleCustomerTitleView;

  private ComponentMyScheduleCustomerListItemNormalBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 myScheduleCustomerSubtitleView,
      @NonNull AppTextView4 myScheduleCustomerTitleView) {
    this.rootView = rootView;
    this.myScheduleCustomerSubtitleView = myScheduleCustomerSubtitleView;
    this.myScheduleCustomerTitleView = myScheduleCustomerTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyScheduleCustomerListItemNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyScheduleCustomerListItemNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is done by addView below; passing true with
    // a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.component_my_schedule_customer_list_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyScheduleCustomerListItemNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // A break from this block leaves id holding the view that was not found; with only the title
    // missing, id ends as R.id.myScheduleCustomerTitleView.
    missingId: {
      id = R.id.myScheduleCustomerSubtitleView;
      AppTextView4 myScheduleCustomerSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleCustomerSubtitleView == null) {
        break missingId;
      }

      id = R.id.myScheduleCustomerTitleView;
      AppTextView4 myScheduleCustomerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleCustomerTitleView == null) {
        break missingId;
      }

      // The root must be an AppConstraintLayout, or this cast throws ClassCastException.
      return new ComponentMyScheduleCustomerListItemNormalBinding((AppConstraintLayout) rootView,
          myScheduleCustomerSubtitleView, myScheduleCustomerTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the component_profile_new_guest_visit_history_list_item layout, an AppLinearLayout root
 * with a date text and a title text. inflate creates the tree and passes it to bind, which finds
 * the date view first and then the title, and throws naming the first one absent. Each binding
 * holds the views of one inflated tree.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewGuestVisitHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 guestVisitHistoryDateView;

  @NonNull
  public final AppTextView4 guestVisitHistoryTitleView;

  /**
   * Private, so instances are built only by bind, once both text views have been found.
   */
  private ComponentProfileNewGuestVisitHistoryListItemBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 guestVisitHistoryDateView,
      @NonNull AppTextView4 guestVisitHistoryTitleView) {
    this.rootView = rootView;
    this.guestVisitHistoryDateView = guestVisitHistoryDateView;
    this.guestVisitHistoryTitleView = guestVisitHistoryTitleView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no container layout params and remains
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads the parent only for layout params; attachment is a separate addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_profile_new_guest_visit_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The date view is searched before the title view. If the date view is missing, id stays
    // R.id.guestVisitHistoryDateView and the title view is never looked up.
    missingId: {
      id = R.id.guestVisitHistoryDateView;
      AppTextView4 guestVisitHistoryDateView = ViewBindings.findChildViewById(rootView, id);
      if (guestVisitHistoryDateView == null) {
        break missingId;
      }

      id = R.id.guestVisitHistoryTitleView;
      AppTextView4 guestVisitHistoryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (guestVisitHistoryTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not an AppLinearLayout.
      return new ComponentProfileNewGuestVisitHistoryListItemBinding((AppLinearLayout) rootView,
          guestVisitHistoryDateView, guestVisitHistoryTitleView);
    }
    // The message uses the resource name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

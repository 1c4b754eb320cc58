/*
 * Binds the component_salon_record_summary_item_edit_service layout, whose root is a plain
 * LinearLayout. The inflate overloads create the view tree and pass its root to bind. bind finds
 * the icon and title views by id and keeps them, with the root, in final fields that callers read
 * directly.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonRecordSummaryItemEditServiceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppIconView salonRecordSummaryItemServiceClearButton;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemServiceTitleView;

  private ComponentSalonRecordSummaryItemEditServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppIconView salonRecordSummaryItemServiceClearButton,
      @NonNull AppTextView4 salonRecordSummaryItemServiceTitleView) {
    this.rootView = rootView;
    this.salonRecordSummaryItemServiceClearButton = salonRecordSummaryItemServiceClearButton;
    this.salonRecordSummaryItemServiceTitleView = salonRecordSummaryItemServiceTitleView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemEditServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemEditServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, with attaching turned off. The addView below
    // does the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_salon_record_summary_item_edit_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemEditServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the first missing view for the
    // exception below.
    missingId: {
      id = R.id.salonRecordSummaryItemServiceClearButton;
      AppIconView salonRecordSummaryItemServiceClearButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemServiceClearButton == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemServiceTitleView;
      AppTextView4 salonRecordSummaryItemServiceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemServiceTitleView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout or a subclass of it, and it runs only when
      // both lookups succeeded.
      return new ComponentSalonRecordSummaryItemEditServiceBinding((LinearLayout) rootView,
          salonRecordSummaryItemServiceClearButton, salonRecordSummaryItemServiceTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

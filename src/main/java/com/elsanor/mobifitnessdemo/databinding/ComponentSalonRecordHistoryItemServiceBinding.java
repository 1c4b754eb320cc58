/*
 * Binds the service row of a history item, a LinearLayout holding two text views found by the ids
 * salonOrderServiceTitleView and salonServiceTitleView. inflate builds the tree and calls bind,
 * which looks both up under the root. bind throws a NullPointerException naming the first missing
 * one, and otherwise stores both in public final fields.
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

public final class ComponentSalonRecordHistoryItemServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView4 salonOrderServiceTitleView;

  @NonNull
  public final AppTextView4 salonServiceTitleView;

  /**
   * Private; instances exist only after bind has found both text views.
   */
  private ComponentSalonRecordHistoryItemServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextView4 salonOrderServiceTitleView,
      @NonNull AppTextView4 salonServiceTitleView) {
    this.rootView = rootView;
    this.salonOrderServiceTitleView = salonOrderServiceTitleView;
    this.salonServiceTitleView = salonServiceTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps the return value on this row's root so
    // that bind receives it.
    View root = inflater.inflate(R.layout.component_salon_record_history_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go in field order; a break skips straight to the error with id still set to the view
    // that was not found.
    missingId: {
      id = R.id.salonOrderServiceTitleView;
      AppTextView4 salonOrderServiceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderServiceTitleView == null) {
        break missingId;
      }

      id = R.id.salonServiceTitleView;
      AppTextView4 salonServiceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonServiceTitleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ComponentSalonRecordHistoryItemServiceBinding((LinearLayout) rootView,
          salonOrderServiceTitleView, salonServiceTitleView);
    }
    // Resolves the int id to a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

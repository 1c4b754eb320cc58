/*
 * Binds the trainer-filter header layout, exposing four views as typed fields: the all-trainers
 * check and title, the clear button and the selected-count text. Both inflate overloads end in
 * bind. Bind looks the four views up in a fixed order and stops at the first one missing, throwing
 * an exception that names that id. The root is cast to AppLinearLayout, so the layout's top
 * element must be of that type.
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

public final class ComponentScheduleFilterTrainerHeaderBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppIconCheckableView scheduleFilterTrainerAllCheckView;

  @NonNull
  public final AppTextView4 scheduleFilterTrainerAllTitleView;

  @NonNull
  public final AppMaterialButton scheduleFilterTrainerClearButton;

  @NonNull
  public final AppTextView4 scheduleFilterTrainerSelectedCountView;

  private ComponentScheduleFilterTrainerHeaderBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppIconCheckableView scheduleFilterTrainerAllCheckView,
      @NonNull AppTextView4 scheduleFilterTrainerAllTitleView,
      @NonNull AppMaterialButton scheduleFilterTrainerClearButton,
      @NonNull AppTextView4 scheduleFilterTrainerSelectedCountView) {
    this.rootView = rootView;
    this.scheduleFilterTrainerAllCheckView = scheduleFilterTrainerAllCheckView;
    this.scheduleFilterTrainerAllTitleView = scheduleFilterTrainerAllTitleView;
    this.scheduleFilterTrainerClearButton = scheduleFilterTrainerClearButton;
    this.scheduleFilterTrainerSelectedCountView = scheduleFilterTrainerSelectedCountView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterTrainerHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The inflated root is returned detached; the caller must add getRoot() to a parent before it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterTrainerHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params, because attach is false. The addView below happens only
    // when attachToParent is true, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.component_schedule_filter_trainer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterTrainerHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All four lookups share one exit path: a null result breaks out with id naming that view, and
    // code after the block always throws.
    missingId: {
      id = R.id.scheduleFilterTrainerAllCheckView;
      AppIconCheckableView scheduleFilterTrainerAllCheckView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterTrainerAllCheckView == null) {
        break missingId;
      }

      id = R.id.scheduleFilterTrainerAllTitleView;
      AppTextView4 scheduleFilterTrainerAllTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterTrainerAllTitleView == null) {
        break missingId;
      }

      id = R.id.scheduleFilterTrainerClearButton;
      AppMaterialButton scheduleFilterTrainerClearButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterTrainerClearButton == null) {
        break missingId;
      }

      // This is the last lookup. The binding is built only when all four views were found, so
      // every public field is non-null.
      id = R.id.scheduleFilterTrainerSelectedCountView;
      AppTextView4 scheduleFilterTrainerSelectedCountView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterTrainerSelectedCountView == null) {
        break missingId;
      }

      // The cast assumes the root view is an AppLinearLayout; a different root type throws
      // ClassCastException, not the missing-view exception.
      return new ComponentScheduleFilterTrainerHeaderBinding((AppLinearLayout) rootView,
          scheduleFilterTrainerAllCheckView, scheduleFilterTrainerAllTitleView,
          scheduleFilterTrainerClearButton, scheduleFilterTrainerSelectedCountView);
    }
    // Example: if the layout has the check, title and clear button but no count view, the first
    // three lookups pass, and the message names scheduleFilterTrainerSelectedCountView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout for one trainer row in the filter, exposing its check box and its title text as
 * typed fields. Both inflate overloads end in bind. Bind finds both views under the root, checking
 * the check box first, and builds the binding only if both exist. The root is cast to
 * AppFrameLayout, so the layout's top element must be of that type.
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

public final class ComponentScheduleFilterTrainerItemBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppIconCheckableView scheduleFilterTrainerItemTitleCheckBox;

  @NonNull
  public final AppTextView4 scheduleFilterTrainerItemTitleTextView;

  private ComponentScheduleFilterTrainerItemBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppIconCheckableView scheduleFilterTrainerItemTitleCheckBox,
      @NonNull AppTextView4 scheduleFilterTrainerItemTitleTextView) {
    this.rootView = rootView;
    this.scheduleFilterTrainerItemTitleCheckBox = scheduleFilterTrainerItemTitleCheckBox;
    this.scheduleFilterTrainerItemTitleTextView = scheduleFilterTrainerItemTitleTextView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterTrainerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the row gets no parent layout params; this suits callers that attach it
    // themselves, such as a list adapter creating a view holder.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterTrainerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the row's own root, which bind needs; attaching, if
    // requested, comes after inflation.
    View root = inflater.inflate(R.layout.component_schedule_filter_trainer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterTrainerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block's only normal exit is the return; any failed lookup breaks out with id set to that
    // view's id.
    missingId: {
      id = R.id.scheduleFilterTrainerItemTitleCheckBox;
      AppIconCheckableView scheduleFilterTrainerItemTitleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterTrainerItemTitleCheckBox == null) {
        break missingId;
      }

      // This is reached only when the check box was found, so a row missing both views reports the
      // check box id.
      id = R.id.scheduleFilterTrainerItemTitleTextView;
      AppTextView4 scheduleFilterTrainerItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterTrainerItemTitleTextView == null) {
        break missingId;
      }

      return new ComponentScheduleFilterTrainerItemBinding((AppFrameLayout) rootView,
          scheduleFilterTrainerItemTitleCheckBox, scheduleFilterTrainerItemTitleTextView);
    }
    // Example: a row layout without the title view leaves id at
    // R.id.scheduleFilterTrainerItemTitleTextView, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

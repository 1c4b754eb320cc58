/*
 * Gives typed access to the reschedule message layout, an AppLinearLayout with two AppTextView4
 * children. The canvas binding calls bind on its included message container; standalone use goes
 * through inflate, which always ends in bind. bind returns only when both ids are found and
 * otherwise throws naming the first missing one.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonRescheduleMessageBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 salonRescheduleErrorView;

  @NonNull
  public final AppTextView4 salonRescheduleMessageView;

  private ComponentSalonRescheduleMessageBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 salonRescheduleErrorView,
      @NonNull AppTextView4 salonRescheduleMessageView) {
    this.rootView = rootView;
    this.salonRescheduleErrorView = salonRescheduleErrorView;
    this.salonRescheduleMessageView = salonRescheduleMessageView;
  }

  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRescheduleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRescheduleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params still come from the parent; attachToParent true
    // then adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_salon_reschedule_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRescheduleMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.salonRescheduleErrorView;
      AppTextView4 salonRescheduleErrorView = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleErrorView == null) {
        break missingId;
      }

      id = R.id.salonRescheduleMessageView;
      // Checked second, so its id is reported only when the error view was found.
      AppTextView4 salonRescheduleMessageView = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleMessageView == null) {
        break missingId;
      }

      // The cast requires an AppLinearLayout root, which also applies to the container view the
      // canvas binding passes in.
      return new ComponentSalonRescheduleMessageBinding((AppLinearLayout) rootView,
          salonRescheduleErrorView, salonRescheduleMessageView);
    }
    // If both views are missing, the error view's id is reported since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

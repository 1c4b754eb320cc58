/*
 * Binds the freezing-form header layout, a linear-layout root with a days-left text and a title
 * text, to typed references. inflate creates the view tree and passes it to bind, which checks
 * both children before calling the private constructor.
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

/**
 * @noinspection ClassicVariableUsageCanBeReplacedByAssignment
 */
public final class ComponentProfileServiceFreezingFormHeadBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 profileServiceFreezingFormDaysLeftView;

  @NonNull
  public final AppTextView4 profileServiceFreezingFormTitleView;

  /**
   * Only bind calls this, once both text views have been found.
   */
  private ComponentProfileServiceFreezingFormHeadBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 profileServiceFreezingFormDaysLeftView,
      @NonNull AppTextView4 profileServiceFreezingFormTitleView) {
    this.rootView = rootView;
    this.profileServiceFreezingFormDaysLeftView = profileServiceFreezingFormDaysLeftView;
    this.profileServiceFreezingFormTitleView = profileServiceFreezingFormTitleView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileServiceFreezingFormHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceFreezingFormHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.component_profile_service_freezing_form_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileServiceFreezingFormHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A missing days-left view is reported even if the title is also absent. This is because id is
    // set before each search and the first failure breaks out.
    missingId: {
      id = R.id.profileServiceFreezingFormDaysLeftView;
      AppTextView4 profileServiceFreezingFormDaysLeftView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormDaysLeftView == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingFormTitleView;
      AppTextView4 profileServiceFreezingFormTitleView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormTitleView == null) {
        break missingId;
      }

      // The root must be the linear-layout widget, or this cast throws ClassCastException.
      return new ComponentProfileServiceFreezingFormHeadBinding((AppLinearLayout) rootView,
          profileServiceFreezingFormDaysLeftView, profileServiceFreezingFormTitleView);
    }
    // getResourceName turns the last assigned ID into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the component_instructor_details_description layout, an AppLinearLayout holding a
 * description text view and a phone button. inflate builds the tree and passes its root to bind.
 * bind looks up the text view and then the button, and constructs the binding only when both are
 * present. The canvas binding binds these same two ids directly rather than through this class.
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

public final class ComponentInstructorDetailsDescriptionBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 instructorDetailsDescriptionView;

  @NonNull
  public final AppMaterialButton instructorDetailsPhoneView;

  private ComponentInstructorDetailsDescriptionBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 instructorDetailsDescriptionView,
      @NonNull AppMaterialButton instructorDetailsPhoneView) {
    this.rootView = rootView;
    this.instructorDetailsDescriptionView = instructorDetailsDescriptionView;
    this.instructorDetailsPhoneView = instructorDetailsPhoneView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInstructorDetailsDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetailsDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.component_instructor_details_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetailsDescriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in a fixed order and the first null breaks out. So if both views are absent,
    // only instructorDetailsDescriptionView is reported.
    missingId: {
      id = R.id.instructorDetailsDescriptionView;
      AppTextView4 instructorDetailsDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsDescriptionView == null) {
        break missingId;
      }

      id = R.id.instructorDetailsPhoneView;
      AppMaterialButton instructorDetailsPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsPhoneView == null) {
        break missingId;
      }

      // Fails with ClassCastException when the layout root is not an AppLinearLayout, even if both
      // children were found.
      return new ComponentInstructorDetailsDescriptionBinding((AppLinearLayout) rootView,
          instructorDetailsDescriptionView, instructorDetailsPhoneView);
    }
    // Converts the integer id into its package:id/name resource name, so the exception message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

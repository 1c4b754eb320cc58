/*
 * Binds the two buttons of the component_instructor_details_actions_1 layout, whose root is an
 * AppConstraintLayout. Both inflate overloads go through bind, which looks the buttons up in
 * order. It builds the binding only when both exist and otherwise throws, naming the first missing
 * id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

public final class ComponentInstructorDetailsActions1Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Both buttons are checked in bind before construction, so neither field is null on a binding.
   */
  @NonNull
  public final AppMaterialButton instructorDetailsGroupScheduleButton;

  @NonNull
  public final AppMaterialButton instructorDetailsPersonalBookingButton;

  private ComponentInstructorDetailsActions1Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton instructorDetailsGroupScheduleButton,
      @NonNull AppMaterialButton instructorDetailsPersonalBookingButton) {
    this.rootView = rootView;
    this.instructorDetailsGroupScheduleButton = instructorDetailsGroupScheduleButton;
    this.instructorDetailsPersonalBookingButton = instructorDetailsPersonalBookingButton;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInstructorDetailsActions1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetailsActions1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the call returns the layout's own root. It is added to
    // parent by hand only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.component_instructor_details_actions_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetailsActions1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this block leaves id on the failed lookup. For example, if the group
    // schedule button is found but the personal booking button is not, the error names
    // instructorDetailsPersonalBookingButton.
    missingId: {
      id = R.id.instructorDetailsGroupScheduleButton;
      AppMaterialButton instructorDetailsGroupScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsGroupScheduleButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsPersonalBookingButton;
      AppMaterialButton instructorDetailsPersonalBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsPersonalBookingButton == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not an AppConstraintLayout.
      return new ComponentInstructorDetailsActions1Binding((AppConstraintLayout) rootView,
          instructorDetailsGroupScheduleButton, instructorDetailsPersonalBookingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the component_personal_training_instructor_details layout to five views: a description
 * text, its container, a loading progress bar, a select button and a socials container, with an
 * AppFrameLayout as root. inflate creates the layout and passes its root to bind, the only caller
 * of the private constructor. bind searches the children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding always has all
 * five fields set. Both containers here are AppLinearLayout, and the views found under those ids
 * must be of that type.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPersonalTrainingInstructorDetailsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 personalTrainingInstructorDescription;

  @NonNull
  public final AppLinearLayout personalTrainingInstructorDescriptionContainer;

  @NonNull
  public final AppProgressBar4 personalTrainingInstructorLoadingView;

  @NonNull
  public final AppMaterialButton personalTrainingInstructorSelectButton;

  @NonNull
  public final AppLinearLayout personalTrainingInstructorSocialsContainer;

  /**
   * Assigns each found view once; callers then reach them through the public final fields.
   */
  private ComponentPersonalTrainingInstructorDetailsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 personalTrainingInstructorDescription,
      @NonNull AppLinearLayout personalTrainingInstructorDescriptionContainer,
      @NonNull AppProgressBar4 personalTrainingInstructorLoadingView,
      @NonNull AppMaterialButton personalTrainingInstructorSelectButton,
      @NonNull AppLinearLayout personalTrainingInstructorSocialsContainer) {
    this.rootView = rootView;
    this.personalTrainingInstructorDescription = personalTrainingInstructorDescription;
    this.personalTrainingInstructorDescriptionContainer = personalTrainingInstructorDescriptionContainer;
    this.personalTrainingInstructorLoadingView = personalTrainingInstructorLoadingView;
    this.personalTrainingInstructorSelectButton = personalTrainingInstructorSelectButton;
    this.personalTrainingInstructorSocialsContainer = personalTrainingInstructorSocialsContainer;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself; a non-null parent
    // still lends its layout params.
    View root = inflater.inflate(R.layout.component_personal_training_instructor_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise a NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was last looked up.
    int id;
    // A break leaves this block with id still set to the lookup that failed; with the loading view
    // missing, the select button and socials container are never searched.
    missingId: {
      id = R.id.personalTrainingInstructorDescription;
      AppTextView4 personalTrainingInstructorDescription = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorDescription == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorDescriptionContainer;
      // The generic result is cast on assignment, so a view of another type under this id throws
      // ClassCastException rather than giving null.
      AppLinearLayout personalTrainingInstructorDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorLoadingView;
      AppProgressBar4 personalTrainingInstructorLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorLoadingView == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorSelectButton;
      AppMaterialButton personalTrainingInstructorSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorSelectButton == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorSocialsContainer;
      AppLinearLayout personalTrainingInstructorSocialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorSocialsContainer == null) {
        break missingId;
      }

      return new ComponentPersonalTrainingInstructorDetailsBinding((AppFrameLayout) rootView,
          personalTrainingInstructorDescription, personalTrainingInstructorDescriptionContainer,
          personalTrainingInstructorLoadingView, personalTrainingInstructorSelectButton,
          personalTrainingInstructorSocialsContainer);
    }
    // getResourceName turns the failing int id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the component_personal_training_instructor_details_cards layout to the same five ids as
 * the plain instructor details binding, but expects both the description and socials containers to
 * be AppMaterialCardView cards. inflate creates the layout and passes its root, an AppFrameLayout,
 * to bind. bind finds the description text, description container, loading view, select button and
 * socials container in that order, and builds the instance only when all five exist. The first
 * missing view stops it with a NullPointerException naming that view's resource.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPersonalTrainingInstructorDetailsCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 personalTrainingInstructorDescription;

  @NonNull
  public final AppMaterialCardView personalTrainingInstructorDescriptionContainer;

  @NonNull
  public final AppProgressBar4 personalTrainingInstructorLoadingView;

  @NonNull
  public final AppMaterialButton personalTrainingInstructorSelectButton;

  @NonNull
  public final AppMaterialCardView personalTrainingInstructorSocialsContainer;

  private ComponentPersonalTrainingInstructorDetailsCardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 personalTrainingInstructorDescription,
      @NonNull AppMaterialCardView personalTrainingInstructorDescriptionContainer,
      @NonNull AppProgressBar4 personalTrainingInstructorLoadingView,
      @NonNull AppMaterialButton personalTrainingInstructorSelectButton,
      @NonNull AppMaterialCardView personalTrainingInstructorSocialsContainer) {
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
  public static ComponentPersonalTrainingInstructorDetailsCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorDetailsCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, which is what bind needs;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.component_personal_training_instructor_details_cards, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorDetailsCardsBinding bind(
      @NonNull View rootView) {
    // On a missing view, id holds the one that was last looked up.
    int id;
    // On the first null the break jumps past the return; for example, if only the socials
    // container is absent, four lookups succeed and the fifth id is the one reported.
    missingId: {
      id = R.id.personalTrainingInstructorDescription;
      AppTextView4 personalTrainingInstructorDescription = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorDescription == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorDescriptionContainer;
      // The find result is cast to AppMaterialCardView on assignment, so a view of another type
      // under this id throws ClassCastException, not the missing-view error.
      AppMaterialCardView personalTrainingInstructorDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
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
      AppMaterialCardView personalTrainingInstructorSocialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorSocialsContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AppFrameLayout.
      return new ComponentPersonalTrainingInstructorDetailsCardsBinding((AppFrameLayout) rootView,
          personalTrainingInstructorDescription, personalTrainingInstructorDescriptionContainer,
          personalTrainingInstructorLoadingView, personalTrainingInstructorSelectButton,
          personalTrainingInstructorSocialsContainer);
    }
    // id here is the one whose lookup returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the four AppMaterialButton views of the
 * component_personal_training_instructor_details_socials layout, held in final fields beside their
 * AppLinearLayout root. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds every button by id and either throws or calls the private constructor
 * once.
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

public final class ComponentPersonalTrainingInstructorDetailsSocialsBinding implements ViewBinding {
  /**
   * Same object that was handed to bind, cast there to AppLinearLayout; a layout whose top element
   * has another type makes bind throw ClassCastException.
   */
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialButton personalTrainingInstructorFacebookButton;

  @NonNull
  public final AppMaterialButton personalTrainingInstructorInstagramButton;

  @NonNull
  public final AppMaterialButton personalTrainingInstructorTwitterButton;

  @NonNull
  public final AppMaterialButton personalTrainingInstructorVkButton;

  private ComponentPersonalTrainingInstructorDetailsSocialsBinding(
      @NonNull AppLinearLayout rootView,
      @NonNull AppMaterialButton personalTrainingInstructorFacebookButton,
      @NonNull AppMaterialButton personalTrainingInstructorInstagramButton,
      @NonNull AppMaterialButton personalTrainingInstructorTwitterButton,
      @NonNull AppMaterialButton personalTrainingInstructorVkButton) {
    this.rootView = rootView;
    this.personalTrainingInstructorFacebookButton = personalTrainingInstructorFacebookButton;
    this.personalTrainingInstructorInstagramButton = personalTrainingInstructorInstagramButton;
    this.personalTrainingInstructorTwitterButton = personalTrainingInstructorTwitterButton;
    this.personalTrainingInstructorVkButton = personalTrainingInstructorVkButton;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorDetailsSocialsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout_ attributes have no container to resolve
    // against, and the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorDetailsSocialsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so parent only supplies layout params here.
    // addView below does the attach, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.component_personal_training_instructor_details_socials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorDetailsSocialsBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a null result breaks out of the block, id
      // still names the absent view; lookups run in this order and the first absent one is
      // reported.
      id = R.id.personalTrainingInstructorFacebookButton;
      AppMaterialButton personalTrainingInstructorFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorFacebookButton == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorInstagramButton;
      AppMaterialButton personalTrainingInstructorInstagramButton = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorInstagramButton == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorTwitterButton;
      AppMaterialButton personalTrainingInstructorTwitterButton = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorTwitterButton == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorVkButton;
      AppMaterialButton personalTrainingInstructorVkButton = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorVkButton == null) {
        break missingId;
      }

      return new ComponentPersonalTrainingInstructorDetailsSocialsBinding((AppLinearLayout) rootView,
          personalTrainingInstructorFacebookButton, personalTrainingInstructorInstagramButton,
          personalTrainingInstructorTwitterButton, personalTrainingInstructorVkButton);
    }
    // For example, with the Twitter button absent, the Facebook and Instagram lookups succeed, id
    // is left at R.id.personalTrainingInstructorTwitterButton, and the message ends in its full
    // name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the instructor details cards layout, where all six content
 * sections are AppMaterialCardView instances. Both inflate overloads end in bind. bind looks up
 * eight required children by id in a fixed order and throws naming the first one that is absent.
 * If all are found, it passes them to the private constructor. No child is wrapped in a nested
 * binding; every field is the view found under its id.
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

public final class ComponentInstructorDetails1CardsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts its argument to AppFrameLayout after all lookups
   * pass, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialCardView instructorDetailsActionsContainer;

  @NonNull
  public final AppMaterialCardView instructorDetailsAwardsContainer;

  /**
   * Here a card view found directly by id, whereas the canvas bindings hold a nested head binding
   * under this id.
   */
  @NonNull
  public final AppMaterialCardView instructorDetailsBaseInfoContainer;

  @NonNull
  public final AppMaterialCardView instructorDetailsBiographyContainer;

  @NonNull
  public final AppMaterialCardView instructorDetailsDescriptionContainer;

  @NonNull
  public final AppProgressBar4 instructorDetailsProgressBar;

  @NonNull
  public final AppMaterialButton instructorDetailsSelectButton;

  @NonNull
  public final AppMaterialCardView instructorDetailsSocialsContainer;

  /**
   * Private, so bind is the only source of instances, and it gets here only once each of the eight
   * lookups found a view.
   */
  private ComponentInstructorDetails1CardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialCardView instructorDetailsActionsContainer,
      @NonNull AppMaterialCardView instructorDetailsAwardsContainer,
      @NonNull AppMaterialCardView instructorDetailsBaseInfoContainer,
      @NonNull AppMaterialCardView instructorDetailsBiographyContainer,
      @NonNull AppMaterialCardView instructorDetailsDescriptionContainer,
      @NonNull AppProgressBar4 instructorDetailsProgressBar,
      @NonNull AppMaterialButton instructorDetailsSelectButton,
      @NonNull AppMaterialCardView instructorDetailsSocialsContainer) {
    this.rootView = rootView;
    this.instructorDetailsActionsContainer = instructorDetailsActionsContainer;
    this.instructorDetailsAwardsContainer = instructorDetailsAwardsContainer;
    this.instructorDetailsBaseInfoContainer = instructorDetailsBaseInfoContainer;
    this.instructorDetailsBiographyContainer = instructorDetailsBiographyContainer;
    this.instructorDetailsDescriptionContainer = instructorDetailsDescriptionContainer;
    this.instructorDetailsProgressBar = instructorDetailsProgressBar;
    this.instructorDetailsSelectButton = instructorDetailsSelectButton;
    this.instructorDetailsSocialsContainer = instructorDetailsSocialsContainer;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInstructorDetails1CardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetails1CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent, if any, only supplies layout parameters; adding
    // to it is done below.
    View root = inflater.inflate(R.layout.component_instructor_details_1_cards, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly. The root joins the parent before bind, so a missing child still throws with the
    // view already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetails1CardsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A failed check breaks to the throw after this block, so the message names only the first
    // absent id in this order. If the description and select button views are both missing, it
    // names the description container.
    missingId: {
      id = R.id.instructorDetailsActionsContainer;
      // The generic lookup is assigned to AppMaterialCardView, so a view that has this id but
      // another type throws ClassCastException here rather than reaching the null check.
      AppMaterialCardView instructorDetailsActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsActionsContainer == null) {
        break missingId;
      }

      id = R.id.instructorDetailsAwardsContainer;
      AppMaterialCardView instructorDetailsAwardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsAwardsContainer == null) {
        break missingId;
      }

      id = R.id.instructorDetailsBaseInfoContainer;
      AppMaterialCardView instructorDetailsBaseInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsBaseInfoContainer == null) {
        break missingId;
      }

      id = R.id.instructorDetailsBiographyContainer;
      AppMaterialCardView instructorDetailsBiographyContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsBiographyContainer == null) {
        break missingId;
      }

      id = R.id.instructorDetailsDescriptionContainer;
      AppMaterialCardView instructorDetailsDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.instructorDetailsProgressBar;
      AppProgressBar4 instructorDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsProgressBar == null) {
        break missingId;
      }

      id = R.id.instructorDetailsSelectButton;
      AppMaterialButton instructorDetailsSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsSelectButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsSocialsContainer;
      AppMaterialCardView instructorDetailsSocialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsSocialsContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so every field of the new instance is
      // non-null.
      return new ComponentInstructorDetails1CardsBinding((AppFrameLayout) rootView,
          instructorDetailsActionsContainer, instructorDetailsAwardsContainer,
          instructorDetailsBaseInfoContainer, instructorDetailsBiographyContainer,
          instructorDetailsDescriptionContainer, instructorDetailsProgressBar,
          instructorDetailsSelectButton, instructorDetailsSocialsContainer);
    }
    // getResourceName gives the kept id in package:type/entry form, ending for example in
    // id/instructorDetailsProgressBar, so the error names the view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

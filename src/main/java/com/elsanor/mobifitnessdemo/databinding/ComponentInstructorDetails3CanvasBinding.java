/*
 * Holds typed references to the views of the component_instructor_details_3_canvas layout so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds each required child by id, wraps the base-info
 * child in its own ComponentInstructorDetailsHead3Binding, and passes everything to the private
 * constructor. Instances come only from bind, so every public field is non-null once a binding
 * exists. A layout missing any listed id fails inside bind instead of producing a partial binding.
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

public final class ComponentInstructorDetails3CanvasBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which returns it
   * typed as AppFrameLayout.
   */
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppLinearLayout instructorDetailsActionsContainer;

  @NonNull
  public final AppLinearLayout instructorDetailsAwardsContainer;

  /**
   * Stored as a nested binding rather than a raw view, so the head layout's own children are
   * reached through this field's members.
   */
  @NonNull
  public final ComponentInstructorDetailsHead3Binding instructorDetailsBaseInfoContainer;

  @NonNull
  public final AppLinearLayout instructorDetailsBiographyContainer;

  @NonNull
  public final AppLinearLayout instructorDetailsDescriptionContainer;

  /**
   * The description text and phone button are bound directly in this layout, while the cards
   * variant binds neither.
   */
  @NonNull
  public final AppTextView4 instructorDetailsDescriptionView;

  @NonNull
  public final AppMaterialButton instructorDetailsPhoneView;

  @NonNull
  public final AppProgressBar4 instructorDetailsProgressBar;

  @NonNull
  public final AppMaterialButton instructorDetailsSelectButton;

  @NonNull
  public final AppLinearLayout instructorDetailsSocialsContainer;

  /**
   * Private, so bind is the only way to get an instance, and bind has already rejected every null
   * lookup before calling it.
   */
  private ComponentInstructorDetails3CanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppLinearLayout instructorDetailsActionsContainer,
      @NonNull AppLinearLayout instructorDetailsAwardsContainer,
      @NonNull ComponentInstructorDetailsHead3Binding instructorDetailsBaseInfoContainer,
      @NonNull AppLinearLayout instructorDetailsBiographyContainer,
      @NonNull AppLinearLayout instructorDetailsDescriptionContainer,
      @NonNull AppTextView4 instructorDetailsDescriptionView,
      @NonNull AppMaterialButton instructorDetailsPhoneView,
      @NonNull AppProgressBar4 instructorDetailsProgressBar,
      @NonNull AppMaterialButton instructorDetailsSelectButton,
      @NonNull AppLinearLayout instructorDetailsSocialsContainer) {
    this.rootView = rootView;
    this.instructorDetailsActionsContainer = instructorDetailsActionsContainer;
    this.instructorDetailsAwardsContainer = instructorDetailsAwardsContainer;
    this.instructorDetailsBaseInfoContainer = instructorDetailsBaseInfoContainer;
    this.instructorDetailsBiographyContainer = instructorDetailsBiographyContainer;
    this.instructorDetailsDescriptionContainer = instructorDetailsDescriptionContainer;
    this.instructorDetailsDescriptionView = instructorDetailsDescriptionView;
    this.instructorDetailsPhoneView = instructorDetailsPhoneView;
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
  public static ComponentInstructorDetails3CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and its layout_ attributes are not
    // turned into layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetails3CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than parent, which is what bind needs. Attaching is done by hand below, and a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.component_instructor_details_3_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetails3CanvasBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: any break skips the constructor and falls through to the throw below, with id
    // still holding the lookup that failed. Each id is stored before its lookup for that reason.
    // For example, if the actions and awards containers are found but the base-info view is not,
    // id is R.id.instructorDetailsBaseInfoContainer when the message is built.
    missingId: {
      id = R.id.instructorDetailsActionsContainer;
      AppLinearLayout instructorDetailsActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsActionsContainer == null) {
        break missingId;
      }

      id = R.id.instructorDetailsAwardsContainer;
      AppLinearLayout instructorDetailsAwardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsAwardsContainer == null) {
        break missingId;
      }

      id = R.id.instructorDetailsBaseInfoContainer;
      View instructorDetailsBaseInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsBaseInfoContainer == null) {
        break missingId;
      }
      // Binds the nested head layout from the found view. Anything that goes wrong inside that
      // call does not pass through this block's missing-id path.
      ComponentInstructorDetailsHead3Binding binding_instructorDetailsBaseInfoContainer = ComponentInstructorDetailsHead3Binding.bind(instructorDetailsBaseInfoContainer);

      id = R.id.instructorDetailsBiographyContainer;
      AppLinearLayout instructorDetailsBiographyContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsBiographyContainer == null) {
        break missingId;
      }

      id = R.id.instructorDetailsDescriptionContainer;
      AppLinearLayout instructorDetailsDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsDescriptionContainer == null) {
        break missingId;
      }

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
      AppLinearLayout instructorDetailsSocialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsSocialsContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AppFrameLayout. Any other root type throws
      // ClassCastException here even when every child was found.
      return new ComponentInstructorDetails3CanvasBinding((AppFrameLayout) rootView,
          instructorDetailsActionsContainer, instructorDetailsAwardsContainer,
          binding_instructorDetailsBaseInfoContainer, instructorDetailsBiographyContainer,
          instructorDetailsDescriptionContainer, instructorDetailsDescriptionView,
          instructorDetailsPhoneView, instructorDetailsProgressBar, instructorDetailsSelectButton,
          instructorDetailsSocialsContainer);
    }
    // getResourceName gives the full package:id/name form, so a missing phone button reads as
    // "Missing required view with ID: <package>:id/instructorDetailsPhoneView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the instructor details canvas layout. Both inflate overloads
 * end in bind. bind looks up eight required children by id in a fixed order and throws with the
 * resource name of the first one that is absent. If all are found, it builds the instance through
 * the private constructor. The base info area is held as a ComponentInstructorDetailsHead1Binding
 * made from that child, while the other five containers are AppLinearLayout views.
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

public final class ComponentInstructorDetails1CanvasBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts its argument to AppFrameLayout, so a root of another
   * type fails with a ClassCastException once every lookup has passed.
   */
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppLinearLayout instructorDetailsActionsContainer;

  @NonNull
  public final AppLinearLayout instructorDetailsAwardsContainer;

  /**
   * Holds what ComponentInstructorDetailsHead1Binding.bind returned for the child with this id,
   * not the child view itself.
   */
  @NonNull
  public final ComponentInstructorDetailsHead1Binding instructorDetailsBaseInfoContainer;

  @NonNull
  public final AppLinearLayout instructorDetailsBiographyContainer;

  @NonNull
  public final AppLinearLayout instructorDetailsDescriptionContainer;

  @NonNull
  public final AppProgressBar4 instructorDetailsProgressBar;

  @NonNull
  public final AppMaterialButton instructorDetailsSelectButton;

  @NonNull
  public final AppLinearLayout instructorDetailsSocialsContainer;

  /**
   * Private, so instances come only from bind, which calls this after every lookup returned a
   * non-null view.
   */
  private ComponentInstructorDetails1CanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppLinearLayout instructorDetailsActionsContainer,
      @NonNull AppLinearLayout instructorDetailsAwardsContainer,
      @NonNull ComponentInstructorDetailsHead1Binding instructorDetailsBaseInfoContainer,
      @NonNull AppLinearLayout instructorDetailsBiographyContainer,
      @NonNull AppLinearLayout instructorDetailsDescriptionContainer,
      @NonNull AppProgressBar4 instructorDetailsProgressBar,
      @NonNull AppMaterialButton instructorDetailsSelectButton,
      @NonNull AppLinearLayout instructorDetailsSocialsContainer) {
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
  public static ComponentInstructorDetails1CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetails1CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach off so it only supplies layout parameters; attaching, when
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.component_instructor_details_1_canvas, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly. The root is added before bind runs, so a missing child throws after the view is
    // already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetails1CanvasBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block to the throw below, so only the first absent id
    // in this order is named. With both the awards and socials containers missing, the message
    // names the awards one.
    missingId: {
      id = R.id.instructorDetailsActionsContainer;
      // The lookup is generic, so a view that has this id but is not an AppLinearLayout fails this
      // assignment with a ClassCastException instead of reaching the null check.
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
      // The head child is found as a plain View and handed whole to the nested bind, which runs
      // before the biography lookup, so anything it throws comes ahead of the later checks.
      ComponentInstructorDetailsHead1Binding binding_instructorDetailsBaseInfoContainer = ComponentInstructorDetailsHead1Binding.bind(instructorDetailsBaseInfoContainer);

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

      return new ComponentInstructorDetails1CanvasBinding((AppFrameLayout) rootView,
          instructorDetailsActionsContainer, instructorDetailsAwardsContainer,
          binding_instructorDetailsBaseInfoContainer, instructorDetailsBiographyContainer,
          instructorDetailsDescriptionContainer, instructorDetailsProgressBar,
          instructorDetailsSelectButton, instructorDetailsSocialsContainer);
    }
    // getResourceName turns the kept id into package:type/entry form, ending for example in
    // id/instructorDetailsSocialsContainer, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the component_instructor_details_3_cards layout. Either
 * inflate overload builds the tree from that layout and passes its root to bind. bind checks eight
 * required ids in a fixed order and calls the private constructor only when all are present, so
 * every public field is non-null on a returned binding. Unlike the canvas variant, each section
 * container here is an AppMaterialCardView, the base-info container is a plain card rather than a
 * nested binding, and no description text or phone button is bound.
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

public final class ComponentInstructorDetails3CardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialCardView instructorDetailsActionsContainer;

  @NonNull
  public final AppMaterialCardView instructorDetailsAwardsContainer;

  /**
   * A card view, not a nested binding, so any children inside it are not reached through this
   * class.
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
   * Reached only from bind, after every lookup has been checked for null.
   */
  private ComponentInstructorDetails3CardsBinding(@NonNull AppFrameLayout rootView,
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
  public static ComponentInstructorDetails3CardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is built without a container's layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetails3CardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. Attaching afterwards
    // keeps that return value while still adding the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.component_instructor_details_3_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetails3CardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out to the throw below. Because id is set before each lookup, it
    // always names the view that was not found. When all eight are found, the method returns from
    // inside the block and the throw is never reached.
    missingId: {
      id = R.id.instructorDetailsActionsContainer;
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

      // The cast requires the layout root to be an AppFrameLayout. Any other root type fails here
      // with ClassCastException.
      return new ComponentInstructorDetails3CardsBinding((AppFrameLayout) rootView,
          instructorDetailsActionsContainer, instructorDetailsAwardsContainer,
          instructorDetailsBaseInfoContainer, instructorDetailsBiographyContainer,
          instructorDetailsDescriptionContainer, instructorDetailsProgressBar,
          instructorDetailsSelectButton, instructorDetailsSocialsContainer);
    }
    // Turns the failing integer id into its package:id/name resource name for the message. A
    // missing select button is therefore reported by its entry name,
    // instructorDetailsSelectButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

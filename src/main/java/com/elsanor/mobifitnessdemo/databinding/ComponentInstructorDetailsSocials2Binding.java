/*
 * Wraps the social share layout used on instructor details, holding its root AppConstraintLayout
 * and seven AppShareButton children found once by id. Callers use inflate, which builds the view
 * tree and passes it to bind, or call bind directly on a tree they already have. bind looks up
 * each button in a fixed order and builds the object only when all seven are found. The fields are
 * final, so each reference stays tied to the one tree it was bound from.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppShareButton;

/**
 * The constructor is private, so instances come only from bind and never hold a null view.
 */
public final class ComponentInstructorDetailsSocials2Binding implements ViewBinding {
  /**
   * Private, and read through getRoot, which meets the ViewBinding contract with the narrower
   * AppConstraintLayout type.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppShareButton instructorDetailsFacebookButton;

  @NonNull
  public final AppShareButton instructorDetailsInstagramButton;

  @NonNull
  public final AppShareButton instructorDetailsOdnoklassnikiButton;

  @NonNull
  public final AppShareButton instructorDetailsTelegramButton;

  @NonNull
  public final AppShareButton instructorDetailsTwitterButton;

  @NonNull
  public final AppShareButton instructorDetailsVkButton;

  @NonNull
  public final AppShareButton instructorDetailsWhatsAppButton;

  /**
   * Stores the views without checking them, because bind has already turned any missing view into
   * an exception.
   */
  private ComponentInstructorDetailsSocials2Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppShareButton instructorDetailsFacebookButton,
      @NonNull AppShareButton instructorDetailsInstagramButton,
      @NonNull AppShareButton instructorDetailsOdnoklassnikiButton,
      @NonNull AppShareButton instructorDetailsTelegramButton,
      @NonNull AppShareButton instructorDetailsTwitterButton,
      @NonNull AppShareButton instructorDetailsVkButton,
      @NonNull AppShareButton instructorDetailsWhatsAppButton) {
    this.rootView = rootView;
    this.instructorDetailsFacebookButton = instructorDetailsFacebookButton;
    this.instructorDetailsInstagramButton = instructorDetailsInstagramButton;
    this.instructorDetailsOdnoklassnikiButton = instructorDetailsOdnoklassnikiButton;
    this.instructorDetailsTelegramButton = instructorDetailsTelegramButton;
    this.instructorDetailsTwitterButton = instructorDetailsTwitterButton;
    this.instructorDetailsVkButton = instructorDetailsVkButton;
    this.instructorDetailsWhatsAppButton = instructorDetailsWhatsAppButton;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInstructorDetailsSocials2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean the view gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetailsSocials2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that parent can still supply layout params, while any
    // attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.component_instructor_details_socials_2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetailsSocials2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and reaches the
    // exception code below.
    missingId: {
      id = R.id.instructorDetailsFacebookButton;
      AppShareButton instructorDetailsFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsFacebookButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsInstagramButton;
      AppShareButton instructorDetailsInstagramButton = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout lacks the Instagram button, the Facebook lookup succeeds, this
      // check breaks with id still set to the Instagram id, and the five later lookups never run.
      if (instructorDetailsInstagramButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsOdnoklassnikiButton;
      AppShareButton instructorDetailsOdnoklassnikiButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsOdnoklassnikiButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsTelegramButton;
      AppShareButton instructorDetailsTelegramButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsTelegramButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsTwitterButton;
      AppShareButton instructorDetailsTwitterButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsTwitterButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsVkButton;
      AppShareButton instructorDetailsVkButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsVkButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsWhatsAppButton;
      AppShareButton instructorDetailsWhatsAppButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsWhatsAppButton == null) {
        break missingId;
      }

      // The cast assumes the root is an AppConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-id error.
      return new ComponentInstructorDetailsSocials2Binding((AppConstraintLayout) rootView,
          instructorDetailsFacebookButton, instructorDetailsInstagramButton,
          instructorDetailsOdnoklassnikiButton, instructorDetailsTelegramButton,
          instructorDetailsTwitterButton, instructorDetailsVkButton, instructorDetailsWhatsAppButton);
    }
    // getResourceName gives the package:type/entry form, so the Instagram case above reports
    // com.elsanor.mobifitnessdemo:id/instructorDetailsInstagramButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

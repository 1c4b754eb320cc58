/*
 * Binds the social-links block of instructor details: a root AppConstraintLayout holding seven
 * AppShareButton views and one AppTextView4 title, all resolved once by id. inflate builds the
 * tree from its layout resource and passes it to bind, or a caller can bind an existing tree
 * directly. bind checks the eight views in a fixed order and stops at the first absent one with an
 * exception that names it, so a returned binding always has every field set. Because the fields
 * are final, the binding cannot be pointed at another tree later.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Built only through bind, since the constructor is private; each instance belongs to a single
 * inflated tree.
 */
public final class ComponentInstructorDetailsSocials3Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppShareButton instructorDetailsFacebookButton;

  @NonNull
  public final AppShareButton instructorDetailsInstagramButton;

  @NonNull
  public final AppShareButton instructorDetailsOdnoklassnikiButton;

  /**
   * The one non-button child; like the buttons it is required, so a layout without it cannot be
   * bound.
   */
  @NonNull
  public final AppTextView4 instructorDetailsSocialTitle;

  @NonNull
  public final AppShareButton instructorDetailsTelegramButton;

  @NonNull
  public final AppShareButton instructorDetailsTwitterButton;

  @NonNull
  public final AppShareButton instructorDetailsVkButton;

  @NonNull
  public final AppShareButton instructorDetailsWhatsAppButton;

  /**
   * Takes the views in the same order bind finds them, with the title between the Odnoklassniki
   * and Telegram buttons.
   */
  private ComponentInstructorDetailsSocials3Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppShareButton instructorDetailsFacebookButton,
      @NonNull AppShareButton instructorDetailsInstagramButton,
      @NonNull AppShareButton instructorDetailsOdnoklassnikiButton,
      @NonNull AppTextView4 instructorDetailsSocialTitle,
      @NonNull AppShareButton instructorDetailsTelegramButton,
      @NonNull AppShareButton instructorDetailsTwitterButton,
      @NonNull AppShareButton instructorDetailsVkButton,
      @NonNull AppShareButton instructorDetailsWhatsAppButton) {
    this.rootView = rootView;
    this.instructorDetailsFacebookButton = instructorDetailsFacebookButton;
    this.instructorDetailsInstagramButton = instructorDetailsInstagramButton;
    this.instructorDetailsOdnoklassnikiButton = instructorDetailsOdnoklassnikiButton;
    this.instructorDetailsSocialTitle = instructorDetailsSocialTitle;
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
  public static ComponentInstructorDetailsSocials3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetailsSocials3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent shape the layout params
    // without adding the view yet.
    View root = inflater.inflate(R.layout.component_instructor_details_socials_3, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetailsSocials3Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup; after a break it identifies the view that was absent.
    int id;
    // Every null result breaks out of this block, bypassing the constructor call and reaching the
    // exception below.
    missingId: {
      id = R.id.instructorDetailsFacebookButton;
      AppShareButton instructorDetailsFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsFacebookButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsInstagramButton;
      AppShareButton instructorDetailsInstagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsInstagramButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsOdnoklassnikiButton;
      AppShareButton instructorDetailsOdnoklassnikiButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsOdnoklassnikiButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsSocialTitle;
      AppTextView4 instructorDetailsSocialTitle = ViewBindings.findChildViewById(rootView, id);
      // For example, if only the title is absent, the three button lookups above succeed, this
      // check breaks with id equal to the title id, and the Telegram, Twitter, Vk and WhatsApp
      // lookups are skipped.
      if (instructorDetailsSocialTitle == null) {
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

      // The cast requires the root to be an AppConstraintLayout; a different root fails with
      // ClassCastException rather than the missing-view message.
      return new ComponentInstructorDetailsSocials3Binding((AppConstraintLayout) rootView,
          instructorDetailsFacebookButton, instructorDetailsInstagramButton,
          instructorDetailsOdnoklassnikiButton, instructorDetailsSocialTitle,
          instructorDetailsTelegramButton, instructorDetailsTwitterButton, instructorDetailsVkButton,
          instructorDetailsWhatsAppButton);
    }
    // For the missing-title case above this yields
    // com.elsanor.mobifitnessdemo:id/instructorDetailsSocialTitle, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

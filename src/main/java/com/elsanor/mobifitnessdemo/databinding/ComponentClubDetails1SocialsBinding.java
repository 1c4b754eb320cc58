/*
 * Wraps the club-details share section so callers get its views as fields instead of looking them
 * up. The inflate overloads load R.layout.component_club_details_1_socials and pass the root to
 * bind. bind finds seven AppShareButton children and one AppTextView4 title under the root and
 * hands them to the private constructor. A binding comes back only when all eight views exist;
 * otherwise bind throws. getRoot returns the AppConstraintLayout root so the caller can place it
 * on screen.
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

public final class ComponentClubDetails1SocialsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it receives to
   * this type.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppShareButton clubDetailsShareFacebookButton;

  @NonNull
  public final AppShareButton clubDetailsShareInstagramButton;

  @NonNull
  public final AppShareButton clubDetailsShareOdnoklassnikiButton;

  @NonNull
  public final AppShareButton clubDetailsShareTelegramButton;

  @NonNull
  public final AppTextView4 clubDetailsShareTitle;

  @NonNull
  public final AppShareButton clubDetailsShareTwitterButton;

  @NonNull
  public final AppShareButton clubDetailsShareVkButton;

  @NonNull
  public final AppShareButton clubDetailsShareWhatsAppButton;

  /**
   * Private, so an instance comes only from bind, and only after each of the eight children has
   * been found non-null.
   */
  private ComponentClubDetails1SocialsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppShareButton clubDetailsShareFacebookButton,
      @NonNull AppShareButton clubDetailsShareInstagramButton,
      @NonNull AppShareButton clubDetailsShareOdnoklassnikiButton,
      @NonNull AppShareButton clubDetailsShareTelegramButton,
      @NonNull AppTextView4 clubDetailsShareTitle,
      @NonNull AppShareButton clubDetailsShareTwitterButton,
      @NonNull AppShareButton clubDetailsShareVkButton,
      @NonNull AppShareButton clubDetailsShareWhatsAppButton) {
    this.rootView = rootView;
    this.clubDetailsShareFacebookButton = clubDetailsShareFacebookButton;
    this.clubDetailsShareInstagramButton = clubDetailsShareInstagramButton;
    this.clubDetailsShareOdnoklassnikiButton = clubDetailsShareOdnoklassnikiButton;
    this.clubDetailsShareTelegramButton = clubDetailsShareTelegramButton;
    this.clubDetailsShareTitle = clubDetailsShareTitle;
    this.clubDetailsShareTwitterButton = clubDetailsShareTwitterButton;
    this.clubDetailsShareVkButton = clubDetailsShareVkButton;
    this.clubDetailsShareWhatsAppButton = clubDetailsShareWhatsAppButton;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubDetails1SocialsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and it is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubDetails1SocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only uses parent to build layout params and does
    // not add the view itself.
    View root = inflater.inflate(R.layout.component_club_details_1_socials, parent, false);
    // The adding happens here instead, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubDetails1SocialsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // id is set before each lookup, so after a break it still holds the first absent view. For
    // example, if the Facebook button is found but the Instagram button is not, the exception
    // names clubDetailsShareInstagramButton and the later six lookups never run.
    missingId: {
      id = R.id.clubDetailsShareFacebookButton;
      AppShareButton clubDetailsShareFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsShareFacebookButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsShareInstagramButton;
      AppShareButton clubDetailsShareInstagramButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsShareInstagramButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsShareOdnoklassnikiButton;
      AppShareButton clubDetailsShareOdnoklassnikiButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsShareOdnoklassnikiButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsShareTelegramButton;
      AppShareButton clubDetailsShareTelegramButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsShareTelegramButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsShareTitle;
      AppTextView4 clubDetailsShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsShareTitle == null) {
        break missingId;
      }

      id = R.id.clubDetailsShareTwitterButton;
      AppShareButton clubDetailsShareTwitterButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsShareTwitterButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsShareVkButton;
      AppShareButton clubDetailsShareVkButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsShareVkButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsShareWhatsAppButton;
      AppShareButton clubDetailsShareWhatsAppButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsShareWhatsAppButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. rootView must itself be an
      // AppConstraintLayout, or this cast throws ClassCastException.
      return new ComponentClubDetails1SocialsBinding((AppConstraintLayout) rootView,
          clubDetailsShareFacebookButton, clubDetailsShareInstagramButton,
          clubDetailsShareOdnoklassnikiButton, clubDetailsShareTelegramButton,
          clubDetailsShareTitle, clubDetailsShareTwitterButton, clubDetailsShareVkButton,
          clubDetailsShareWhatsAppButton);
    }
    // getResourceName returns the full name in package:type/entry form, so the message shows the
    // exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

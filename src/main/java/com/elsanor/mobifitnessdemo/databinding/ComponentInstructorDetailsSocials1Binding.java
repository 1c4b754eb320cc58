/*
 * Binds the instructor-details social-links layout and gives typed access to its root and its
 * seven buttons. Either inflate overload inflates the layout and passes the root to bind, or a
 * caller may pass an inflated root to bind directly. bind looks up each button by id in a fixed
 * order and creates the object through the private constructor only after all seven are found, so
 * every public button field is non-null. If a button is missing, bind throws a
 * NullPointerException with that button's resource name.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

public final class ComponentInstructorDetailsSocials1Binding {
  /**
   * Private root returned by both getRoot methods; bind casts the passed view to this class, so a
   * root of any other class throws ClassCastException.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * All seven button fields share one class, so each lookup in bind checks only the id, and any
   * view found under it must be that class or the assignment throws ClassCastException.
   */
  @NonNull
  public final AppMaterialButton instructorDetailsFacebookButton;

  @NonNull
  public final AppMaterialButton instructorDetailsInstagramButton;

  @NonNull
  public final AppMaterialButton instructorDetailsOdnoklassnikiButton;

  @NonNull
  public final AppMaterialButton instructorDetailsTelegramButton;

  @NonNull
  public final AppMaterialButton instructorDetailsTwitterButton;

  @NonNull
  public final AppMaterialButton instructorDetailsVkButton;

  @NonNull
  public final AppMaterialButton instructorDetailsWhatsAppButton;

  private ComponentInstructorDetailsSocials1Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton instructorDetailsFacebookButton,
      @NonNull AppMaterialButton instructorDetailsInstagramButton,
      @NonNull AppMaterialButton instructorDetailsOdnoklassnikiButton,
      @NonNull AppMaterialButton instructorDetailsTelegramButton,
      @NonNull AppMaterialButton instructorDetailsTwitterButton,
      @NonNull AppMaterialButton instructorDetailsVkButton,
      @NonNull AppMaterialButton instructorDetailsWhatsAppButton) {
    this.rootView = rootView;
    this.instructorDetailsFacebookButton = instructorDetailsFacebookButton;
    this.instructorDetailsInstagramButton = instructorDetailsInstagramButton;
    this.instructorDetailsOdnoklassnikiButton = instructorDetailsOdnoklassnikiButton;
    this.instructorDetailsTelegramButton = instructorDetailsTelegramButton;
    this.instructorDetailsTwitterButton = instructorDetailsTwitterButton;
    this.instructorDetailsVkButton = instructorDetailsVkButton;
    this.instructorDetailsWhatsAppButton = instructorDetailsWhatsAppButton;
  }

  /**
   * Gives back the same root as getRoot_2, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public AppConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ComponentInstructorDetailsSocials1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller receives a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetailsSocials1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params for the root, and
    // the attach follows below.
    View root = inflater.inflate(R.layout.component_instructor_details_socials_1, parent, false);
    // With this true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing button surfaces as an exception with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetailsSocials1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Buttons are checked in this order, so the error names the earliest missing one; if the
      // Telegram and WhatsApp buttons are both absent, the Telegram id is reported.
      id = R.id.instructorDetailsFacebookButton;
      // findChildViewById looks only below the root, so the root's own id never matches a button.
      AppMaterialButton instructorDetailsFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsFacebookButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsInstagramButton;
      AppMaterialButton instructorDetailsInstagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsInstagramButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsOdnoklassnikiButton;
      AppMaterialButton instructorDetailsOdnoklassnikiButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsOdnoklassnikiButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsTelegramButton;
      AppMaterialButton instructorDetailsTelegramButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsTelegramButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsTwitterButton;
      AppMaterialButton instructorDetailsTwitterButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsTwitterButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsVkButton;
      AppMaterialButton instructorDetailsVkButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsVkButton == null) {
        break missingId;
      }

      id = R.id.instructorDetailsWhatsAppButton;
      AppMaterialButton instructorDetailsWhatsAppButton = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsWhatsAppButton == null) {
        break missingId;
      }

      return new ComponentInstructorDetailsSocials1Binding((AppConstraintLayout) rootView,
          instructorDetailsFacebookButton, instructorDetailsInstagramButton,
          instructorDetailsOdnoklassnikiButton, instructorDetailsTelegramButton,
          instructorDetailsTwitterButton, instructorDetailsVkButton, instructorDetailsWhatsAppButton);
    }
    // getResourceName yields package:type/entry, for example ...:id/instructorDetailsVkButton when
    // that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

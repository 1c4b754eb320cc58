/*
 * Gives typed access to the views of the component_profile_old_cards layout. The layout has a
 * frame root with a club title, a logout button and a progress view, plus loyalty, passport and
 * personal sections. Each section pairs a card container with a title. inflate inflates the layout
 * and hands its root to bind; bind can also be called on a view inflated elsewhere. bind finds the
 * nine children by id in a fixed order and constructs the binding only if every one exists,
 * otherwise it throws with the first missing id's name.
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

public final class ComponentProfileOldCardsBinding implements ViewBinding {
  /**
   * The frame root, exposed only through getRoot as the same object bind received.
   */
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 profileOldClubTitle;

  @NonNull
  public final AppMaterialButton profileOldLogoutButton;

  /**
   * The three section containers here are AppMaterialCardView, and no divider view is bound.
   */
  @NonNull
  public final AppMaterialCardView profileOldLoyaltyContainer;

  @NonNull
  public final AppTextView4 profileOldLoyaltyTitle;

  @NonNull
  public final AppMaterialCardView profileOldPassportContainer;

  @NonNull
  public final AppTextView4 profileOldPassportTitle;

  @NonNull
  public final AppMaterialCardView profileOldPersonalContainer;

  @NonNull
  public final AppTextView4 profileOldPersonalTitle;

  @NonNull
  public final AppProgressBar4 profileOldProgressView;

  /**
   * Private; bind calls it only after every lookup returned a non-null view.
   */
  private ComponentProfileOldCardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 profileOldClubTitle, @NonNull AppMaterialButton profileOldLogoutButton,
      @NonNull AppMaterialCardView profileOldLoyaltyContainer,
      @NonNull AppTextView4 profileOldLoyaltyTitle,
      @NonNull AppMaterialCardView profileOldPassportContainer,
      @NonNull AppTextView4 profileOldPassportTitle,
      @NonNull AppMaterialCardView profileOldPersonalContainer,
      @NonNull AppTextView4 profileOldPersonalTitle,
      @NonNull AppProgressBar4 profileOldProgressView) {
    this.rootView = rootView;
    this.profileOldClubTitle = profileOldClubTitle;
    this.profileOldLogoutButton = profileOldLogoutButton;
    this.profileOldLoyaltyContainer = profileOldLoyaltyContainer;
    this.profileOldLoyaltyTitle = profileOldLoyaltyTitle;
    this.profileOldPassportContainer = profileOldPassportContainer;
    this.profileOldPassportTitle = profileOldPassportTitle;
    this.profileOldPersonalContainer = profileOldPersonalContainer;
    this.profileOldPersonalTitle = profileOldPersonalTitle;
    this.profileOldProgressView = profileOldProgressView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root comes back detached.
   */
  @NonNull
  public static ComponentProfileOldCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileOldCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root itself, which
    // bind expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.component_profile_old_cards, parent, false);
    // Adding happens by hand; attachToParent true with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileOldCardsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups run top to bottom and the first null breaks to the throw below. Example: if the
    // first eight children exist but profileOldProgressView is missing, id is
    // R.id.profileOldProgressView at the break and the message names it.
    missingId: {
      id = R.id.profileOldClubTitle;
      AppTextView4 profileOldClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileOldClubTitle == null) {
        break missingId;
      }

      id = R.id.profileOldLogoutButton;
      AppMaterialButton profileOldLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (profileOldLogoutButton == null) {
        break missingId;
      }

      id = R.id.profileOldLoyaltyContainer;
      // The assignment casts the found view to AppMaterialCardView; a different view class under
      // this id throws ClassCastException instead of the missing-view error.
      AppMaterialCardView profileOldLoyaltyContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileOldLoyaltyContainer == null) {
        break missingId;
      }

      id = R.id.profileOldLoyaltyTitle;
      AppTextView4 profileOldLoyaltyTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileOldLoyaltyTitle == null) {
        break missingId;
      }

      id = R.id.profileOldPassportContainer;
      AppMaterialCardView profileOldPassportContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileOldPassportContainer == null) {
        break missingId;
      }

      id = R.id.profileOldPassportTitle;
      AppTextView4 profileOldPassportTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileOldPassportTitle == null) {
        break missingId;
      }

      id = R.id.profileOldPersonalContainer;
      AppMaterialCardView profileOldPersonalContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileOldPersonalContainer == null) {
        break missingId;
      }

      id = R.id.profileOldPersonalTitle;
      AppTextView4 profileOldPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileOldPersonalTitle == null) {
        break missingId;
      }

      id = R.id.profileOldProgressView;
      AppProgressBar4 profileOldProgressView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldProgressView == null) {
        break missingId;
      }

      // rootView must itself be an AppFrameLayout, or this cast throws ClassCastException after
      // all children were found.
      return new ComponentProfileOldCardsBinding((AppFrameLayout) rootView, profileOldClubTitle,
          profileOldLogoutButton, profileOldLoyaltyContainer, profileOldLoyaltyTitle,
          profileOldPassportContainer, profileOldPassportTitle, profileOldPersonalContainer,
          profileOldPersonalTitle, profileOldProgressView);
    }
    // getResourceName turns the int into its package:id/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

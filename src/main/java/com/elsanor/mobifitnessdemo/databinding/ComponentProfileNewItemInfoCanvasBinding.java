/*
 * Binds the profile info panel, a linear layout holding text views, icon views, dividers, buttons,
 * nested layouts and an image view. bind looks up nineteen children by id under the root, in the
 * order the fields are declared. It breaks out at the first missing one, so the exception names
 * only that view even when others are absent too. Only when every lookup succeeds is the root cast
 * and the binding built, so its public fields are all non-null and fixed for its life. The inflate
 * overloads create the tree and end in the same bind.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewItemInfoCanvasBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind's cast requires the layout's top element to be an
   * AppLinearLayout.
   */
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * Each public field is a view found under the root during bind, by the id used in the matching
   * lookup; none can be null because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AppDivider cardDivider;

  @NonNull
  public final AppDivider documentDivider;

  @NonNull
  public final AppMaterialButton giftCertificateButton;

  @NonNull
  public final AppIconView icon;

  @NonNull
  public final AppIconView profileAccountIconView;

  @NonNull
  public final AppConstraintLayout profileAccountLayout;

  @NonNull
  public final AppMaterialButton profileCardView;

  @NonNull
  public final AppTextView4 profileClubView;

  @NonNull
  public final AppMaterialButton profileDocumentsButton;

  @NonNull
  public final AppTextView4 profileNameView;

  @NonNull
  public final AppIconView profilePhoneIconView;

  @NonNull
  public final AppTextView4 profilePhoneView;

  /**
   * Typed as the plain ConstraintLayout rather than the app's widget class, so the view with this
   * id only needs to be a ConstraintLayout or a subclass; any other class throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ConstraintLayout profileReferralCodeContainer;

  @NonNull
  public final AppTextView4 referralCode;

  @NonNull
  public final AppTextView4 referralCodeForFriends;

  @NonNull
  public final AppLinearLayout referralCodeLinear;

  @NonNull
  public final AppTextView4 referralCodeTitle;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppMaterialButton userRecurrents;

  /**
   * Private, so a binding only comes from bind, which has already found every argument; parameters
   * follow field order.
   */
  private ComponentProfileNewItemInfoCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppDivider cardDivider, @NonNull AppDivider documentDivider,
      @NonNull AppMaterialButton giftCertificateButton, @NonNull AppIconView icon,
      @NonNull AppIconView profileAccountIconView, @NonNull AppConstraintLayout profileAccountLayout,
      @NonNull AppMaterialButton profileCardView, @NonNull AppTextView4 profileClubView,
      @NonNull AppMaterialButton profileDocumentsButton, @NonNull AppTextView4 profileNameView,
      @NonNull AppIconView profilePhoneIconView, @NonNull AppTextView4 profilePhoneView,
      @NonNull ConstraintLayout profileReferralCodeContainer, @NonNull AppTextView4 referralCode,
      @NonNull AppTextView4 referralCodeForFriends, @NonNull AppLinearLayout referralCodeLinear,
      @NonNull AppTextView4 referralCodeTitle, @NonNull AppCompatImageView shareIcon,
      @NonNull AppMaterialButton userRecurrents) {
    this.rootView = rootView;
    this.cardDivider = cardDivider;
    this.documentDivider = documentDivider;
    this.giftCertificateButton = giftCertificateButton;
    this.icon = icon;
    this.profileAccountIconView = profileAccountIconView;
    this.profileAccountLayout = profileAccountLayout;
    this.profileCardView = profileCardView;
    this.profileClubView = profileClubView;
    this.profileDocumentsButton = profileDocumentsButton;
    this.profileNameView = profileNameView;
    this.profilePhoneIconView = profilePhoneIconView;
    this.profilePhoneView = profilePhoneView;
    this.profileReferralCodeContainer = profileReferralCodeContainer;
    this.referralCode = referralCode;
    this.referralCodeForFriends = referralCodeForFriends;
    this.referralCodeLinear = referralCodeLinear;
    this.referralCodeTitle = referralCodeTitle;
    this.shareIcon = shareIcon;
    this.userRecurrents = userRecurrents;
  }

  /**
   * Returns the same AppLinearLayout given to bind; the narrowed return type lets callers use it
   * as that class without a cast.
   */
  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewItemInfoCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached, so the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewItemInfoCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate's result is the linear layout itself, which bind casts; had
    // inflate attached, it would return parent instead. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_profile_new_item_info_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewItemInfoCanvasBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order, so with several views missing the message names the earliest
      // in this list; for example, if both the gift certificate button and the share icon are
      // absent, only the gift certificate button's id is reported.
      id = R.id.card_divider;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id; the result is cast to the declared type on assignment, so a view of another class
      // throws ClassCastException instead of breaking out.
      AppDivider cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.document_divider;
      AppDivider documentDivider = ViewBindings.findChildViewById(rootView, id);
      if (documentDivider == null) {
        break missingId;
      }

      id = R.id.gift_certificate_button;
      AppMaterialButton giftCertificateButton = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificateButton == null) {
        break missingId;
      }

      id = R.id.icon;
      AppIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.profileAccountIconView;
      AppIconView profileAccountIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountIconView == null) {
        break missingId;
      }

      id = R.id.profileAccountLayout;
      AppConstraintLayout profileAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAccountLayout == null) {
        break missingId;
      }

      id = R.id.profileCardView;
      AppMaterialButton profileCardView = ViewBindings.findChildViewById(rootView, id);
      if (profileCardView == null) {
        break missingId;
      }

      id = R.id.profileClubView;
      AppTextView4 profileClubView = ViewBindings.findChildViewById(rootView, id);
      if (profileClubView == null) {
        break missingId;
      }

      id = R.id.profileDocumentsButton;
      AppMaterialButton profileDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (profileDocumentsButton == null) {
        break missingId;
      }

      id = R.id.profileNameView;
      AppTextView4 profileNameView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameView == null) {
        break missingId;
      }

      id = R.id.profilePhoneIconView;
      AppIconView profilePhoneIconView = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneIconView == null) {
        break missingId;
      }

      id = R.id.profilePhoneView;
      AppTextView4 profilePhoneView = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneView == null) {
        break missingId;
      }

      // Ids in this layout mix snake_case and camelCase, but the fields are camelCase either way,
      // as profile_referral_code_container maps to profileReferralCodeContainer.
      id = R.id.profile_referral_code_container;
      ConstraintLayout profileReferralCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileReferralCodeContainer == null) {
        break missingId;
      }

      id = R.id.referral_code;
      AppTextView4 referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.referral_code_for_friends;
      AppTextView4 referralCodeForFriends = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeForFriends == null) {
        break missingId;
      }

      id = R.id.referral_code_linear;
      AppLinearLayout referralCodeLinear = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeLinear == null) {
        break missingId;
      }

      id = R.id.referral_code_title;
      AppTextView4 referralCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeTitle == null) {
        break missingId;
      }

      id = R.id.share_icon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.user_recurrents;
      AppMaterialButton userRecurrents = ViewBindings.findChildViewById(rootView, id);
      if (userRecurrents == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast throws if the layout's top
      // element is not an AppLinearLayout.
      return new ComponentProfileNewItemInfoCanvasBinding((AppLinearLayout) rootView, cardDivider,
          documentDivider, giftCertificateButton, icon, profileAccountIconView, profileAccountLayout,
          profileCardView, profileClubView, profileDocumentsButton, profileNameView,
          profilePhoneIconView, profilePhoneView, profileReferralCodeContainer, referralCode,
          referralCodeForFriends, referralCodeLinear, referralCodeTitle, shareIcon, userRecurrents);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the cards body of the profile service details, an AppLinearLayout root with twelve
 * required children resolved by bind in declaration order. The active period, freeze, guest visits
 * and title containers are AppMaterialCardView here, while the recurrent container and the root
 * stay AppLinearLayout. Because of this, these fields differ in type from the same-named fields of
 * the canvas body binding, and code written against one holder cannot take the other. bind returns
 * a fully populated holder or throws a NullPointerException naming the first missing view.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileServiceDetailsBodyCardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * Typed as a card view; code that needs only View methods on this container can treat both body
   * bindings alike through that supertype.
   */
  @NonNull
  public final AppMaterialCardView profileServiceDetailsActivePeriodContainer;

  @NonNull
  public final AppTextView4 profileServiceDetailsActivePeriodView;

  @NonNull
  public final AppTextView4 profileServiceDetailsExpiresView;

  @NonNull
  public final AppMaterialCardView profileServiceDetailsFreezeContainer;

  @NonNull
  public final AppMaterialButton profileServiceDetailsGuestVisitsButton;

  @NonNull
  public final AppMaterialCardView profileServiceDetailsGuestVisitsContainer;

  @NonNull
  public final AppTextView4 profileServiceDetailsPriceTypeView;

  @NonNull
  public final AppMaterialButton profileServiceDetailsProlongButton;

  /**
   * Unlike the other four containers in this holder, the recurrent container is still an
   * AppLinearLayout.
   */
  @NonNull
  public final AppLinearLayout profileServiceDetailsRecurrentContainer;

  @NonNull
  public final AppTextView4 profileServiceDetailsStatusView;

  @NonNull
  public final AppMaterialCardView profileServiceDetailsTitleContainer;

  @NonNull
  public final AppTextView4 profileServiceDetailsTitleView;

  /**
   * Private so a holder is only built by bind, after all twelve lookups have returned non-null
   * views.
   */
  private ComponentProfileServiceDetailsBodyCardsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialCardView profileServiceDetailsActivePeriodContainer,
      @NonNull AppTextView4 profileServiceDetailsActivePeriodView,
      @NonNull AppTextView4 profileServiceDetailsExpiresView,
      @NonNull AppMaterialCardView profileServiceDetailsFreezeContainer,
      @NonNull AppMaterialButton profileServiceDetailsGuestVisitsButton,
      @NonNull AppMaterialCardView profileServiceDetailsGuestVisitsContainer,
      @NonNull AppTextView4 profileServiceDetailsPriceTypeView,
      @NonNull AppMaterialButton profileServiceDetailsProlongButton,
      @NonNull AppLinearLayout profileServiceDetailsRecurrentContainer,
      @NonNull AppTextView4 profileServiceDetailsStatusView,
      @NonNull AppMaterialCardView profileServiceDetailsTitleContainer,
      @NonNull AppTextView4 profileServiceDetailsTitleView) {
    this.rootView = rootView;
    this.profileServiceDetailsActivePeriodContainer = profileServiceDetailsActivePeriodContainer;
    this.profileServiceDetailsActivePeriodView = profileServiceDetailsActivePeriodView;
    this.profileServiceDetailsExpiresView = profileServiceDetailsExpiresView;
    this.profileServiceDetailsFreezeContainer = profileServiceDetailsFreezeContainer;
    this.profileServiceDetailsGuestVisitsButton = profileServiceDetailsGuestVisitsButton;
    this.profileServiceDetailsGuestVisitsContainer = profileServiceDetailsGuestVisitsContainer;
    this.profileServiceDetailsPriceTypeView = profileServiceDetailsPriceTypeView;
    this.profileServiceDetailsProlongButton = profileServiceDetailsProlongButton;
    this.profileServiceDetailsRecurrentContainer = profileServiceDetailsRecurrentContainer;
    this.profileServiceDetailsStatusView = profileServiceDetailsStatusView;
    this.profileServiceDetailsTitleContainer = profileServiceDetailsTitleContainer;
    this.profileServiceDetailsTitleView = profileServiceDetailsTitleView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileServiceDetailsBodyCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root's layout parameters from the layout file are not
    // applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceDetailsBodyCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than parent; attachToParent set to true
    // then requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.component_profile_service_details_body_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileServiceDetailsBodyCardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so at a break id identifies the view that was
      // missing, not the last one found.
      id = R.id.profileServiceDetailsActivePeriodContainer;
      AppMaterialCardView profileServiceDetailsActivePeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsActivePeriodContainer == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsActivePeriodView;
      AppTextView4 profileServiceDetailsActivePeriodView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsActivePeriodView == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsExpiresView;
      AppTextView4 profileServiceDetailsExpiresView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsExpiresView == null) {
        break missingId;
      }

      // The requested type is inferred from the local variable. If the view under this id is not
      // an AppMaterialCardView, the assignment fails with ClassCastException instead of taking the
      // break path.
      id = R.id.profileServiceDetailsFreezeContainer;
      AppMaterialCardView profileServiceDetailsFreezeContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsFreezeContainer == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsGuestVisitsButton;
      AppMaterialButton profileServiceDetailsGuestVisitsButton = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsGuestVisitsButton == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsGuestVisitsContainer;
      AppMaterialCardView profileServiceDetailsGuestVisitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsGuestVisitsContainer == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsPriceTypeView;
      AppTextView4 profileServiceDetailsPriceTypeView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsPriceTypeView == null) {
        break missingId;
      }

      // A layout that lacks either button fails binding as a whole; no field of the holder is ever
      // left null.
      id = R.id.profileServiceDetailsProlongButton;
      AppMaterialButton profileServiceDetailsProlongButton = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsProlongButton == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsRecurrentContainer;
      AppLinearLayout profileServiceDetailsRecurrentContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsRecurrentContainer == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsStatusView;
      AppTextView4 profileServiceDetailsStatusView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsStatusView == null) {
        break missingId;
      }

      // Lookups search below rootView, so the root's own id is never matched by these calls.
      id = R.id.profileServiceDetailsTitleContainer;
      AppMaterialCardView profileServiceDetailsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsTitleContainer == null) {
        break missingId;
      }

      // Worked case: with every earlier view present and the title view absent, id ends as
      // R.id.profileServiceDetailsTitleView, and that is the entry named in the exception.
      id = R.id.profileServiceDetailsTitleView;
      AppTextView4 profileServiceDetailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsTitleView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is an AppLinearLayout; another root type
      // throws ClassCastException here after all lookups succeed.
      return new ComponentProfileServiceDetailsBodyCardsBinding((AppLinearLayout) rootView,
          profileServiceDetailsActivePeriodContainer, profileServiceDetailsActivePeriodView,
          profileServiceDetailsExpiresView, profileServiceDetailsFreezeContainer,
          profileServiceDetailsGuestVisitsButton, profileServiceDetailsGuestVisitsContainer,
          profileServiceDetailsPriceTypeView, profileServiceDetailsProlongButton,
          profileServiceDetailsRecurrentContainer, profileServiceDetailsStatusView,
          profileServiceDetailsTitleContainer, profileServiceDetailsTitleView);
    }
    // Only a break reaches this line. getResourceName converts the id into a package:type/entry
    // string and throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the canvas body of the profile service details, an AppLinearLayout root with twelve
 * required children. These are five text views (title, status, price type, active period and
 * expiry), five AppLinearLayout containers (title, active period, freeze, guest visits and
 * recurrent) and two buttons (guest visits and prolong). Callers get a holder from inflate or bind
 * and then read its public final fields. bind resolves all twelve in declaration order and builds
 * the holder only when every one is found, so a holder never carries a null field.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileServiceDetailsBodyCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppLinearLayout profileServiceDetailsActivePeriodContainer;

  @NonNull
  public final AppTextView4 profileServiceDetailsActivePeriodView;

  @NonNull
  public final AppTextView4 profileServiceDetailsExpiresView;

  @NonNull
  public final AppLinearLayout profileServiceDetailsFreezeContainer;

  @NonNull
  public final AppMaterialButton profileServiceDetailsGuestVisitsButton;

  @NonNull
  public final AppLinearLayout profileServiceDetailsGuestVisitsContainer;

  @NonNull
  public final AppTextView4 profileServiceDetailsPriceTypeView;

  @NonNull
  public final AppMaterialButton profileServiceDetailsProlongButton;

  @NonNull
  public final AppLinearLayout profileServiceDetailsRecurrentContainer;

  @NonNull
  public final AppTextView4 profileServiceDetailsStatusView;

  @NonNull
  public final AppLinearLayout profileServiceDetailsTitleContainer;

  @NonNull
  public final AppTextView4 profileServiceDetailsTitleView;

  /**
   * Private so that a holder can only come from bind, which has already checked every argument for
   * null.
   */
  private ComponentProfileServiceDetailsBodyCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppLinearLayout profileServiceDetailsActivePeriodContainer,
      @NonNull AppTextView4 profileServiceDetailsActivePeriodView,
      @NonNull AppTextView4 profileServiceDetailsExpiresView,
      @NonNull AppLinearLayout profileServiceDetailsFreezeContainer,
      @NonNull AppMaterialButton profileServiceDetailsGuestVisitsButton,
      @NonNull AppLinearLayout profileServiceDetailsGuestVisitsContainer,
      @NonNull AppTextView4 profileServiceDetailsPriceTypeView,
      @NonNull AppMaterialButton profileServiceDetailsProlongButton,
      @NonNull AppLinearLayout profileServiceDetailsRecurrentContainer,
      @NonNull AppTextView4 profileServiceDetailsStatusView,
      @NonNull AppLinearLayout profileServiceDetailsTitleContainer,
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
  public static ComponentProfileServiceDetailsBodyCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout parameters derived from a parent.
    // Use the three-argument overload when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceDetailsBodyCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent, and a non-null parent still
    // supplies layout parameters. The manual addView below then needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_profile_service_details_body_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileServiceDetailsBodyCanvasBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field declaration order and stop at the first miss, so when several views
      // are absent only the earliest one in this sequence is reported.
      id = R.id.profileServiceDetailsActivePeriodContainer;
      AppLinearLayout profileServiceDetailsActivePeriodContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.profileServiceDetailsFreezeContainer;
      AppLinearLayout profileServiceDetailsFreezeContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsFreezeContainer == null) {
        break missingId;
      }

      // Buttons are checked like every other view here: a layout without the guest visits button
      // fails binding entirely rather than leaving the field null.
      id = R.id.profileServiceDetailsGuestVisitsButton;
      AppMaterialButton profileServiceDetailsGuestVisitsButton = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsGuestVisitsButton == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsGuestVisitsContainer;
      AppLinearLayout profileServiceDetailsGuestVisitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsGuestVisitsContainer == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsPriceTypeView;
      AppTextView4 profileServiceDetailsPriceTypeView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsPriceTypeView == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsProlongButton;
      AppMaterialButton profileServiceDetailsProlongButton = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsProlongButton == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the views below rootView, so an id carried by the
      // root itself would not be found by this lookup.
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

      id = R.id.profileServiceDetailsTitleContainer;
      AppLinearLayout profileServiceDetailsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsTitleContainer == null) {
        break missingId;
      }

      // Worked case: if the first eleven views resolve and the title view is absent, id still
      // holds R.id.profileServiceDetailsTitleView at the break, so the thrown message names that
      // entry.
      id = R.id.profileServiceDetailsTitleView;
      AppTextView4 profileServiceDetailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsTitleView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is an AppLinearLayout. A different root type
      // throws ClassCastException even though every child lookup succeeded.
      return new ComponentProfileServiceDetailsBodyCanvasBinding((AppLinearLayout) rootView,
          profileServiceDetailsActivePeriodContainer, profileServiceDetailsActivePeriodView,
          profileServiceDetailsExpiresView, profileServiceDetailsFreezeContainer,
          profileServiceDetailsGuestVisitsButton, profileServiceDetailsGuestVisitsContainer,
          profileServiceDetailsPriceTypeView, profileServiceDetailsProlongButton,
          profileServiceDetailsRecurrentContainer, profileServiceDetailsStatusView,
          profileServiceDetailsTitleContainer, profileServiceDetailsTitleView);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName yields a
    // package:type/entry string and throws Resources.NotFoundException for an id the resources do
    // not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

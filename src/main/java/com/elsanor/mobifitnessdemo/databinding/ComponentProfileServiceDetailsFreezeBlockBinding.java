/*
 * Binds the freeze block layout by looking up thirteen child views by id and holding them in
 * public final fields, while the root stays private behind getRoot. The one-argument inflate
 * delegates to the three-argument form. That form inflates without attaching, optionally adds the
 * result to the parent, then hands it to bind. bind is the only place the fields are filled: it
 * checks the views in a fixed order and throws on the first one absent, so a binding it returns
 * has no null field. The layout root must be an AppConstraintLayout, or the final cast in bind
 * fails.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Immutable once built, since every reference is final and is set once by the private constructor,
 * which only bind calls.
 */
public final class ComponentProfileServiceDetailsFreezeBlockBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as AppConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final AppTextView4 profileServiceDetailsActivateButton;

  @NonNull
  public final AppDivider profileServiceDetailsActivateDivider;

  /**
   * A ConstraintLayout helper that arranges the views it references; it is found like any other
   * child and must exist in the layout.
   */
  @NonNull
  public final Flow profileServiceDetailsButtonsFlow;

  @NonNull
  public final AppMaterialButton profileServiceDetailsDefreezeButton;

  @NonNull
  public final AppDivider profileServiceDetailsDefreezeDivider;

  @NonNull
  public final AppMaterialButton profileServiceDetailsFreezeButton;

  @NonNull
  public final AppDivider profileServiceDetailsFreezeDivider;

  @NonNull
  public final AppIconView profileServiceDetailsFreezeIconView;

  @NonNull
  public final AppTextView4 profileServiceDetailsFreezeTitleView;

  @NonNull
  public final AppTextView4 profileServiceDetailsFreezeValueView;

  @NonNull
  public final AppMaterialButton profileServiceDetailsShowFreezesButton;

  @NonNull
  public final AppDivider profileServiceDetailsShowFreezesDivider;

  /**
   * Private so an instance can only come from bind, which has already checked every argument; the
   * constructor itself stores them without checks.
   */
  private ComponentProfileServiceDetailsFreezeBlockBinding(@NonNull AppConstraintLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull AppTextView4 profileServiceDetailsActivateButton,
      @NonNull AppDivider profileServiceDetailsActivateDivider,
      @NonNull Flow profileServiceDetailsButtonsFlow,
      @NonNull AppMaterialButton profileServiceDetailsDefreezeButton,
      @NonNull AppDivider profileServiceDetailsDefreezeDivider,
      @NonNull AppMaterialButton profileServiceDetailsFreezeButton,
      @NonNull AppDivider profileServiceDetailsFreezeDivider,
      @NonNull AppIconView profileServiceDetailsFreezeIconView,
      @NonNull AppTextView4 profileServiceDetailsFreezeTitleView,
      @NonNull AppTextView4 profileServiceDetailsFreezeValueView,
      @NonNull AppMaterialButton profileServiceDetailsShowFreezesButton,
      @NonNull AppDivider profileServiceDetailsShowFreezesDivider) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.profileServiceDetailsActivateButton = profileServiceDetailsActivateButton;
    this.profileServiceDetailsActivateDivider = profileServiceDetailsActivateDivider;
    this.profileServiceDetailsButtonsFlow = profileServiceDetailsButtonsFlow;
    this.profileServiceDetailsDefreezeButton = profileServiceDetailsDefreezeButton;
    this.profileServiceDetailsDefreezeDivider = profileServiceDetailsDefreezeDivider;
    this.profileServiceDetailsFreezeButton = profileServiceDetailsFreezeButton;
    this.profileServiceDetailsFreezeDivider = profileServiceDetailsFreezeDivider;
    this.profileServiceDetailsFreezeIconView = profileServiceDetailsFreezeIconView;
    this.profileServiceDetailsFreezeTitleView = profileServiceDetailsFreezeTitleView;
    this.profileServiceDetailsFreezeValueView = profileServiceDetailsFreezeValueView;
    this.profileServiceDetailsShowFreezesButton = profileServiceDetailsShowFreezesButton;
    this.profileServiceDetailsShowFreezesDivider = profileServiceDetailsShowFreezesDivider;
  }

  /**
   * Returns the view that bind received, which for inflate is the inflated layout root; when
   * inflate was called without attaching, the caller must add this view to a parent itself.
   */
  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static ComponentProfileServiceDetailsFreezeBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceDetailsFreezeBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout's own root rather than the parent and
    // only uses the parent to build layout params, so bind always receives the root it expects.
    View root = inflater.inflate(R.layout.component_profile_service_details_freeze_block, parent, false);
    // The parent must be non-null when attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns a partly filled binding: either every required child is found, or a
   * NullPointerException names the first missing id.
   */
  @NonNull
  public static ComponentProfileServiceDetailsFreezeBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set; only the return statement inside skips that code.
    missingId: {
      id = R.id.header_container;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // view carries the id; a view of an unexpected class fails at this assignment with
      // ClassCastException instead.
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsActivateButton;
      AppTextView4 profileServiceDetailsActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsActivateButton == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsActivateDivider;
      AppDivider profileServiceDetailsActivateDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsActivateDivider == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsButtonsFlow;
      Flow profileServiceDetailsButtonsFlow = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsButtonsFlow == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsDefreezeButton;
      AppMaterialButton profileServiceDetailsDefreezeButton = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsDefreezeButton == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsDefreezeDivider;
      AppDivider profileServiceDetailsDefreezeDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsDefreezeDivider == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsFreezeButton;
      AppMaterialButton profileServiceDetailsFreezeButton = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsFreezeButton == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsFreezeDivider;
      AppDivider profileServiceDetailsFreezeDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsFreezeDivider == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsFreezeIconView;
      AppIconView profileServiceDetailsFreezeIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsFreezeIconView == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsFreezeTitleView;
      AppTextView4 profileServiceDetailsFreezeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsFreezeTitleView == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsFreezeValueView;
      AppTextView4 profileServiceDetailsFreezeValueView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsFreezeValueView == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsShowFreezesButton;
      AppMaterialButton profileServiceDetailsShowFreezesButton = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsShowFreezesButton == null) {
        break missingId;
      }

      id = R.id.profileServiceDetailsShowFreezesDivider;
      AppDivider profileServiceDetailsShowFreezesDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceDetailsShowFreezesDivider == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout root itself
      // to be an AppConstraintLayout.
      return new ComponentProfileServiceDetailsFreezeBlockBinding((AppConstraintLayout) rootView,
          headerContainer, profileServiceDetailsActivateButton, profileServiceDetailsActivateDivider,
          profileServiceDetailsButtonsFlow, profileServiceDetailsDefreezeButton,
          profileServiceDetailsDefreezeDivider, profileServiceDetailsFreezeButton,
          profileServiceDetailsFreezeDivider, profileServiceDetailsFreezeIconView,
          profileServiceDetailsFreezeTitleView, profileServiceDetailsFreezeValueView,
          profileServiceDetailsShowFreezesButton, profileServiceDetailsShowFreezesDivider);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing header
    // container gives a message ending in id/header_container rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

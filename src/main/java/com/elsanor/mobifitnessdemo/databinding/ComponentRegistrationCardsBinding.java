/*
 * Holds typed references to a card-style registration layout: a scroll view root with a title, a
 * card with ID confirmSmsTitleLayout, personal and passport cards, and a continue button. The
 * section containers here are kept as plain card views, not nested bindings. No inner binding is
 * built, and any fields inside the cards are not reached through this class. The inflate overloads
 * lead to bind, which checks its nine looked-up children in order and throws on the first one
 * missing.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentRegistrationCardsBinding implements ViewBinding {
  /**
   * Exposed by getRoot and also stored as shadowViewContainer; both refer to the same scroll view.
   */
  @NonNull
  private final AppScrollView rootView;

  /**
   * This is the first child checked, so a root lacking it reports this ID even when other children
   * are absent too.
   */
  @NonNull
  public final AppMaterialCardView confirmSmsTitleLayout;

  @NonNull
  public final AppMaterialButton registrationContinueButton;

  /**
   * A card view found by ID, not a nested binding. A card with different content still binds as
   * long as it is an AppMaterialCardView.
   */
  @NonNull
  public final AppMaterialCardView registrationPassportContainer;

  /**
   * Setting this Group's visibility applies to each view it references.
   */
  @NonNull
  public final Group registrationPassportInfoGroup;

  @NonNull
  public final AppTextView4 registrationPassportTitle;

  @NonNull
  public final AppMaterialCardView registrationPersonalContainer;

  @NonNull
  public final Group registrationPersonalInfoGroup;

  @NonNull
  public final AppTextView4 registrationPersonalTitle;

  @NonNull
  public final AppTextView4 registrationTitleView;

  @NonNull
  public final AppScrollView shadowViewContainer;

  private ComponentRegistrationCardsBinding(@NonNull AppScrollView rootView,
      @NonNull AppMaterialCardView confirmSmsTitleLayout,
      @NonNull AppMaterialButton registrationContinueButton,
      @NonNull AppMaterialCardView registrationPassportContainer,
      @NonNull Group registrationPassportInfoGroup,
      @NonNull AppTextView4 registrationPassportTitle,
      @NonNull AppMaterialCardView registrationPersonalContainer,
      @NonNull Group registrationPersonalInfoGroup,
      @NonNull AppTextView4 registrationPersonalTitle,
      @NonNull AppTextView4 registrationTitleView, @NonNull AppScrollView shadowViewContainer) {
    this.rootView = rootView;
    this.confirmSmsTitleLayout = confirmSmsTitleLayout;
    this.registrationContinueButton = registrationContinueButton;
    this.registrationPassportContainer = registrationPassportContainer;
    this.registrationPassportInfoGroup = registrationPassportInfoGroup;
    this.registrationPassportTitle = registrationPassportTitle;
    this.registrationPersonalContainer = registrationPersonalContainer;
    this.registrationPersonalInfoGroup = registrationPersonalInfoGroup;
    this.registrationPersonalTitle = registrationPersonalTitle;
    this.registrationTitleView = registrationTitleView;
    this.shadowViewContainer = shadowViewContainer;
  }

  @Override
  @NonNull
  public AppScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRegistrationCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRegistrationCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added by addView below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.component_registration_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRegistrationCardsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.confirmSmsTitleLayout;
      AppMaterialCardView confirmSmsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmsTitleLayout == null) {
        break missingId;
      }

      id = R.id.registrationContinueButton;
      AppMaterialButton registrationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationContinueButton == null) {
        break missingId;
      }

      id = R.id.registrationPassportContainer;
      AppMaterialCardView registrationPassportContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportContainer == null) {
        break missingId;
      }

      id = R.id.registrationPassportInfoGroup;
      Group registrationPassportInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportInfoGroup == null) {
        break missingId;
      }

      id = R.id.registrationPassportTitle;
      AppTextView4 registrationPassportTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportTitle == null) {
        break missingId;
      }

      id = R.id.registrationPersonalContainer;
      AppMaterialCardView registrationPersonalContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalContainer == null) {
        break missingId;
      }

      id = R.id.registrationPersonalInfoGroup;
      Group registrationPersonalInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalInfoGroup == null) {
        break missingId;
      }

      id = R.id.registrationPersonalTitle;
      AppTextView4 registrationPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalTitle == null) {
        break missingId;
      }

      id = R.id.registrationTitleView;
      AppTextView4 registrationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (registrationTitleView == null) {
        break missingId;
      }

      // The root doubles as this field with no lookup. The cast fails with ClassCastException if
      // the root is not an AppScrollView, but only after every child has been found.
      AppScrollView shadowViewContainer = (AppScrollView) rootView;

      return new ComponentRegistrationCardsBinding((AppScrollView) rootView,
          confirmSmsTitleLayout, registrationContinueButton, registrationPassportContainer,
          registrationPassportInfoGroup, registrationPassportTitle,
          registrationPersonalContainer, registrationPersonalInfoGroup,
          registrationPersonalTitle, registrationTitleView, shadowViewContainer);
    }
    // id still holds the ID tried last, so the message names exactly one child. If the title text
    // and the continue button are both missing, the button is reported because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

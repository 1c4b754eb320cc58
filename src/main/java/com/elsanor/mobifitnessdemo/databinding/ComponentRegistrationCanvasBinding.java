/*
 * Holds typed references to the registration screen: a scroll view root with a title, personal and
 * passport sections, and a continue button. The personal and passport containers are not stored as
 * plain views. Each is stored as its own nested binding, made by calling that class's bind on the
 * container view once it is found. Either inflate overload leads to bind. bind checks every
 * required child in a fixed order and throws naming the first one absent, so a caller gets either
 * a full holder or nothing.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentRegistrationCanvasBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind passes the same scroll view here and as shadowViewContainer.
   */
  @NonNull
  private final AppScrollView rootView;

  @NonNull
  public final AppMaterialButton registrationContinueButton;

  /**
   * Spacers and dividers are typed AppDivider and are looked up like any other child, so a layout
   * without them cannot be bound.
   */
  @NonNull
  public final AppDivider registrationContinueSpacer;

  /**
   * A nested holder rather than a view. Its own fields reach the passport form's inputs, and its
   * getRoot returns the container view itself.
   */
  @NonNull
  public final ComponentRegistrationPassportFormBinding registrationPassportContainer;

  @NonNull
  public final AppDivider registrationPassportDivider;

  /**
   * Setting this ConstraintLayout Group's visibility applies to every view it references at once.
   */
  @NonNull
  public final Group registrationPassportInfoGroup;

  @NonNull
  public final AppDivider registrationPassportSpacer;

  @NonNull
  public final AppTextView4 registrationPassportTitle;

  /**
   * Nested holder for the personal form container, built by that class's bind while this class's
   * bind runs.
   */
  @NonNull
  public final ComponentRegistrationPersonalFormBinding registrationPersonalContainer;

  @NonNull
  public final AppDivider registrationPersonalDivider;

  @NonNull
  public final Group registrationPersonalInfoGroup;

  @NonNull
  public final AppDivider registrationPersonalSpacer;

  @NonNull
  public final AppTextView4 registrationPersonalTitle;

  @NonNull
  public final AppTextView4 registrationTitleView;

  /**
   * The same object as rootView; both are typed AppScrollView.
   */
  @NonNull
  public final AppScrollView shadowViewContainer;

  private ComponentRegistrationCanvasBinding(@NonNull AppScrollView rootView,
      @NonNull AppMaterialButton registrationContinueButton,
      @NonNull AppDivider registrationContinueSpacer,
      @NonNull ComponentRegistrationPassportFormBinding registrationPassportContainer,
      @NonNull AppDivider registrationPassportDivider,
      @NonNull Group registrationPassportInfoGroup, @NonNull AppDivider registrationPassportSpacer,
      @NonNull AppTextView4 registrationPassportTitle,
      @NonNull ComponentRegistrationPersonalFormBinding registrationPersonalContainer,
      @NonNull AppDivider registrationPersonalDivider,
      @NonNull Group registrationPersonalInfoGroup,
      @NonNull AppDivider registrationPersonalSpacer,
      @NonNull AppTextView4 registrationPersonalTitle,
      @NonNull AppTextView4 registrationTitleView, @NonNull AppScrollView shadowViewContainer) {
    this.rootView = rootView;
    this.registrationContinueButton = registrationContinueButton;
    this.registrationContinueSpacer = registrationContinueSpacer;
    this.registrationPassportContainer = registrationPassportContainer;
    this.registrationPassportDivider = registrationPassportDivider;
    this.registrationPassportInfoGroup = registrationPassportInfoGroup;
    this.registrationPassportSpacer = registrationPassportSpacer;
    this.registrationPassportTitle = registrationPassportTitle;
    this.registrationPersonalContainer = registrationPersonalContainer;
    this.registrationPersonalDivider = registrationPersonalDivider;
    this.registrationPersonalInfoGroup = registrationPersonalInfoGroup;
    this.registrationPersonalSpacer = registrationPersonalSpacer;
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
  public static ComponentRegistrationCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRegistrationCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching waits for the check below.
    // If attachToParent is true and parent is null, the call to addView fails.
    View root = inflater.inflate(R.layout.component_registration_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRegistrationCanvasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.registrationContinueButton;
      AppMaterialButton registrationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationContinueButton == null) {
        break missingId;
      }

      id = R.id.registrationContinueSpacer;
      AppDivider registrationContinueSpacer = ViewBindings.findChildViewById(rootView, id);
      if (registrationContinueSpacer == null) {
        break missingId;
      }

      id = R.id.registrationPassportContainer;
      View registrationPassportContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportContainer == null) {
        break missingId;
      }
      // Binding the nested form here also checks its own required children now. A field missing
      // inside the passport form throws from that bind with the inner ID, before any of the
      // lookups after this one run.
      ComponentRegistrationPassportFormBinding binding_registrationPassportContainer = ComponentRegistrationPassportFormBinding.bind(registrationPassportContainer);

      id = R.id.registrationPassportDivider;
      AppDivider registrationPassportDivider = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportDivider == null) {
        break missingId;
      }

      id = R.id.registrationPassportInfoGroup;
      Group registrationPassportInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportInfoGroup == null) {
        break missingId;
      }

      id = R.id.registrationPassportSpacer;
      AppDivider registrationPassportSpacer = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportSpacer == null) {
        break missingId;
      }

      id = R.id.registrationPassportTitle;
      AppTextView4 registrationPassportTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrationPassportTitle == null) {
        break missingId;
      }

      id = R.id.registrationPersonalContainer;
      View registrationPersonalContainer = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalContainer == null) {
        break missingId;
      }
      // Its result is stored in place of the raw container view. Anything its bind throws passes
      // straight out of this method.
      ComponentRegistrationPersonalFormBinding binding_registrationPersonalContainer = ComponentRegistrationPersonalFormBinding.bind(registrationPersonalContainer);

      id = R.id.registrationPersonalDivider;
      AppDivider registrationPersonalDivider = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalDivider == null) {
        break missingId;
      }

      id = R.id.registrationPersonalInfoGroup;
      Group registrationPersonalInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalInfoGroup == null) {
        break missingId;
      }

      id = R.id.registrationPersonalSpacer;
      AppDivider registrationPersonalSpacer = ViewBindings.findChildViewById(rootView, id);
      if (registrationPersonalSpacer == null) {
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

      // No lookup is needed, because this field is the root itself. This cast and the one in the
      // return fail with ClassCastException if the root is any other type. They come after all
      // lookups, so a missing child is reported first.
      AppScrollView shadowViewContainer = (AppScrollView) rootView;

      return new ComponentRegistrationCanvasBinding((AppScrollView) rootView,
          registrationContinueButton, registrationContinueSpacer,
          binding_registrationPassportContainer, registrationPassportDivider,
          registrationPassportInfoGroup, registrationPassportSpacer, registrationPassportTitle,
          binding_registrationPersonalContainer, registrationPersonalDivider,
          registrationPersonalInfoGroup, registrationPersonalSpacer, registrationPersonalTitle,
          registrationTitleView, shadowViewContainer);
    }
    // Reached only through a break, with id holding the last ID tried. For example, if the divider
    // checked after the passport container is absent, the message names
    // registrationPassportDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

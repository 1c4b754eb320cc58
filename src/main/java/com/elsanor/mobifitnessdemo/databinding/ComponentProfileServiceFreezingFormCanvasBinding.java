/*
 * Binds the freezing form layout, whose AppLinearLayout root holds four children exposed as public
 * final fields: an instruction container, an instruction text view, a progress bar and a send
 * button. inflate builds the root without attaching it unless asked, then calls bind. bind looks
 * the four children up in a fixed order and throws NullPointerException with the resource name of
 * the first one absent, so any binding it returns has all four set.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Instances are built only by bind through the private constructor and never change afterwards.
 */
public final class ComponentProfileServiceFreezingFormCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppFrameLayout profileServiceFreezingFormInstructionContainer;

  @NonNull
  public final AppTextView4 profileServiceFreezingFormInstructionView;

  @NonNull
  public final AppProgressBar4 profileServiceFreezingFormLoadingView;

  @NonNull
  public final AppMaterialButton profileServiceFreezingFormSendButton;

  /**
   * Stores its arguments without checks, relying on bind having found each one first.
   */
  private ComponentProfileServiceFreezingFormCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppFrameLayout profileServiceFreezingFormInstructionContainer,
      @NonNull AppTextView4 profileServiceFreezingFormInstructionView,
      @NonNull AppProgressBar4 profileServiceFreezingFormLoadingView,
      @NonNull AppMaterialButton profileServiceFreezingFormSendButton) {
    this.rootView = rootView;
    this.profileServiceFreezingFormInstructionContainer = profileServiceFreezingFormInstructionContainer;
    this.profileServiceFreezingFormInstructionView = profileServiceFreezingFormInstructionView;
    this.profileServiceFreezingFormLoadingView = profileServiceFreezingFormLoadingView;
    this.profileServiceFreezingFormSendButton = profileServiceFreezingFormSendButton;
  }

  /**
   * Returns the inflated AppLinearLayout root; the caller must add it to a parent when inflate did
   * not attach it.
   */
  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileServiceFreezingFormCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceFreezingFormCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the layout root, not the parent; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.component_profile_service_freezing_form_canvas, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileServiceFreezingFormCanvasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run container, instruction text, loading view, send button; the first null breaks
    // out with id pointing at it, and the views after it are not checked.
    missingId: {
      id = R.id.profileServiceFreezingFormInstructionContainer;
      AppFrameLayout profileServiceFreezingFormInstructionContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormInstructionContainer == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingFormInstructionView;
      AppTextView4 profileServiceFreezingFormInstructionView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormInstructionView == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingFormLoadingView;
      // The loading view must exist in the layout whatever its visibility, since findChildViewById
      // matches by id; if it is absent the whole bind fails rather than leaving the field null.
      AppProgressBar4 profileServiceFreezingFormLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormLoadingView == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingFormSendButton;
      AppMaterialButton profileServiceFreezingFormSendButton = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormSendButton == null) {
        break missingId;
      }

      // Reached only when all four children exist; the cast requires the layout root to be an
      // AppLinearLayout, otherwise ClassCastException.
      return new ComponentProfileServiceFreezingFormCanvasBinding((AppLinearLayout) rootView,
          profileServiceFreezingFormInstructionContainer, profileServiceFreezingFormInstructionView,
          profileServiceFreezingFormLoadingView, profileServiceFreezingFormSendButton);
    }
    // Converts the id of the failed lookup into its package:type/entry name, for example one
    // ending in id/profileServiceFreezingFormSendButton when only the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

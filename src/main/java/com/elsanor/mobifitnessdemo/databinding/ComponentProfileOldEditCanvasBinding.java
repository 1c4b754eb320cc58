/*
 * Gives typed access to the component_profile_old_edit_canvas layout: a scroll-view root, a text
 * view under delete_account, and two nested bindings for the passport and personal form sections.
 * bind finds delete_account, then each section's container view, and wraps each container with
 * that form's own bind. It builds the object only if all three ids are found; otherwise it throws
 * naming the first missing one.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileOldEditCanvasBinding implements ViewBinding {
  @NonNull
  private final AppScrollView rootView;

  @NonNull
  public final AppTextView4 deleteAccount;

  /**
   * A nested binding built over the container view, not the container itself; its root is the view
   * found under profileOldEditPassportContainer.
   */
  @NonNull
  public final ComponentRegistrationPassportFormBinding profileOldEditPassportContainer;

  @NonNull
  public final ComponentRegistrationPersonalFormBinding profileOldEditPersonalContainer;

  private ComponentProfileOldEditCanvasBinding(@NonNull AppScrollView rootView,
      @NonNull AppTextView4 deleteAccount,
      @NonNull ComponentRegistrationPassportFormBinding profileOldEditPassportContainer,
      @NonNull ComponentRegistrationPersonalFormBinding profileOldEditPersonalContainer) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.profileOldEditPassportContainer = profileOldEditPassportContainer;
    this.profileOldEditPersonalContainer = profileOldEditPersonalContainer;
  }

  @Override
  @NonNull
  public AppScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileOldEditCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileOldEditCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; a true
    // attachToParent with a null parent throws on addView below.
    View root = inflater.inflate(R.layout.component_profile_old_edit_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileOldEditCanvasBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.delete_account;
      AppTextView4 deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.profileOldEditPassportContainer;
      // Looked up as a plain View, since only the nested form binding needs its concrete type.
      View profileOldEditPassportContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileOldEditPassportContainer == null) {
        break missingId;
      }
      // Runs before the personal container is searched, so any exception thrown by the passport
      // form's bind passes straight out and skips the missing-id message.
      ComponentRegistrationPassportFormBinding binding_profileOldEditPassportContainer = ComponentRegistrationPassportFormBinding.bind(profileOldEditPassportContainer);

      id = R.id.profileOldEditPersonalContainer;
      View profileOldEditPersonalContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileOldEditPersonalContainer == null) {
        break missingId;
      }
      ComponentRegistrationPersonalFormBinding binding_profileOldEditPersonalContainer = ComponentRegistrationPersonalFormBinding.bind(profileOldEditPersonalContainer);

      // A root that is not an AppScrollView throws ClassCastException here, after both nested
      // bindings were made.
      return new ComponentProfileOldEditCanvasBinding((AppScrollView) rootView, deleteAccount,
          binding_profileOldEditPassportContainer, binding_profileOldEditPersonalContainer);
    }
    // Only ids checked in this method reach this point; example: a missing
    // profileOldEditPersonalContainer gives a message ending in that entry's package:id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

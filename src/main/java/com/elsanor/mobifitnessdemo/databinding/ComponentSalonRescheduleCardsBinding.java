/*
 * Gives typed access to a reschedule layout rooted in an AppFrameLayout that uses the same five
 * child ids as the canvas binding but exposes the form and message containers directly as
 * AppMaterialCardView instead of wrapping them in nested bindings. No views inside the two cards
 * are checked or exposed by this binding. inflate always ends in bind, which checks the ids in a
 * fixed order and either returns a binding holding every view or throws naming the first missing
 * id.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;

public final class ComponentSalonRescheduleCardsBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialButton salonRescheduleCloseButton;

  /**
   * Typed as a card view, so a view with this id that is not an AppMaterialCardView fails at the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppMaterialCardView salonRescheduleFormContainer;

  @NonNull
  public final AppMaterialCardView salonRescheduleMessageContainer;

  @NonNull
  public final AppProgressBar4 salonRescheduleProgressView;

  @NonNull
  public final AppMaterialButton salonRescheduleSendButton;

  private ComponentSalonRescheduleCardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialButton salonRescheduleCloseButton,
      @NonNull AppMaterialCardView salonRescheduleFormContainer,
      @NonNull AppMaterialCardView salonRescheduleMessageContainer,
      @NonNull AppProgressBar4 salonRescheduleProgressView,
      @NonNull AppMaterialButton salonRescheduleSendButton) {
    this.rootView = rootView;
    this.salonRescheduleCloseButton = salonRescheduleCloseButton;
    this.salonRescheduleFormContainer = salonRescheduleFormContainer;
    this.salonRescheduleMessageContainer = salonRescheduleMessageContainer;
    this.salonRescheduleProgressView = salonRescheduleProgressView;
    this.salonRescheduleSendButton = salonRescheduleSendButton;
  }

  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRescheduleCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRescheduleCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent only shapes layout params; attaching happens
    // below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_salon_reschedule_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRescheduleCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.salonRescheduleCloseButton;
      AppMaterialButton salonRescheduleCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleCloseButton == null) {
        break missingId;
      }

      id = R.id.salonRescheduleFormContainer;
      // Only the card itself must exist; unlike in the canvas binding, nothing inside it is bound
      // or checked.
      AppMaterialCardView salonRescheduleFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleFormContainer == null) {
        break missingId;
      }

      id = R.id.salonRescheduleMessageContainer;
      AppMaterialCardView salonRescheduleMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleMessageContainer == null) {
        break missingId;
      }

      id = R.id.salonRescheduleProgressView;
      AppProgressBar4 salonRescheduleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleProgressView == null) {
        break missingId;
      }

      id = R.id.salonRescheduleSendButton;
      AppMaterialButton salonRescheduleSendButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleSendButton == null) {
        break missingId;
      }

      // The root must be an AppFrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new ComponentSalonRescheduleCardsBinding((AppFrameLayout) rootView,
          salonRescheduleCloseButton, salonRescheduleFormContainer, salonRescheduleMessageContainer,
          salonRescheduleProgressView, salonRescheduleSendButton);
    }
    // id names the first failed lookup; with the close button present but both cards missing, the
    // form container id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

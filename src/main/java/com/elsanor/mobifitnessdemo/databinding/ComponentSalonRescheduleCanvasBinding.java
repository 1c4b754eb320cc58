/*
 * Gives typed access to a reschedule screen layout rooted in an AppFrameLayout: close and send
 * buttons, a progress view, and two included containers that are wrapped in their own bindings for
 * the form and message layouts. bind checks each child id in declaration order, and for the two
 * containers it calls the nested binding's bind, so a nested layout missing one of its own views
 * throws from inside that call with the inner id. inflate always routes through bind, so a
 * successful return means every listed view, including all views of both nested bindings, was
 * found.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;

public final class ComponentSalonRescheduleCanvasBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialButton salonRescheduleCloseButton;

  /**
   * Holds the nested binding, not the container view; the container itself is reachable through
   * that binding's getRoot.
   */
  @NonNull
  public final ComponentSalonRescheduleFormBinding salonRescheduleFormContainer;

  @NonNull
  public final ComponentSalonRescheduleMessageBinding salonRescheduleMessageContainer;

  @NonNull
  public final AppProgressBar4 salonRescheduleProgressView;

  @NonNull
  public final AppMaterialButton salonRescheduleSendButton;

  /**
   * Private so that only bind, after all lookups and nested binds succeed, can create an instance.
   */
  private ComponentSalonRescheduleCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialButton salonRescheduleCloseButton,
      @NonNull ComponentSalonRescheduleFormBinding salonRescheduleFormContainer,
      @NonNull ComponentSalonRescheduleMessageBinding salonRescheduleMessageContainer,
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
  public static ComponentSalonRescheduleCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRescheduleCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so this method controls attaching; the parent still
    // supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_salon_reschedule_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRescheduleCanvasBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.salonRescheduleCloseButton;
      AppMaterialButton salonRescheduleCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleCloseButton == null) {
        break missingId;
      }

      id = R.id.salonRescheduleFormContainer;
      // Found as a plain View because its typed root is checked by the nested bind call that
      // follows.
      View salonRescheduleFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleFormContainer == null) {
        break missingId;
      }
      // Runs before the message container is looked up, so a form missing one of its inner views
      // throws here even when the message container is also absent.
      ComponentSalonRescheduleFormBinding binding_salonRescheduleFormContainer = ComponentSalonRescheduleFormBinding.bind(salonRescheduleFormContainer);

      id = R.id.salonRescheduleMessageContainer;
      View salonRescheduleMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleMessageContainer == null) {
        break missingId;
      }
      ComponentSalonRescheduleMessageBinding binding_salonRescheduleMessageContainer = ComponentSalonRescheduleMessageBinding.bind(salonRescheduleMessageContainer);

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

      // The root cast requires an AppFrameLayout root; another type throws ClassCastException
      // instead of the missing-view error.
      return new ComponentSalonRescheduleCanvasBinding((AppFrameLayout) rootView,
          salonRescheduleCloseButton, binding_salonRescheduleFormContainer,
          binding_salonRescheduleMessageContainer, salonRescheduleProgressView,
          salonRescheduleSendButton);
    }
    // id holds the last id assigned before the break: a missing progress view is reported only if
    // the close button, both containers and their nested binds all succeeded first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

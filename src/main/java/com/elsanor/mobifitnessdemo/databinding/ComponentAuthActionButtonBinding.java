/*
 * Binds the auth action-button layout, whose root is a linear layout holding three buttons with
 * the ids ingoing_call, ingoing_sms and ingoing_whatsapp. inflate builds the tree and passes it to
 * bind. bind casts the root into both rootView and the container field, then requires all three
 * buttons before it constructs the binding.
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

public final class ComponentAuthActionButtonBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to it instead of looking up a
   * child.
   */
  @NonNull
  public final AppLinearLayout authActionButtonContainer;

  @NonNull
  public final AppMaterialButton ingoingCall;

  @NonNull
  public final AppMaterialButton ingoingSms;

  @NonNull
  public final AppMaterialButton ingoingWhatsapp;

  private ComponentAuthActionButtonBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppLinearLayout authActionButtonContainer, @NonNull AppMaterialButton ingoingCall,
      @NonNull AppMaterialButton ingoingSms, @NonNull AppMaterialButton ingoingWhatsapp) {
    this.rootView = rootView;
    this.authActionButtonContainer = authActionButtonContainer;
    this.ingoingCall = ingoingCall;
    this.ingoingSms = ingoingSms;
    this.ingoingWhatsapp = ingoingWhatsapp;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAuthActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuthActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_auth_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuthActionButtonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on the first absent child.
    int id;
    missingId: {
      // Assigned before any lookup and not null-checked, because it is the root itself. A root of
      // another type fails here with ClassCastException rather than with the missing-view error.
      AppLinearLayout authActionButtonContainer = (AppLinearLayout) rootView;

      // Lookups run call, then SMS, then WhatsApp. If ingoing_call is found but ingoing_sms is
      // not, id is left as R.id.ingoing_sms and the exception names it.
      id = R.id.ingoing_call;
      AppMaterialButton ingoingCall = ViewBindings.findChildViewById(rootView, id);
      if (ingoingCall == null) {
        break missingId;
      }

      id = R.id.ingoing_sms;
      AppMaterialButton ingoingSms = ViewBindings.findChildViewById(rootView, id);
      if (ingoingSms == null) {
        break missingId;
      }

      id = R.id.ingoing_whatsapp;
      AppMaterialButton ingoingWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ingoingWhatsapp == null) {
        break missingId;
      }

      return new ComponentAuthActionButtonBinding((AppLinearLayout) rootView,
          authActionButtonContainer, ingoingCall, ingoingSms, ingoingWhatsapp);
    }
    // Only a break reaches this point, with id naming the first absent button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

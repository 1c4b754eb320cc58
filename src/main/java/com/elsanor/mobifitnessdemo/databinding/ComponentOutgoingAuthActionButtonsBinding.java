/*
 * Binds a row of three AppMaterialButton views, named call, Telegram and WhatsApp, inside an
 * AppLinearLayout root. The root also serves as outgoingButtonsLayout, so bind searches only for
 * the three buttons. They are searched in that order, and the first one that is absent ends in a
 * NullPointerException naming its id. Once all three are found, the binding is built with the root
 * cast a second time for the private rootView field.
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

public final class ComponentOutgoingAuthActionButtonsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final AppLinearLayout outgoingButtonsLayout;

  @NonNull
  public final AppMaterialButton outgoingCall;

  @NonNull
  public final AppMaterialButton outgoingTelegram;

  @NonNull
  public final AppMaterialButton outgoingWhatsapp;

  private ComponentOutgoingAuthActionButtonsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppLinearLayout outgoingButtonsLayout, @NonNull AppMaterialButton outgoingCall,
      @NonNull AppMaterialButton outgoingTelegram, @NonNull AppMaterialButton outgoingWhatsapp) {
    this.rootView = rootView;
    this.outgoingButtonsLayout = outgoingButtonsLayout;
    this.outgoingCall = outgoingCall;
    this.outgoingTelegram = outgoingTelegram;
    this.outgoingWhatsapp = outgoingWhatsapp;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOutgoingAuthActionButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentOutgoingAuthActionButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.component_outgoing_auth_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOutgoingAuthActionButtonsBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any id is set. If the root is not an AppLinearLayout, it throws
      // ClassCastException, and id is never read.
      AppLinearLayout outgoingButtonsLayout = (AppLinearLayout) rootView;

      // The resource ids use underscores, as in outgoing_call, while the fields use camel case;
      // the error message shows the resource form.
      id = R.id.outgoing_call;
      AppMaterialButton outgoingCall = ViewBindings.findChildViewById(rootView, id);
      if (outgoingCall == null) {
        break missingId;
      }

      id = R.id.outgoing_telegram;
      AppMaterialButton outgoingTelegram = ViewBindings.findChildViewById(rootView, id);
      if (outgoingTelegram == null) {
        break missingId;
      }

      id = R.id.outgoing_whatsapp;
      AppMaterialButton outgoingWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (outgoingWhatsapp == null) {
        break missingId;
      }

      return new ComponentOutgoingAuthActionButtonsBinding((AppLinearLayout) rootView,
          outgoingButtonsLayout, outgoingCall, outgoingTelegram, outgoingWhatsapp);
    }
    // id holds the last button that was searched for, so a missing outgoing_telegram is reported
    // even if outgoing_whatsapp is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

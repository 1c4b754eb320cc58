/*
 * Binds the certificate activation cards layout, rooted in an AppConstraintLayout, to its
 * activation button, text input field and progress bar. Both inflate methods end in bind. bind
 * resolves those three children by id in order, builds the binding when all exist, and otherwise
 * throws a NullPointerException that names the first absent id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;

public final class ComponentActivateCertificateCardsBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton activateCertificateButton;

  @NonNull
  public final AppMaterialEditText4 certificateInputField;

  @NonNull
  public final AppProgressBar4 loadingView;

  private ComponentActivateCertificateCardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton activateCertificateButton,
      @NonNull AppMaterialEditText4 certificateInputField,
      @NonNull AppProgressBar4 loadingView) {
    this.rootView = rootView;
    this.activateCertificateButton = activateCertificateButton;
    this.certificateInputField = certificateInputField;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivateCertificateCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivateCertificateCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so its return value is the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.component_activate_certificate_cards, parent, false);
    // Only when attaching must parent be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivateCertificateCardsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips construction and falls through to the error path
    // with id naming the failed lookup.
    missingId: {
      id = R.id.activate_certificate_button;
      AppMaterialButton activateCertificateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateCertificateButton == null) {
        break missingId;
      }

      // For example, if the button resolves but certificate_input_field does not, the break
      // happens here with id set to R.id.certificate_input_field and loading_view is never
      // searched.
      id = R.id.certificate_input_field;
      AppMaterialEditText4 certificateInputField = ViewBindings.findChildViewById(rootView, id);
      if (certificateInputField == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AppProgressBar4 loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // All three children were found; the root must be an AppConstraintLayout, or the cast throws
      // a ClassCastException.
      return new ComponentActivateCertificateCardsBinding((AppConstraintLayout) rootView,
          activateCertificateButton, certificateInputField, loadingView);
    }
    // Resolves the numeric id to a resource name, for example one ending in
    // id/certificate_input_field, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

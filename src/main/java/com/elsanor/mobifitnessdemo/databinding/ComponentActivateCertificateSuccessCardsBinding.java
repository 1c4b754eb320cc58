/*
 * Holds typed, final references to the views of the component_activate_certificate_success_cards
 * layout, so callers can reach them without looking each one up again. Both inflate overloads
 * create the view tree and pass its root to bind. bind looks up the six required children by id
 * and builds the instance through the private constructor. The fields are set once, so a binding
 * stays tied to the tree it was bound to, and a new tree needs a new bind call.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentActivateCertificateSuccessCardsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). bind casts the given view to AppConstraintLayout after every
   * child has been found, so a missing child is reported before a wrong root type would raise
   * ClassCastException.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blackLines;

  @NonNull
  public final AppTextView4 certificateActivatedInfoText;

  @NonNull
  public final AppMaterialCardView certificateActivatedSuccessLayout;

  @NonNull
  public final AppTextView4 certificateActivatedText;

  @NonNull
  public final AppCompatImageView coloredStarts;

  @NonNull
  public final AppMaterialButton returnToProfile;

  private ComponentActivateCertificateSuccessCardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppCompatImageView blackLines,
      @NonNull AppTextView4 certificateActivatedInfoText,
      @NonNull AppMaterialCardView certificateActivatedSuccessLayout,
      @NonNull AppTextView4 certificateActivatedText, @NonNull AppCompatImageView coloredStarts,
      @NonNull AppMaterialButton returnToProfile) {
    this.rootView = rootView;
    this.blackLines = blackLines;
    this.certificateActivatedInfoText = certificateActivatedInfoText;
    this.certificateActivatedSuccessLayout = certificateActivatedSuccessLayout;
    this.certificateActivatedText = certificateActivatedText;
    this.coloredStarts = coloredStarts;
    this.returnToProfile = returnToProfile;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivateCertificateSuccessCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivateCertificateSuccessCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. attachToRoot stays false
    // so the call returns the inflated root rather than parent, and attaching is done by hand
    // below. With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.component_activate_certificate_success_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivateCertificateSuccessCardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.black_lines;
      // Lookups run in this fixed order and the first null decides the error. If both black_lines
      // and colored_starts were absent, only black_lines would be named.
      AppCompatImageView blackLines = ViewBindings.findChildViewById(rootView, id);
      if (blackLines == null) {
        break missingId;
      }

      id = R.id.certificate_activated_info_text;
      AppTextView4 certificateActivatedInfoText = ViewBindings.findChildViewById(rootView, id);
      if (certificateActivatedInfoText == null) {
        break missingId;
      }

      id = R.id.certificate_activated_success_layout;
      AppMaterialCardView certificateActivatedSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificateActivatedSuccessLayout == null) {
        break missingId;
      }

      id = R.id.certificate_activated_text;
      AppTextView4 certificateActivatedText = ViewBindings.findChildViewById(rootView, id);
      if (certificateActivatedText == null) {
        break missingId;
      }

      id = R.id.colored_starts;
      AppCompatImageView coloredStarts = ViewBindings.findChildViewById(rootView, id);
      if (coloredStarts == null) {
        break missingId;
      }

      id = R.id.return_to_profile;
      AppMaterialButton returnToProfile = ViewBindings.findChildViewById(rootView, id);
      if (returnToProfile == null) {
        break missingId;
      }

      return new ComponentActivateCertificateSuccessCardsBinding((AppConstraintLayout) rootView,
          blackLines, certificateActivatedInfoText, certificateActivatedSuccessLayout,
          certificateActivatedText, coloredStarts, returnToProfile);
    }
    // getResourceName returns the full name in the form <package>:id/return_to_profile, which is
    // appended to the message. The local variable can share the label's name because labels live
    // in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

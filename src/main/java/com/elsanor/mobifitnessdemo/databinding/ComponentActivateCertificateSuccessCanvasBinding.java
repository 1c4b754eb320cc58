/*
 * Binds the certificate activation success layout, rooted in an AppConstraintLayout, to its two
 * image views, two text views, an inner ConstraintLayout and a button. The inflate methods inflate
 * the layout and pass the root to bind. bind checks six child ids in a fixed order and returns a
 * binding only when all are present. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentActivateCertificateSuccessCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blackLines;

  @NonNull
  public final AppTextView4 certificateActivatedInfoText;

  /**
   * Typed as a plain ConstraintLayout, unlike the root; the lookup's result is cast to this type,
   * so a view of an unrelated class under this id throws a ClassCastException when assigned in
   * bind.
   */
  @NonNull
  public final ConstraintLayout certificateActivatedSuccessLayout;

  @NonNull
  public final AppTextView4 certificateActivatedText;

  @NonNull
  public final AppCompatImageView coloredStarts;

  @NonNull
  public final AppMaterialButton returnToProfile;

  private ComponentActivateCertificateSuccessCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppCompatImageView blackLines, @NonNull AppTextView4 certificateActivatedInfoText,
      @NonNull ConstraintLayout certificateActivatedSuccessLayout,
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
  public static ComponentActivateCertificateSuccessCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivateCertificateSuccessCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated root, which bind casts and
    // searches, instead of the parent.
    View root = inflater.inflate(R.layout.component_activate_certificate_success_canvas, parent,
        false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivateCertificateSuccessCanvasBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the break carries the id of the view that was
    // missing out of the block.
    missingId: {
      id = R.id.black_lines;
      AppCompatImageView blackLines = ViewBindings.findChildViewById(rootView, id);
      if (blackLines == null) {
        break missingId;
      }

      id = R.id.certificate_activated_info_text;
      AppTextView4 certificateActivatedInfoText = ViewBindings.findChildViewById(rootView, id);
      if (certificateActivatedInfoText == null) {
        break missingId;
      }

      // For example, if black_lines and certificate_activated_info_text are found but this layout
      // is not, id stays R.id.certificate_activated_success_layout and the last three lookups
      // never run.
      id = R.id.certificate_activated_success_layout;
      ConstraintLayout certificateActivatedSuccessLayout = ViewBindings.findChildViewById(rootView, id);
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

      // Built only after all six views resolve; the root cast requires an AppConstraintLayout, or
      // it throws a ClassCastException.
      return new ComponentActivateCertificateSuccessCanvasBinding((AppConstraintLayout) rootView,
          blackLines, certificateActivatedInfoText, certificateActivatedSuccessLayout,
          certificateActivatedText, coloredStarts, returnToProfile);
    }
    // The failing id becomes a readable name, for example ending in id/return_to_profile, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

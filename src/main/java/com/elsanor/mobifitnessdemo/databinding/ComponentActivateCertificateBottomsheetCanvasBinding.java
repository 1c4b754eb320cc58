/*
 * Binds the certificate bottom sheet canvas layout, rooted in an AppConstraintLayout, to typed
 * references for its button, card, icon, progress bar and text views. Both inflate methods inflate
 * the layout without attaching it through the inflater and pass the result to bind. bind looks up
 * each required child by id in a fixed order. A binding is built only when all ten lookups
 * succeed; otherwise bind throws and names the first id it could not find.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentActivateCertificateBottomsheetCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton activateCertificateButton;

  @NonNull
  public final AppMaterialCardView certificateItem;

  @NonNull
  public final AppTextView4 certificateService;

  @NonNull
  public final AppTextView4 certificateTitle;

  @NonNull
  public final AppTextView4 dateActive;

  @NonNull
  public final AppTextView4 daysLength;

  @NonNull
  public final AppIconView icon;

  @NonNull
  public final AppProgressBar4 loadingView;

  @NonNull
  public final AppTextView4 price;

  @NonNull
  public final AppTextView4 status;

  private ComponentActivateCertificateBottomsheetCanvasBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton activateCertificateButton,
      @NonNull AppMaterialCardView certificateItem, @NonNull AppTextView4 certificateService,
      @NonNull AppTextView4 certificateTitle, @NonNull AppTextView4 dateActive,
      @NonNull AppTextView4 daysLength, @NonNull AppIconView icon,
      @NonNull AppProgressBar4 loadingView, @NonNull AppTextView4 price,
      @NonNull AppTextView4 status) {
    this.rootView = rootView;
    this.activateCertificateButton = activateCertificateButton;
    this.certificateItem = certificateItem;
    this.certificateService = certificateService;
    this.certificateTitle = certificateTitle;
    this.dateActive = dateActive;
    this.daysLength = daysLength;
    this.icon = icon;
    this.loadingView = loadingView;
    this.price = price;
    this.status = status;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActivateCertificateBottomsheetCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is detached and the caller must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivateCertificateBottomsheetCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, which bind needs; with true
    // LayoutInflater would return the parent. A given parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.component_activate_certificate_bottomsheet_canvas,
        parent, false);
    // Passing true with a null parent throws at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivateCertificateBottomsheetCanvasBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id set to the
    // view that was missing.
    missingId: {
      id = R.id.activate_certificate_button;
      AppMaterialButton activateCertificateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateCertificateButton == null) {
        break missingId;
      }

      id = R.id.certificateItem;
      AppMaterialCardView certificateItem = ViewBindings.findChildViewById(rootView, id);
      if (certificateItem == null) {
        break missingId;
      }

      // The lookups run in this order. For example, if the button and certificateItem are found
      // but certificate_service is not, id holds R.id.certificate_service at the break and the
      // remaining seven lookups never run.
      id = R.id.certificate_service;
      AppTextView4 certificateService = ViewBindings.findChildViewById(rootView, id);
      if (certificateService == null) {
        break missingId;
      }

      id = R.id.certificate_title;
      AppTextView4 certificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (certificateTitle == null) {
        break missingId;
      }

      id = R.id.date_active;
      AppTextView4 dateActive = ViewBindings.findChildViewById(rootView, id);
      if (dateActive == null) {
        break missingId;
      }

      id = R.id.days_length;
      AppTextView4 daysLength = ViewBindings.findChildViewById(rootView, id);
      if (daysLength == null) {
        break missingId;
      }

      id = R.id.icon;
      AppIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AppProgressBar4 loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.price;
      AppTextView4 price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.status;
      AppTextView4 status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires the layout root to be an
      // AppConstraintLayout, or it throws a ClassCastException.
      return new ComponentActivateCertificateBottomsheetCanvasBinding((AppConstraintLayout) rootView,
          activateCertificateButton, certificateItem, certificateService, certificateTitle,
          dateActive, daysLength, icon, loadingView, price, status);
    }
    // Converts the failed id to its full resource name, for example one ending in
    // id/certificate_service, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

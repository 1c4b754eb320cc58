/*
 * Binds the certificate bottom sheet cards layout, rooted in an AppConstraintLayout, to typed
 * references for its button, two card views, icon, progress bar and text views. The inflate
 * methods inflate the layout and hand the root to bind. bind checks eleven child ids in a fixed
 * order and returns a binding only when every one resolves. Otherwise it throws a
 * NullPointerException that carries the resource name of the first id that failed.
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

public final class ComponentActivateCertificateBottomsheetCardsBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton activateCertificateButton;

  /**
   * A second card view, found under its own id and distinct from certificateItem, although both
   * have the AppMaterialCardView type.
   */
  @NonNull
  public final AppMaterialCardView appMaterialCardView;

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

  private ComponentActivateCertificateBottomsheetCardsBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton activateCertificateButton,
      @NonNull AppMaterialCardView appMaterialCardView,
      @NonNull AppMaterialCardView certificateItem, @NonNull AppTextView4 certificateService,
      @NonNull AppTextView4 certificateTitle, @NonNull AppTextView4 dateActive,
      @NonNull AppTextView4 daysLength, @NonNull AppIconView icon,
      @NonNull AppProgressBar4 loadingView, @NonNull AppTextView4 price,
      @NonNull AppTextView4 status) {
    this.rootView = rootView;
    this.activateCertificateButton = activateCertificateButton;
    this.appMaterialCardView = appMaterialCardView;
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
  public static ComponentActivateCertificateBottomsheetCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentActivateCertificateBottomsheetCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.component_activate_certificate_bottomsheet_cards, parent,
        false);
    // addView runs only on request, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentActivateCertificateBottomsheetCardsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so the break leaves behind exactly the id that came back
    // null.
    missingId: {
      id = R.id.activate_certificate_button;
      AppMaterialButton activateCertificateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateCertificateButton == null) {
        break missingId;
      }

      id = R.id.appMaterialCardView;
      AppMaterialCardView appMaterialCardView = ViewBindings.findChildViewById(rootView, id);
      if (appMaterialCardView == null) {
        break missingId;
      }

      // Order matters for the report. If activate_certificate_button and appMaterialCardView
      // resolve but certificateItem does not, the exception names certificateItem and the later
      // nine lookups are skipped.
      id = R.id.certificateItem;
      AppMaterialCardView certificateItem = ViewBindings.findChildViewById(rootView, id);
      if (certificateItem == null) {
        break missingId;
      }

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

      // Reached only after all eleven lookups succeed; a root that is not an AppConstraintLayout
      // makes this cast throw a ClassCastException.
      return new ComponentActivateCertificateBottomsheetCardsBinding((AppConstraintLayout) rootView,
          activateCertificateButton, appMaterialCardView, certificateItem, certificateService,
          certificateTitle, dateActive, daysLength, icon, loadingView, price, status);
    }
    // The readable resource name, ending for example in id/certificateItem, is appended to the
    // message so the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

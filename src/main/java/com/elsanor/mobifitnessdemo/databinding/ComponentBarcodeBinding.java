/*
 * Gives typed access to thirteen views inside the component_barcode layout, whose root is an
 * AppConstraintLayout. Callers either call inflate, which inflates the layout and passes the new
 * root to bind, or call bind on a view tree that already holds it. bind looks up each required id
 * under the root and then either builds the holder with all of them or throws, so every public
 * field is non-null once an instance exists.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentBarcodeBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable from outside only through getRoot.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 activeUntilDate;

  @NonNull
  public final AppTextView4 activeUntilSeconds;

  @NonNull
  public final AppMaterialCardView barcodeDataContainer;

  @NonNull
  public final AppTextView4 barcodeErrorView;

  @NonNull
  public final AppCompatImageView barcodeImageView;

  @NonNull
  public final AppCompatImageView barcodeLogoView;

  @NonNull
  public final AppProgressBar4 barcodeProgressIndicator;

  @NonNull
  public final AppTextView4 cardNumber;

  @NonNull
  public final AppTextView4 name;

  @NonNull
  public final AppTextView4 needUpdateCode;

  @NonNull
  public final AppProgressBar4 progressIndicator;

  @NonNull
  public final AppTextView4 refreshCode;

  @NonNull
  public final AppDivider refreshCodeDivider;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ComponentBarcodeBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 activeUntilDate, @NonNull AppTextView4 activeUntilSeconds,
      @NonNull AppMaterialCardView barcodeDataContainer, @NonNull AppTextView4 barcodeErrorView,
      @NonNull AppCompatImageView barcodeImageView, @NonNull AppCompatImageView barcodeLogoView,
      @NonNull AppProgressBar4 barcodeProgressIndicator, @NonNull AppTextView4 cardNumber,
      @NonNull AppTextView4 name, @NonNull AppTextView4 needUpdateCode,
      @NonNull AppProgressBar4 progressIndicator, @NonNull AppTextView4 refreshCode,
      @NonNull AppDivider refreshCodeDivider) {
    this.rootView = rootView;
    this.activeUntilDate = activeUntilDate;
    this.activeUntilSeconds = activeUntilSeconds;
    this.barcodeDataContainer = barcodeDataContainer;
    this.barcodeErrorView = barcodeErrorView;
    this.barcodeImageView = barcodeImageView;
    this.barcodeLogoView = barcodeLogoView;
    this.barcodeProgressIndicator = barcodeProgressIndicator;
    this.cardNumber = cardNumber;
    this.name = name;
    this.needUpdateCode = needUpdateCode;
    this.progressIndicator = progressIndicator;
    this.refreshCode = refreshCode;
    this.refreshCodeDivider = refreshCodeDivider;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBarcodeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that when a lookup fails the code after the block knows
    // which view was missing.
    int id;
    // Leaving this labelled block through break skips the return and falls through to the error
    // path; reaching the end normally is impossible because the block ends in return.
    missingId: {
      id = R.id.active_until_date;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; the typed assignment fails with ClassCastException if the found view is of another
      // class.
      AppTextView4 activeUntilDate = ViewBindings.findChildViewById(rootView, id);
      if (activeUntilDate == null) {
        break missingId;
      }

      id = R.id.active_until_seconds;
      AppTextView4 activeUntilSeconds = ViewBindings.findChildViewById(rootView, id);
      if (activeUntilSeconds == null) {
        break missingId;
      }

      id = R.id.barcodeDataContainer;
      AppMaterialCardView barcodeDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeDataContainer == null) {
        break missingId;
      }

      id = R.id.barcodeErrorView;
      AppTextView4 barcodeErrorView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeErrorView == null) {
        break missingId;
      }

      id = R.id.barcodeImageView;
      AppCompatImageView barcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageView == null) {
        break missingId;
      }

      id = R.id.barcodeLogoView;
      AppCompatImageView barcodeLogoView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLogoView == null) {
        break missingId;
      }

      id = R.id.barcode_progress_indicator;
      AppProgressBar4 barcodeProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (barcodeProgressIndicator == null) {
        break missingId;
      }

      id = R.id.card_number;
      AppTextView4 cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.name;
      AppTextView4 name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.need_update_code;
      AppTextView4 needUpdateCode = ViewBindings.findChildViewById(rootView, id);
      if (needUpdateCode == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      AppProgressBar4 progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.refresh_code;
      AppTextView4 refreshCode = ViewBindings.findChildViewById(rootView, id);
      if (refreshCode == null) {
        break missingId;
      }

      id = R.id.refresh_code_divider;
      AppDivider refreshCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (refreshCodeDivider == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root cast requires the bound
      // view to be an AppConstraintLayout.
      return new ComponentBarcodeBinding((AppConstraintLayout) rootView, activeUntilDate,
          activeUntilSeconds, barcodeDataContainer, barcodeErrorView, barcodeImageView,
          barcodeLogoView, barcodeProgressIndicator, cardNumber, name, needUpdateCode,
          progressIndicator, refreshCode, refreshCodeDivider);
    }
    // For example, if card_number is absent, the seven earlier lookups succeed, id holds
    // R.id.card_number, the remaining ids are never checked, and the message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

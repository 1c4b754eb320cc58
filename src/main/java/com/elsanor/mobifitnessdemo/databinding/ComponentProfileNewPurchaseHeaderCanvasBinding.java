/*
 * Binds the purchase header canvas layout: a constraint layout root with two required text views,
 * the history button and the section title. bind looks up the button first and the title second,
 * and stores both in final fields only when both are found. Otherwise it throws
 * NullPointerException naming the first id that was missing; getRoot returns the constraint layout
 * root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewPurchaseHeaderCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 purchaseHistoryButton;

  @NonNull
  public final AppTextView4 purchaseHistorySectionTitle;

  @NonNull
  public static ComponentProfileNewPurchaseHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static ComponentProfileNewPurchaseHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the root itself, which is what bind
    // receives.
    View root = inflater.inflate(R.layout.component_profile_new_purchase_header_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewPurchaseHeaderCanvasBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break to the shared error path below, with id still
    // set to that lookup's id.
    missingId: {
      id = R.id.purchaseHistoryButton;
      AppTextView4 purchaseHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryButton == null) {
        break missingId;
      }

      // Reached only when the button was found; if the title then comes back null, id now names
      // the title.
      id = R.id.purchaseHistorySectionTitle;
      AppTextView4 purchaseHistorySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistorySectionTitle == null) {
        break missingId;
      }

      return new ComponentProfileNewPurchaseHeaderCanvasBinding((AppConstraintLayout) rootView,
          purchaseHistoryButton, purchaseHistorySectionTitle);
    }
    // getResourceName turns the failing int id into its full name, for example
    // ...:id/purchaseHistoryButton when the button was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ComponentProfileNewPurchaseHeaderCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 purchaseHistoryButton,
      @NonNull AppTextView4 purchaseHistorySectionTitle) {
    this.rootView = rootView;
    this.purchaseHistoryButton = purchaseHistoryButton;
    this.purchaseHistorySectionTitle = purchaseHistorySectionTitle;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }
}

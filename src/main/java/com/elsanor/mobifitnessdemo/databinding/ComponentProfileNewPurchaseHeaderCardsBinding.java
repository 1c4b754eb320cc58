/*
 * Binds the purchase header cards layout, a linear layout root with two required text views, the
 * history button and the section title. The inflate overloads inflate the layout, add it to the
 * parent only on request and delegate to bind. bind checks both views by id in that order and
 * builds the holder or throws NullPointerException naming the first missing id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewPurchaseHeaderCardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 purchaseHistoryButton;

  @NonNull
  public final AppTextView4 purchaseHistorySectionTitle;

  @NonNull
  public static ComponentProfileNewPurchaseHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static ComponentProfileNewPurchaseHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_profile_new_purchase_header_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewPurchaseHeaderCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before the title, so when both are missing the error names the
      // button's id.
      id = R.id.purchaseHistoryButton;
      AppTextView4 purchaseHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryButton == null) {
        break missingId;
      }

      id = R.id.purchaseHistorySectionTitle;
      AppTextView4 purchaseHistorySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistorySectionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be an AppLinearLayout; other root types throw
      // ClassCastException.
      return new ComponentProfileNewPurchaseHeaderCardsBinding((AppLinearLayout) rootView,
          purchaseHistoryButton, purchaseHistorySectionTitle);
    }
    // Here id holds the id whose lookup failed, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ComponentProfileNewPurchaseHeaderCardsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 purchaseHistoryButton,
      @NonNull AppTextView4 purchaseHistorySectionTitle) {
    this.rootView = rootView;
    this.purchaseHistoryButton = purchaseHistoryButton;
    this.purchaseHistorySectionTitle = purchaseHistorySectionTitle;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }
}

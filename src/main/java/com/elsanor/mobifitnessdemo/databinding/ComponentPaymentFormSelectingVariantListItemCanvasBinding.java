/*
 * Binds the component_payment_form_selecting_variant_list_item_canvas layout to an icon view and
 * two text views, a title and a subtitle, held in public final fields beside a private
 * AppConstraintLayout root. Each inflate path ends in bind, which finds the three children in a
 * fixed order (icon, subtitle, title) and only then calls the private constructor. A missing child
 * ends bind with a NullPointerException naming its resource.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPaymentFormSelectingVariantListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView paymentFormSelectingVariantListItemIconView;

  @NonNull
  public final AppTextView4 paymentFormSelectingVariantListItemSubtitleView;

  @NonNull
  public final AppTextView4 paymentFormSelectingVariantListItemTitleView;

  private ComponentPaymentFormSelectingVariantListItemCanvasBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull AppIconView paymentFormSelectingVariantListItemIconView,
      @NonNull AppTextView4 paymentFormSelectingVariantListItemSubtitleView,
      @NonNull AppTextView4 paymentFormSelectingVariantListItemTitleView) {
    this.rootView = rootView;
    this.paymentFormSelectingVariantListItemIconView = paymentFormSelectingVariantListItemIconView;
    this.paymentFormSelectingVariantListItemSubtitleView = paymentFormSelectingVariantListItemSubtitleView;
    this.paymentFormSelectingVariantListItemTitleView = paymentFormSelectingVariantListItemTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaymentFormSelectingVariantListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaymentFormSelectingVariantListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, not the parent; adding to the parent
    // is a separate step, so bind always receives that root.
    View root = inflater.inflate(R.layout.component_payment_form_selecting_variant_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaymentFormSelectingVariantListItemCanvasBinding bind(
      @NonNull View rootView) {
    // On a missing view, id holds the one that was last looked up.
    int id;
    // Lookups stop at the first null; for example, with no icon view present, the subtitle and
    // title are never searched and the icon's id is the one reported.
    missingId: {
      id = R.id.paymentFormSelectingVariantListItemIconView;
      AppIconView paymentFormSelectingVariantListItemIconView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSelectingVariantListItemIconView == null) {
        break missingId;
      }

      id = R.id.paymentFormSelectingVariantListItemSubtitleView;
      AppTextView4 paymentFormSelectingVariantListItemSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSelectingVariantListItemSubtitleView == null) {
        break missingId;
      }

      id = R.id.paymentFormSelectingVariantListItemTitleView;
      AppTextView4 paymentFormSelectingVariantListItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSelectingVariantListItemTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not an AppConstraintLayout.
      return new ComponentPaymentFormSelectingVariantListItemCanvasBinding((AppConstraintLayout) rootView,
          paymentFormSelectingVariantListItemIconView, paymentFormSelectingVariantListItemSubtitleView,
          paymentFormSelectingVariantListItemTitleView);
    }
    // Only a break reaches here; id still holds the failed lookup, and getResourceName gives the
    // message its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the component_points_getting_body layout, whose root is an AppConstraintLayout. Four child
 * views are looked up by id: two AppIconView views and two AppTextView4 views. The root is also
 * exposed a second time as shadowViewContainer. ComponentPointsGettingCanvasBinding and
 * ComponentPointsGettingCardsBinding both call this bind on their promo_code_layout view, so its
 * failures surface through their bind calls too.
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

public final class ComponentPointsGettingBodyBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView debtPreviewIconView;

  @NonNull
  public final AppTextView4 promoCodeForFriendText;

  @NonNull
  public final AppTextView4 promoCodeView;

  /**
   * This holds the same object that getRoot returns; both refer to the root view.
   */
  @NonNull
  public final AppConstraintLayout shadowViewContainer;

  @NonNull
  public final AppIconView sharePromoCodeButton;

  private ComponentPointsGettingBodyBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView debtPreviewIconView, @NonNull AppTextView4 promoCodeForFriendText,
      @NonNull AppTextView4 promoCodeView, @NonNull AppConstraintLayout shadowViewContainer,
      @NonNull AppIconView sharePromoCodeButton) {
    this.rootView = rootView;
    this.debtPreviewIconView = debtPreviewIconView;
    this.promoCodeForFriendText = promoCodeForFriendText;
    this.promoCodeView = promoCodeView;
    this.shadowViewContainer = shadowViewContainer;
    this.sharePromoCodeButton = sharePromoCodeButton;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointsGettingBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsGettingBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_points_getting_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsGettingBodyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order, and each one sets id first, so the exception names the first
    // absent view. If promo_code_view and share_promo_code_button are both missing, only
    // promo_code_view is reported.
    missingId: {
      id = R.id.debtPreviewIconView;
      AppIconView debtPreviewIconView = ViewBindings.findChildViewById(rootView, id);
      if (debtPreviewIconView == null) {
        break missingId;
      }

      id = R.id.promoCodeForFriendText;
      AppTextView4 promoCodeForFriendText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeForFriendText == null) {
        break missingId;
      }

      // Resource ids in this layout mix camelCase and snake_case names; the field name
      // promoCodeView comes from promo_code_view.
      id = R.id.promo_code_view;
      AppTextView4 promoCodeView = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeView == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup, no null check and no change to
      // id. A root that is not an AppConstraintLayout throws ClassCastException here, before
      // share_promo_code_button is searched.
      AppConstraintLayout shadowViewContainer = (AppConstraintLayout) rootView;

      // This search starts only after the root cast above has succeeded.
      id = R.id.share_promo_code_button;
      AppIconView sharePromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sharePromoCodeButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving the same instance as
      // shadowViewContainer.
      return new ComponentPointsGettingBodyBinding((AppConstraintLayout) rootView,
          debtPreviewIconView, promoCodeForFriendText, promoCodeView, shadowViewContainer,
          sharePromoCodeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the component_points_getting_canvas layout, whose root is an AppLinearLayout. It holds two
 * AppTextView4 views, an AppProgressBar4, and a nested ComponentPointsGettingBodyBinding built
 * from the promo_code_layout view. inflate always ends in bind, and bind resolves the three direct
 * views first and the nested binding last. Any missing id, at either level, ends in a
 * NullPointerException.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPointsGettingCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 doNotHaveData;

  @NonNull
  public final AppTextView4 getBonusForFriendText;

  @NonNull
  public final AppProgressBar4 progressView;

  /**
   * Because the nested bind reuses its root as shadowViewContainer, promoCodeLayout.getRoot() and
   * promoCodeLayout.shadowViewContainer are both the view found under promo_code_layout.
   */
  @NonNull
  public final ComponentPointsGettingBodyBinding promoCodeLayout;

  private ComponentPointsGettingCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 doNotHaveData, @NonNull AppTextView4 getBonusForFriendText,
      @NonNull AppProgressBar4 progressView,
      @NonNull ComponentPointsGettingBodyBinding promoCodeLayout) {
    this.rootView = rootView;
    this.doNotHaveData = doNotHaveData;
    this.getBonusForFriendText = getBonusForFriendText;
    this.progressView = progressView;
    this.promoCodeLayout = promoCodeLayout;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointsGettingCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsGettingCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToParent true adds the root afterwards
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.component_points_getting_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsGettingCanvasBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The direct views are checked in order, setting id before each search, so only the first
    // absent one is reported. For example, a layout missing both do_not_have_data and
    // progress_view names only do_not_have_data.
    missingId: {
      id = R.id.do_not_have_data;
      AppTextView4 doNotHaveData = ViewBindings.findChildViewById(rootView, id);
      if (doNotHaveData == null) {
        break missingId;
      }

      id = R.id.get_bonus_for_friend_text;
      AppTextView4 getBonusForFriendText = ViewBindings.findChildViewById(rootView, id);
      if (getBonusForFriendText == null) {
        break missingId;
      }

      id = R.id.progress_view;
      AppProgressBar4 progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.promo_code_layout;
      // This is found as a plain View because ComponentPointsGettingBodyBinding.bind does its own
      // cast to AppConstraintLayout.
      View promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }
      // Exceptions from the nested bind pass through uncaught. They can name a view inside the
      // included layout, or be a ClassCastException if this view is not an AppConstraintLayout.
      ComponentPointsGettingBodyBinding binding_promoCodeLayout = ComponentPointsGettingBodyBinding.bind(promoCodeLayout);

      // The root must be an AppLinearLayout; this cast runs only after the nested binding is
      // built.
      return new ComponentPointsGettingCanvasBinding((AppLinearLayout) rootView, doNotHaveData,
          getBonusForFriendText, progressView, binding_promoCodeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

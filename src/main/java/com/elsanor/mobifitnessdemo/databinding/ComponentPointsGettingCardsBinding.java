/*
 * Binds the component_points_getting_cards layout. It requires the same ids and types as
 * ComponentPointsGettingCanvasBinding: do_not_have_data, get_bonus_for_friend_text, progress_view
 * and promo_code_layout, all under an AppLinearLayout root. The promo_code_layout view is turned
 * into a nested ComponentPointsGettingBodyBinding, and the other three are held directly. bind
 * either fills every field or throws.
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

public final class ComponentPointsGettingCardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 doNotHaveData;

  @NonNull
  public final AppTextView4 getBonusForFriendText;

  @NonNull
  public final AppProgressBar4 progressView;

  /**
   * The nested binding's root and its shadowViewContainer are both the view found under
   * promo_code_layout, since the nested bind reuses its root for that field.
   */
  @NonNull
  public final ComponentPointsGettingBodyBinding promoCodeLayout;

  private ComponentPointsGettingCardsBinding(@NonNull AppLinearLayout rootView,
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
  public static ComponentPointsGettingCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsGettingCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_points_getting_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsGettingCardsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each direct lookup writes id before searching, so a break leaves the first missing id in it.
    // If get_bonus_for_friend_text and progress_view are both absent, only
    // get_bonus_for_friend_text is named.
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
      // This is kept as a plain View here; the nested bind casts it to AppConstraintLayout and
      // searches four children below it.
      View promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates out of this method unchanged and names the
      // included layout's missing id, not one of this class's ids.
      ComponentPointsGettingBodyBinding binding_promoCodeLayout = ComponentPointsGettingBodyBinding.bind(promoCodeLayout);

      // The root must be an AppLinearLayout, otherwise the cast throws ClassCastException after
      // all lookups have succeeded.
      return new ComponentPointsGettingCardsBinding((AppLinearLayout) rootView, doNotHaveData,
          getBonusForFriendText, progressView, binding_promoCodeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

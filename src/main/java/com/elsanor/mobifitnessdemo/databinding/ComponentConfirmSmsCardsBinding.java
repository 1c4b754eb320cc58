/*
 * Binds the component_confirm_sms_cards layout: an AppFrameLayout root with a scroll container, an
 * AppMaterialCardView form container, a progress bar and a title. It uses the same four ids as
 * ComponentConfirmSmsCanvasBinding, but keeps the form container as the card view itself with no
 * nested binding, so the form's inner views are not reachable through this object. Either inflate
 * overload feeds the new root to bind, which throws naming the first id it cannot find.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentConfirmSmsCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppScrollView confirmSmsContentContainer;

  /**
   * Holds only the card view; anything inside it has to be found by the caller, for example with
   * findViewById on this card.
   */
  @NonNull
  public final AppMaterialCardView confirmSmsFormContainer;

  @NonNull
  public final AppProgressBar4 confirmSmsPrepareView;

  @NonNull
  public final AppTextView4 confirmSmsTitleView;

  private ComponentConfirmSmsCardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppScrollView confirmSmsContentContainer,
      @NonNull AppMaterialCardView confirmSmsFormContainer,
      @NonNull AppProgressBar4 confirmSmsPrepareView, @NonNull AppTextView4 confirmSmsTitleView) {
    this.rootView = rootView;
    this.confirmSmsContentContainer = confirmSmsContentContainer;
    this.confirmSmsFormContainer = confirmSmsFormContainer;
    this.confirmSmsPrepareView = confirmSmsPrepareView;
    this.confirmSmsTitleView = confirmSmsTitleView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentConfirmSmsCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentConfirmSmsCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout root itself and lets its layout
    // attributes be resolved against parent.
    View root = inflater.inflate(R.layout.component_confirm_sms_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentConfirmSmsCardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirmSmsContentContainer;
      AppScrollView confirmSmsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmsContentContainer == null) {
        break missingId;
      }

      id = R.id.confirmSmsFormContainer;
      // Used as is, unlike in the canvas binding; a view with this id that is not an
      // AppMaterialCardView fails the assignment cast.
      AppMaterialCardView confirmSmsFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmsFormContainer == null) {
        break missingId;
      }

      id = R.id.confirmSmsPrepareView;
      AppProgressBar4 confirmSmsPrepareView = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmsPrepareView == null) {
        break missingId;
      }

      id = R.id.confirmSmsTitleView;
      AppTextView4 confirmSmsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmsTitleView == null) {
        break missingId;
      }

      // The root cast requires the layout root to be an AppFrameLayout.
      return new ComponentConfirmSmsCardsBinding((AppFrameLayout) rootView,
          confirmSmsContentContainer, confirmSmsFormContainer, confirmSmsPrepareView,
          confirmSmsTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the component_auth_1_cards layout. Its AppFrameLayout root holds a scroll container, a
 * progress bar, a card for the registration area, a title and an available-methods text. inflate
 * builds the tree and calls bind, which looks up those five children by id in order and throws a
 * NullPointerException naming the first one missing. Unlike ComponentAuth1CanvasBinding, the
 * registration area here is a plain AppMaterialCardView with no nested binding, and
 * shadowViewContainer is the root view itself rather than a looked-up child.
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

public final class ComponentAuth1CardsBinding implements ViewBinding {
  /**
   * The same object as shadowViewContainer. Both fields receive the one root view from bind.
   */
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppScrollView authContentContainer;

  @NonNull
  public final AppProgressBar4 authProgressBar;

  /**
   * Held as the card view itself; its children are not bound here.
   */
  @NonNull
  public final AppMaterialCardView authRegistrationContainer;

  @NonNull
  public final AppTextView4 authTitleView;

  @NonNull
  public final AppTextView4 availableMethods;

  /**
   * Refers to the root, so reading it or getRoot() yields the same view.
   */
  @NonNull
  public final AppFrameLayout shadowViewContainer;

  private ComponentAuth1CardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppScrollView authContentContainer, @NonNull AppProgressBar4 authProgressBar,
      @NonNull AppMaterialCardView authRegistrationContainer,
      @NonNull AppTextView4 authTitleView, @NonNull AppTextView4 availableMethods,
      @NonNull AppFrameLayout shadowViewContainer) {
    this.rootView = rootView;
    this.authContentContainer = authContentContainer;
    this.authProgressBar = authProgressBar;
    this.authRegistrationContainer = authRegistrationContainer;
    this.authTitleView = authTitleView;
    this.availableMethods = availableMethods;
    this.shadowViewContainer = shadowViewContainer;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAuth1CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuth1CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached by hand so that inflate
    // returns it rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_auth_1_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuth1CardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.authContentContainer;
      // The order fixes which id is reported. With authProgressBar and available_methods both
      // absent, the message names authProgressBar.
      AppScrollView authContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (authContentContainer == null) {
        break missingId;
      }

      id = R.id.authProgressBar;
      AppProgressBar4 authProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (authProgressBar == null) {
        break missingId;
      }

      id = R.id.authRegistrationContainer;
      AppMaterialCardView authRegistrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationContainer == null) {
        break missingId;
      }

      id = R.id.authTitleView;
      AppTextView4 authTitleView = ViewBindings.findChildViewById(rootView, id);
      if (authTitleView == null) {
        break missingId;
      }

      id = R.id.available_methods;
      AppTextView4 availableMethods = ViewBindings.findChildViewById(rootView, id);
      if (availableMethods == null) {
        break missingId;
      }

      // No lookup is done here. The root is reused because the lookup helper searches only the
      // root's descendants and never returns the root itself.
      AppFrameLayout shadowViewContainer = (AppFrameLayout) rootView;

      // The root is passed twice, once as the private root and once as shadowViewContainer.
      return new ComponentAuth1CardsBinding((AppFrameLayout) rootView, authContentContainer,
          authProgressBar, authRegistrationContainer, authTitleView, availableMethods,
          shadowViewContainer);
    }
    // The id of the first missing child becomes its <package>:id/name form in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

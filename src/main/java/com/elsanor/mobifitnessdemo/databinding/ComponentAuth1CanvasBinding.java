/*
 * Wraps the component_auth_1_canvas layout: a scroll container, a progress bar, a title, an
 * available-methods text and a nested ComponentAuthRegistrationLinkBinding for the registration
 * area. inflate builds the tree and calls bind, which looks up each child by id in a fixed order.
 * The registration container is found as a plain View and then handed to the nested class's bind,
 * so the inner binding is built in the same pass. The first id that cannot be found ends the
 * process with a NullPointerException naming it.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAuth1CanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppScrollView authContentContainer;

  @NonNull
  public final AppProgressBar4 authProgressBar;

  /**
   * Holds the nested binding object rather than the container view, so callers reach the
   * registration area's views through it.
   */
  @NonNull
  public final ComponentAuthRegistrationLinkBinding authRegistrationContainer;

  @NonNull
  public final AppTextView4 authTitleView;

  @NonNull
  public final AppTextView4 availableMethods;

  private ComponentAuth1CanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppScrollView authContentContainer, @NonNull AppProgressBar4 authProgressBar,
      @NonNull ComponentAuthRegistrationLinkBinding authRegistrationContainer,
      @NonNull AppTextView4 authTitleView, @NonNull AppTextView4 availableMethods) {
    this.rootView = rootView;
    this.authContentContainer = authContentContainer;
    this.authProgressBar = authProgressBar;
    this.authRegistrationContainer = authRegistrationContainer;
    this.authTitleView = authTitleView;
    this.availableMethods = availableMethods;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAuth1CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuth1CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so the root comes back.
    // Attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.component_auth_1_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuth1CanvasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.authContentContainer;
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
      // Kept as a plain View because its only use is being passed to the nested bind below.
      View authRegistrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationContainer == null) {
        break missingId;
      }
      // Runs before authTitleView and available_methods are looked up, so anything thrown by the
      // nested bind surfaces ahead of a missing id further down this method.
      ComponentAuthRegistrationLinkBinding binding_authRegistrationContainer = ComponentAuthRegistrationLinkBinding.bind(authRegistrationContainer);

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

      // The cast to AppFrameLayout comes only after every lookup and the nested bind have
      // succeeded.
      return new ComponentAuth1CanvasBinding((AppFrameLayout) rootView, authContentContainer,
          authProgressBar, binding_authRegistrationContainer, authTitleView, availableMethods);
    }
    // The message carries the full resource name of the id left by the break, for example
    // <package>:id/authTitleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

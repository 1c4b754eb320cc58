/*
 * Binds the component_auth_2_canvas layout with the same field set and lookup order as
 * ComponentAuth1CanvasBinding, under an AppFrameLayout root. inflate builds the tree and calls
 * bind, which finds each child by id. The registration container is found as a plain View and
 * passed to ComponentAuthRegistrationLinkBinding.bind, so the nested binding is made in the same
 * call. The first id not found ends bind with a NullPointerException naming it, and no instance is
 * created.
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

public final class ComponentAuth2CanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppScrollView authContentContainer;

  @NonNull
  public final AppProgressBar4 authProgressBar;

  /**
   * A nested binding rather than a view. Callers reach the registration area's children through
   * this object.
   */
  @NonNull
  public final ComponentAuthRegistrationLinkBinding authRegistrationContainer;

  @NonNull
  public final AppTextView4 authTitleView;

  @NonNull
  public final AppTextView4 availableMethods;

  private ComponentAuth2CanvasBinding(@NonNull AppFrameLayout rootView,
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
  public static ComponentAuth2CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuth2CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so inflate returns the layout root.
    // Attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.component_auth_2_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuth2CanvasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.authContentContainer;
      // Lookups run in order, so with authContentContainer and authTitleView both missing only
      // authContentContainer is reported.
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
      // Kept as a plain View because it is only handed to the nested bind below.
      View authRegistrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (authRegistrationContainer == null) {
        break missingId;
      }
      // Runs before the title and available-methods lookups, so whatever the nested bind throws
      // propagates before any later missing id is checked.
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

      // The AppFrameLayout cast happens only after every lookup and the nested bind have
      // succeeded.
      return new ComponentAuth2CanvasBinding((AppFrameLayout) rootView, authContentContainer,
          authProgressBar, binding_authRegistrationContainer, authTitleView, availableMethods);
    }
    // The message gives the full <package>:id/name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

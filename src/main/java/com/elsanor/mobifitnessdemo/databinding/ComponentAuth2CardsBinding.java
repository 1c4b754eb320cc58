/*
 * Wraps the auth cards layout so callers get typed references to its scroll container, progress
 * bar, registration card, title and available-methods text without repeated id lookups. Callers
 * either use inflate, which builds the view tree and then calls bind, or call bind on a tree they
 * already have. Both paths end in the private constructor, which stores each found view in a final
 * field. bind resolves the children in a fixed order and throws on the first one that is absent,
 * so every field of a returned binding is non-null.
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

public final class ComponentAuth2CardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppScrollView authContentContainer;

  @NonNull
  public final AppProgressBar4 authProgressBar;

  @NonNull
  public final AppMaterialCardView authRegistrationContainer;

  @NonNull
  public final AppTextView4 authTitleView;

  @NonNull
  public final AppTextView4 availableMethods;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final AppFrameLayout shadowViewContainer;

  private ComponentAuth2CardsBinding(@NonNull AppFrameLayout rootView,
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
  public static ComponentAuth2CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuth2CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done just below, so the binding is built the same way in both cases.
    View root = inflater.inflate(R.layout.component_auth_2_cards, parent, false);
    // When attachToParent is true the parent is dereferenced, so a caller passing true must also
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuth2CardsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on the first absent child.
    int id;
    // id is reassigned before each lookup, so after a break it still names the child that failed.
    // For example, if the progress bar is absent, the block exits with id equal to
    // R.id.authProgressBar and the message reports that name.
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

      // No lookup is needed because this field is the root view. The cast throws
      // ClassCastException if the layout's root is not an AppFrameLayout.
      AppFrameLayout shadowViewContainer = (AppFrameLayout) rootView;

      return new ComponentAuth2CardsBinding((AppFrameLayout) rootView, authContentContainer,
          authProgressBar, authRegistrationContainer, authTitleView, availableMethods,
          shadowViewContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

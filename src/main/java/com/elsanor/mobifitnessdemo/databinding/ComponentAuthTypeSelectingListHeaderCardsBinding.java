/*
 * Binds the cards variant of the auth-type list header, which exposes only its root. bind has no
 * children to look up, so it just checks for null and casts.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;

public final class ComponentAuthTypeSelectingListHeaderCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  /**
   * The root is the only state this binding holds.
   */
  private ComponentAuthTypeSelectingListHeaderCardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAuthTypeSelectingListHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuthTypeSelectingListHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_auth_type_selecting_list_header_cards, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuthTypeSelectingListHeaderCardsBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no child lookup exists that would fail first. A
    // null root throws with the message "rootView" rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an AppFrameLayout.
    return new ComponentAuthTypeSelectingListHeaderCardsBinding((AppFrameLayout) rootView);
  }
}

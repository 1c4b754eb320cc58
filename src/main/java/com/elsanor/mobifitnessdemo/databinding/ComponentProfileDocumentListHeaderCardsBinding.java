/*
 * Binds the card variant of the document list header, an AppFrameLayout root with no bound
 * children, so the wrapper carries nothing but that root.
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

/**
 * A view binding class for the '@layout/component_profile_document_list_header_cards' layout
 * resource file.
 */
public final class ComponentProfileDocumentListHeaderCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  private ComponentProfileDocumentListHeaderCardsBinding(@NonNull AppFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileDocumentListHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileDocumentListHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the check below adds the root to parent itself, so a true flag
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.component_profile_document_list_header_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileDocumentListHeaderCardsBinding bind(@NonNull View rootView) {
    // Fails fast on null before casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view must be an AppFrameLayout, or the cast throws ClassCastException.
    return new ComponentProfileDocumentListHeaderCardsBinding((AppFrameLayout) rootView);
  }
}

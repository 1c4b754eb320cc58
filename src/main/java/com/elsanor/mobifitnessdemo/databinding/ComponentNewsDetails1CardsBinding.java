/*
 * Wraps the first news card layout, whose root is an AppMaterialCardView with no named children.
 * inflate builds the tree, attaches it if asked, and hands it to bind, which only checks the root
 * and casts it.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;

public final class ComponentNewsDetails1CardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  /**
   * Keeps just the root, because the card exposes no child views.
   */
  private ComponentNewsDetails1CardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsDetails1CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsDetails1CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.component_news_details_1_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsDetails1CardsBinding bind(@NonNull View rootView) {
    // The null check stands in for child lookups, since none exist; the message names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppMaterialCardView.
    return new ComponentNewsDetails1CardsBinding((AppMaterialCardView) rootView);
  }
}

/*
 * Wraps the root of a news preview slider card layout, a material card view, without binding any
 * child views.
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

public final class ComponentNewsPreviewSlider1CardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentNewsPreviewSlider1CardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsPreviewSlider1CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsPreviewSlider1CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only by addView below, and only when attachToParent is true;
    // a null parent is fine otherwise.
    View root = inflater.inflate(R.layout.component_news_preview_slider_1_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsPreviewSlider1CardsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only place a null view is rejected, naming
    // rootView in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not an AppMaterialCardView.
    return new ComponentNewsPreviewSlider1CardsBinding((AppMaterialCardView) rootView);
  }
}

/*
 * Holds the card container layout of the three-part news preview slider, keeping only its root
 * since no children are looked up. inflate routes every inflated root through bind.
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

public final class ComponentNewsPreviewSlider3CardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentNewsPreviewSlider3CardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsPreviewSlider3CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsPreviewSlider3CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. When attachToParent is true the root is
    // added by hand, and a null parent then fails.
    View root = inflater.inflate(R.layout.component_news_preview_slider_3_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsPreviewSlider3CardsBinding bind(@NonNull View rootView) {
    // A null root is rejected with its own message before the cast, which in turn rejects roots of
    // other types.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentNewsPreviewSlider3CardsBinding((AppMaterialCardView) rootView);
  }
}

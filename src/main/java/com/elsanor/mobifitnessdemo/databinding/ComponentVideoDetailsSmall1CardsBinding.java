/*
 * Wraps a childless card layout for the small video details, keeping only its root card. inflate
 * creates the layout and passes it to bind. bind only checks for null and casts the root, so it
 * never reports missing ids.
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

/**
 * Fields are limited to the root, so views inside the card, if any, must be found by the caller.
 */
public final class ComponentVideoDetailsSmall1CardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentVideoDetailsSmall1CardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVideoDetailsSmall1CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVideoDetailsSmall1CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_video_details_small_1_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVideoDetailsSmall1CardsBinding bind(@NonNull View rootView) {
    // Required because no lookup touches rootView before the cast. A null root would otherwise
    // pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class than the app's card view throws ClassCastException here.
    return new ComponentVideoDetailsSmall1CardsBinding((AppMaterialCardView) rootView);
  }
}

/*
 * Inflates the component_club_load_2_cards layout and keeps its AppMaterialCardView root without
 * looking up any children. Both inflate overloads finish in bind.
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

public final class ComponentClubLoad2CardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentClubLoad2CardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubLoad2CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubLoad2CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card itself because attaching is deferred. That step requires a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.component_club_load_2_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubLoad2CardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class makes this cast throw ClassCastException.
    return new ComponentClubLoad2CardsBinding((AppMaterialCardView) rootView);
  }
}

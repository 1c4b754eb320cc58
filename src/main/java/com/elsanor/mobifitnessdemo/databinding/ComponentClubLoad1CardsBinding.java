/*
 * Inflates the component_club_load_1_cards layout and keeps its AppMaterialCardView root, with no
 * child lookups. inflate delegates to bind, which null-checks and casts.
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

public final class ComponentClubLoad1CardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentClubLoad1CardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubLoad1CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubLoad1CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand afterwards, so the inflater returns the card itself. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.component_club_load_1_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubLoad1CardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppMaterialCardView.
    return new ComponentClubLoad1CardsBinding((AppMaterialCardView) rootView);
  }
}

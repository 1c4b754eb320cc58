/*
 * Inflates the component_club_load_3_cards layout and keeps its AppMaterialCardView root, with no
 * child lookups. inflate delegates to bind.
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

public final class ComponentClubLoad3CardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentClubLoad3CardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubLoad3CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubLoad3CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately, so the inflater returns the card rather than the parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_club_load_3_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubLoad3CardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException for a root that is not an AppMaterialCardView.
    return new ComponentClubLoad3CardsBinding((AppMaterialCardView) rootView);
  }
}

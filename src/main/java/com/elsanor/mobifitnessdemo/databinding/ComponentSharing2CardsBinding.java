/*
 * Wraps the component_sharing_2_cards layout, whose root must be an AppMaterialCardView. There are
 * no child fields, so bind only checks and casts the root. The inflate overloads inflate without
 * attaching, attach to parent only on request, then call bind.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;

public final class ComponentSharing2CardsBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentSharing2CardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSharing2CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSharing2CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_sharing_2_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSharing2CardsBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with message rootView; a root that is not an
    // AppMaterialCardView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComponentSharing2CardsBinding((AppMaterialCardView) rootView);
  }
}

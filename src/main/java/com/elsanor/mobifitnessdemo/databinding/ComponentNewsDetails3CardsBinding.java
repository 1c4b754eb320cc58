/*
 * Wraps the third news card layout, whose root is an AppMaterialCardView with no named children.
 * inflate builds and optionally attaches the tree, then calls bind, which checks the root for null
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

/**
 * Stores only the root, because no child views are exposed.
 */
public final class ComponentNewsDetails3CardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentNewsDetails3CardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsDetails3CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsDetails3CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.component_news_details_3_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsDetails3CardsBinding bind(@NonNull View rootView) {
    // With no children to resolve, this null check is the only validation this bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not an AppMaterialCardView.
    return new ComponentNewsDetails3CardsBinding((AppMaterialCardView) rootView);
  }
}

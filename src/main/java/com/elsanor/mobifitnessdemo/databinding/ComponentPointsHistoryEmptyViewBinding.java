/*
 * Wraps R.layout.component_points_history_empty_view, whose root is a Space with no bound
 * children. The inflate overloads build the tree and pass its root to bind, which only null-checks
 * it and casts it.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;

public final class ComponentPointsHistoryEmptyViewBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private ComponentPointsHistoryEmptyViewBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointsHistoryEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsHistoryEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the Space itself is returned; the addView below attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_points_history_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsHistoryEmptyViewBinding bind(@NonNull View rootView) {
    // This null check and the cast are the only validation, since no child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Space throws ClassCastException here.
    return new ComponentPointsHistoryEmptyViewBinding((Space) rootView);
  }
}

/*
 * Binds a compact navigation entry whose root is an AppMaterialCardView wrapping one icon. inflate
 * creates the tree without attaching it inside the inflater, adds it by hand when asked, and hands
 * the root to bind. bind requires exactly one child, iconView, before it builds the holder.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;

/**
 * Exposes the card root through getRoot and its single icon through a final field.
 */
public final class ComponentNavigationItem2Binding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  @NonNull
  public final AppIconView iconView;

  private ComponentNavigationItem2Binding(@NonNull AppMaterialCardView rootView,
      @NonNull AppIconView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNavigationItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNavigationItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.component_navigation_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNavigationItem2Binding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // This is the only lookup, so a failure message here always names iconView.
      id = R.id.iconView;
      AppIconView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root handed in is not an
      // AppMaterialCardView.
      return new ComponentNavigationItem2Binding((AppMaterialCardView) rootView, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one shopping-list row from the component_shopping_list_1_item layout, whose root is an
 * AppConstraintLayout. The row exposes a linear-layout container plus a subtitle and a title text
 * view. inflate builds the views and passes them to bind. bind looks up the three ids in order,
 * returns a binding with all fields non-null, or throws a NullPointerException naming the first
 * missing id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentShoppingList1ItemBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppLinearLayout shoppingListItemRecurrentContainer;

  @NonNull
  public final AppTextView4 shoppingListItemSubtitleView;

  @NonNull
  public final AppTextView4 shoppingListItemTitleView;

  /**
   * Private; only bind constructs instances, after checking each view.
   */
  private ComponentShoppingList1ItemBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppLinearLayout shoppingListItemRecurrentContainer,
      @NonNull AppTextView4 shoppingListItemSubtitleView,
      @NonNull AppTextView4 shoppingListItemTitleView) {
    this.rootView = rootView;
    this.shoppingListItemRecurrentContainer = shoppingListItemRecurrentContainer;
    this.shoppingListItemSubtitleView = shoppingListItemSubtitleView;
    this.shoppingListItemTitleView = shoppingListItemTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingList1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingList1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here; the root is attached afterwards when
    // the flag is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_shopping_list_1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingList1ItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // This id is written in snake_case, unlike the camelCase ids below, so in the layout it
      // appears under a different spelling from the field name.
      id = R.id.shopping_list_item_recurrent_container;
      AppLinearLayout shoppingListItemRecurrentContainer = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListItemRecurrentContainer == null) {
        break missingId;
      }

      id = R.id.shoppingListItemSubtitleView;
      // Subtitle is resolved before title, so if both are absent, the error names the subtitle.
      AppTextView4 shoppingListItemSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListItemSubtitleView == null) {
        break missingId;
      }

      id = R.id.shoppingListItemTitleView;
      AppTextView4 shoppingListItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListItemTitleView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException unless the
      // root is an AppConstraintLayout.
      return new ComponentShoppingList1ItemBinding((AppConstraintLayout) rootView,
          shoppingListItemRecurrentContainer, shoppingListItemSubtitleView,
          shoppingListItemTitleView);
    }
    // Example: if the container is absent, id still holds
    // R.id.shopping_list_item_recurrent_container, and the message shows that snake_case resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

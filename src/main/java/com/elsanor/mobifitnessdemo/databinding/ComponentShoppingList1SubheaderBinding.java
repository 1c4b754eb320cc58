/*
 * Gives typed access to the shopping-list subheader layout: its frame-layout root, an icon view
 * and a title text view. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an existing view straight to bind. bind looks up each
 * child by id under the root and builds the holder only when both are found. Otherwise it throws,
 * naming the first id it could not find. The fields are final, so a binding keeps the views it was
 * built with.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentShoppingList1SubheaderBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppIconView shoppingListHeaderIconView;

  @NonNull
  public final AppTextView4 shoppingListHeaderTitleView;

  private ComponentShoppingList1SubheaderBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppIconView shoppingListHeaderIconView,
      @NonNull AppTextView4 shoppingListHeaderTitleView) {
    this.rootView = rootView;
    this.shoppingListHeaderIconView = shoppingListHeaderIconView;
    this.shoppingListHeaderTitleView = shoppingListHeaderTitleView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingList1SubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container against which to resolve the root's
    // layout parameters, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingList1SubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve the root's layout parameters, and the
    // inflater is told not to attach it. Attaching is done only by the addView below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_shopping_list_1_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingList1SubheaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.shoppingListHeaderIconView;
      AppIconView shoppingListHeaderIconView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListHeaderIconView == null) {
        break missingId;
      }

      id = R.id.shoppingListHeaderTitleView;
      AppTextView4 shoppingListHeaderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListHeaderTitleView == null) {
        break missingId;
      }

      // The root is cast to AppFrameLayout, so a view of another class passed to bind fails with a
      // ClassCastException instead of the missing-view error.
      return new ComponentShoppingList1SubheaderBinding((AppFrameLayout) rootView,
          shoppingListHeaderIconView, shoppingListHeaderTitleView);
    }
    // This line is reached only through a break, so id still holds the lookup that failed;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

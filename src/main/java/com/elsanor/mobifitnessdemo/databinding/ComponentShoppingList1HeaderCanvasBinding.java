/*
 * Binds the component_shopping_list_1_header_canvas layout, whose root is an AppFrameLayout, to
 * two descendants: an AppDivider and an AppTextView4 title. inflate builds the tree and delegates
 * to bind. bind finds the divider first and then the title, and it returns a binding only when
 * both exist. If either is absent, bind throws a NullPointerException that names the missing id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentShoppingList1HeaderCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppDivider shoppingListHeaderSuffixView;

  @NonNull
  public final AppTextView4 shoppingListHeaderTitleView;

  private ComponentShoppingList1HeaderCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppDivider shoppingListHeaderSuffixView,
      @NonNull AppTextView4 shoppingListHeaderTitleView) {
    this.rootView = rootView;
    this.shoppingListHeaderSuffixView = shoppingListHeaderSuffixView;
    this.shoppingListHeaderTitleView = shoppingListHeaderTitleView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingList1HeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingList1HeaderCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching happens below, and a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.component_shopping_list_1_header_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingList1HeaderCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.shoppingListHeaderSuffixView;
      // The divider is looked up first, so if both ids are absent, the error names the divider's
      // id.
      AppDivider shoppingListHeaderSuffixView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListHeaderSuffixView == null) {
        break missingId;
      }

      id = R.id.shoppingListHeaderTitleView;
      AppTextView4 shoppingListHeaderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListHeaderTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is an AppFrameLayout.
      return new ComponentShoppingList1HeaderCanvasBinding((AppFrameLayout) rootView,
          shoppingListHeaderSuffixView, shoppingListHeaderTitleView);
    }
    // Example: if the divider is found but the title is not, id holds
    // R.id.shoppingListHeaderTitleView, and the message carries that view's package:id/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the rules block of the SKU details screen: a LinearLayout root with a checkable icon, a
 * constraint-layout content area and a text view. The canvas binding wires it from rules_container
 * through this bind, and both inflate overloads also end here. bind checks checkbox, content and
 * text in that order and throws on the first one not found.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentShoppingSkuDetails1RulesBlockBinding implements ViewBinding {
  /**
   * The root type is the platform LinearLayout rather than one of the app's layout widgets, so
   * getRoot returns that type, and callers needing the app widget type cannot get it from here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppIconCheckableView checkbox;

  @NonNull
  public final AppConstraintLayout content;

  @NonNull
  public final AppTextView4 text;

  private ComponentShoppingSkuDetails1RulesBlockBinding(@NonNull LinearLayout rootView,
      @NonNull AppIconCheckableView checkbox, @NonNull AppConstraintLayout content,
      @NonNull AppTextView4 text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.content = content;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingSkuDetails1RulesBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingSkuDetails1RulesBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_shopping_sku_details_1_rules_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingSkuDetails1RulesBlockBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.checkbox;
      // The lookup searches under this block's root only, so the content and text ids, which the
      // description section also uses, resolve to this block's own views.
      AppIconCheckableView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
      AppConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.text;
      AppTextView4 text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast with a ClassCastException.
      return new ComponentShoppingSkuDetails1RulesBlockBinding((LinearLayout) rootView, checkbox,
          content, text);
    }
    // id holds the first of checkbox, content and text that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

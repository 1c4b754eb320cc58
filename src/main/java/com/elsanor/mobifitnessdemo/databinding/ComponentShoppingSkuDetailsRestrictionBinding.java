/*
 * Binds a restriction section layout, whose AppLinearLayout root holds an AppLinearLayout content
 * view and two AppTextView4 views, section and text. Every inflate path ends in bind. bind alone
 * calls the private constructor, and only after all three children have been found, so instances
 * never carry a null child view.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentShoppingSkuDetailsRestrictionBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppLinearLayout content;

  @NonNull
  public final AppTextView4 section;

  @NonNull
  public final AppTextView4 text;

  private ComponentShoppingSkuDetailsRestrictionBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppLinearLayout content, @NonNull AppTextView4 section, @NonNull AppTextView4 text) {
    this.rootView = rootView;
    this.content = content;
    this.section = section;
    this.text = text;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingSkuDetailsRestrictionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingSkuDetailsRestrictionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_shopping_sku_details_restriction, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingSkuDetailsRestrictionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still set to the lookup that failed. For example, a layout without a text view
    // leaves id as R.id.text.
    missingId: {
      id = R.id.content;
      AppLinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.section;
      AppTextView4 section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.text;
      AppTextView4 text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be an AppLinearLayout for this cast to succeed.
      return new ComponentShoppingSkuDetailsRestrictionBinding((AppLinearLayout) rootView, content,
          section, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the description section of the SKU details screen: a linear-layout root, an inner linear
 * layout and two text views. The canvas binding calls this bind with its description_container
 * view. bind looks up content, section and text in that order and throws, naming the first one
 * that is missing.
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

public final class ComponentShoppingSkuDetailsDescriptionBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppLinearLayout content;

  @NonNull
  public final AppTextView4 section;

  @NonNull
  public final AppTextView4 text;

  private ComponentShoppingSkuDetailsDescriptionBinding(@NonNull AppLinearLayout rootView,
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
  public static ComponentShoppingSkuDetailsDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingSkuDetailsDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only addView attaches the root, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_shopping_sku_details_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingSkuDetailsDescriptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The ids content and text are shared with the rules block. Because each lookup searches
      // only under the given root, each binding resolves them inside its own section, as long as
      // the canvas passes each section its own container.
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

      // The root must be an AppLinearLayout, or this cast throws.
      return new ComponentShoppingSkuDetailsDescriptionBinding((AppLinearLayout) rootView, content,
          section, text);
    }
    // id holds the first of content, section and text whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one property preview row, an AppConstraintLayout root with a clear icon, a title and a
 * value text. The properties preview binding also uses it for each of its three included rows.
 * bind looks up action_clear, title and value in that order and throws with the resource name of
 * the first one missing.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentRentTemplatePropertyPreviewCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView actionClear;

  @NonNull
  public final AppTextView4 title;

  @NonNull
  public final AppTextView4 value;

  private ComponentRentTemplatePropertyPreviewCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView actionClear, @NonNull AppTextView4 title, @NonNull AppTextView4 value) {
    this.rootView = rootView;
    this.actionClear = actionClear;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRentTemplatePropertyPreviewCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRentTemplatePropertyPreviewCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself; with attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.component_rent_template_property_preview_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRentTemplatePropertyPreviewCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups search only below the given root, which lets each of several included rows bind
    // its own action_clear, title and value.
    missingId: {
      id = R.id.action_clear;
      AppIconView actionClear = ViewBindings.findChildViewById(rootView, id);
      if (actionClear == null) {
        break missingId;
      }

      id = R.id.title;
      AppTextView4 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      AppTextView4 value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AppConstraintLayout.
      return new ComponentRentTemplatePropertyPreviewCanvasBinding((AppConstraintLayout) rootView,
          actionClear, title, value);
    }
    // For example, a row that has action_clear but no title leaves the block with title's id, and
    // value is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

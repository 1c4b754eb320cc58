/*
 * Binds the user filter list item layout and exposes its clear icon, checkable icon and text view,
 * plus userReservedLayout. Inflation goes through the inflate overloads into bind, which finds the
 * three children by id and throws if any is absent. userReservedLayout is not a separate child:
 * bind sets it to the root view itself, so it and getRoot() return the same AppConstraintLayout.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentCourseSelectFilterUserListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView actionClear;

  @NonNull
  public final AppIconCheckableView checkbox;

  @NonNull
  public final AppTextView4 text;

  @NonNull
  public final AppConstraintLayout userReservedLayout;

  private ComponentCourseSelectFilterUserListItemCanvasBinding(
      @NonNull AppConstraintLayout rootView, @NonNull AppIconView actionClear,
      @NonNull AppIconCheckableView checkbox, @NonNull AppTextView4 text,
      @NonNull AppConstraintLayout userReservedLayout) {
    this.rootView = rootView;
    this.actionClear = actionClear;
    this.checkbox = checkbox;
    this.text = text;
    this.userReservedLayout = userReservedLayout;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourseSelectFilterUserListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseSelectFilterUserListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so parent only shapes the layout
    // parameters until addView runs below.
    View root = inflater.inflate(R.layout.component_course_select_filter_user_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseSelectFilterUserListItemCanvasBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so after a break id names the first child that
    // was not found.
    missingId: {
      id = R.id.action_clear;
      AppIconView actionClear = ViewBindings.findChildViewById(rootView, id);
      if (actionClear == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppIconCheckableView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.text;
      AppTextView4 text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // No lookup is done for this field. The root is reused, so it cannot be missing and adds no
      // check to the chain above.
      AppConstraintLayout userReservedLayout = (AppConstraintLayout) rootView;

      return new ComponentCourseSelectFilterUserListItemCanvasBinding((AppConstraintLayout) rootView,
          actionClear, checkbox, text, userReservedLayout);
    }
    // Reached only by a break. The message holds the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

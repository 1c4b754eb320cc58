/*
 * Wraps the level filter list item layout, whose root is an AppConstraintLayout, and exposes its
 * clear icon, checkable icon and text view as final fields. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated view
 * to bind directly. bind resolves every child once, so the fields never need a later lookup and
 * are never null in a built instance.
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

public final class ComponentCourseSelectFilterLevelListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView actionClear;

  @NonNull
  public final AppIconCheckableView checkbox;

  @NonNull
  public final AppTextView4 text;

  private ComponentCourseSelectFilterLevelListItemCanvasBinding(
      @NonNull AppConstraintLayout rootView, @NonNull AppIconView actionClear,
      @NonNull AppIconCheckableView checkbox, @NonNull AppTextView4 text) {
    this.rootView = rootView;
    this.actionClear = actionClear;
    this.checkbox = checkbox;
    this.text = text;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourseSelectFilterLevelListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseSelectFilterLevelListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached. parent only supplies layout parameters, and
    // attaching is done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_course_select_filter_level_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseSelectFilterLevelListItemCanvasBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id being looked up, so a break out of this block leaves the
    // first missing child's id for the error message.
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

      // rootView must itself be an AppConstraintLayout, or this cast throws a ClassCastException.
      return new ComponentCourseSelectFilterLevelListItemCanvasBinding((AppConstraintLayout) rootView,
          actionClear, checkbox, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

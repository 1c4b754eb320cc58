/*
 * Binds one course filter item: an AppConstraintLayout root, exposed again as filterLayout,
 * holding a divider and a title text view. The inflate overloads create the item and pass its root
 * to bind. bind checks the divider and then the title by id, returning a binding only when both
 * exist and otherwise throwing with the first missing id. The constructor is private, so all
 * fields come from a successful bind.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSelectCourseFilterItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppDivider divider;

  @NonNull
  public final AppConstraintLayout filterLayout;

  @NonNull
  public final AppTextView4 filterTitle;

  private ComponentSelectCourseFilterItemCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppDivider divider, @NonNull AppConstraintLayout filterLayout,
      @NonNull AppTextView4 filterTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.filterLayout = filterLayout;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSelectCourseFilterItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSelectCourseFilterItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item's own root comes back for bind; the parent only supplies layout
    // params until the manual attach.
    View root = inflater.inflate(R.layout.component_select_course_filter_item_canvas, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSelectCourseFilterItemCanvasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // The divider is checked first, so a layout lacking both views reports divider; if only the
    // title is missing, id is filter_title at the break.
    missingId: {
      id = R.id.divider;
      AppDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // filterLayout is the root itself, the same object as rootView. A root of the wrong type
      // throws ClassCastException here, not the missing-view error.
      AppConstraintLayout filterLayout = (AppConstraintLayout) rootView;

      id = R.id.filter_title;
      AppTextView4 filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      return new ComponentSelectCourseFilterItemCanvasBinding((AppConstraintLayout) rootView, divider,
          filterLayout, filterTitle);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

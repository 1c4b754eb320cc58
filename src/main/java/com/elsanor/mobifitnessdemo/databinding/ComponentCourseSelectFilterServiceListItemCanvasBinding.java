/*
 * Holds typed references into the service filter list item layout: a clear icon, a checkable icon
 * and a text view under an AppConstraintLayout root. Both inflate overloads create the view tree
 * and hand it to bind, which looks up each child by id and builds the instance through the private
 * constructor. bind can also be called alone on a view inflated elsewhere. A binding is built only
 * when all three children exist.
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

public final class ComponentCourseSelectFilterServiceListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView actionClear;

  @NonNull
  public final AppIconCheckableView checkbox;

  @NonNull
  public final AppTextView4 text;

  private ComponentCourseSelectFilterServiceListItemCanvasBinding(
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
  public static ComponentCourseSelectFilterServiceListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseSelectFilterServiceListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from it without
    // attaching. addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_course_select_filter_service_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseSelectFilterServiceListItemCanvasBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id is updated before each one, so the
    // exception below names that missing view.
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

      return new ComponentCourseSelectFilterServiceListItemCanvasBinding((AppConstraintLayout) rootView,
          actionClear, checkbox, text);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

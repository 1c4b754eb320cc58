/*
 * Binds an age filter list item made of a clear icon, a checkable icon and a text view. inflate
 * builds the row from its layout and hands the root to bind. bind looks up the three children
 * below that root in order and passes them to the private constructor. A missing child stops bind
 * with an exception naming its id.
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

public final class ComponentCourseSelectFilterAgeListItemCanvasBinding implements ViewBinding {
  /**
   * The same AppConstraintLayout that getRoot returns; the three child fields are found beneath
   * it.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView actionClear;

  @NonNull
  public final AppIconCheckableView checkbox;

  @NonNull
  public final AppTextView4 text;

  private ComponentCourseSelectFilterAgeListItemCanvasBinding(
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
  public static ComponentCourseSelectFilterAgeListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseSelectFilterAgeListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the layout params fit that parent. addView
    // below attaches the view only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.component_course_select_filter_age_list_item_canvas,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseSelectFilterAgeListItemCanvasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.action_clear;
      // A view with this id but of another type throws ClassCastException here, not the
      // missing-view NullPointerException.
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

      // Reached only when actionClear, checkbox and text were all found.
      return new ComponentCourseSelectFilterAgeListItemCanvasBinding((AppConstraintLayout) rootView,
          actionClear, checkbox, text);
    }
    // For a row lacking only text, id is R.id.text and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the trainer filter list item layout, exposing the clear icon, checkable icon and text view
 * inside its AppConstraintLayout root. Control always passes through bind: the one-argument
 * inflate delegates to the three-argument one with no parent, which inflates and then calls bind.
 * bind checks each required child and either returns a fully populated binding or throws, so no
 * partially filled instance can exist.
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

public final class ComponentCourseSelectFilterTrainerListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView actionClear;

  @NonNull
  public final AppIconCheckableView checkbox;

  @NonNull
  public final AppTextView4 text;

  private ComponentCourseSelectFilterTrainerListItemCanvasBinding(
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
  public static ComponentCourseSelectFilterTrainerListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseSelectFilterTrainerListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_course_select_filter_trainer_list_item_canvas, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so the inflate call above always
      // receives false. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseSelectFilterTrainerListItemCanvasBinding bind(@NonNull View rootView) {
    int id;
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

      // The root is cast, not looked up, so a view whose type is not AppConstraintLayout causes a
      // ClassCastException rather than the missing-view error.
      return new ComponentCourseSelectFilterTrainerListItemCanvasBinding((AppConstraintLayout) rootView,
          actionClear, checkbox, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a course period row that pairs a checkable icon with a title. bind looks up the two
 * children below the root, checkbox first, and builds the object only if both exist. inflate
 * reaches the same bind.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentCoursePeriodItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Typed as AppIconCheckableView, so bind fails with ClassCastException if the view with this id
   * is of another type.
   */
  @NonNull
  public final AppIconCheckableView checkbox;

  @NonNull
  public final AppTextView4 title;

  private ComponentCoursePeriodItemCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconCheckableView checkbox, @NonNull AppTextView4 title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.title = title;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCoursePeriodItemCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied, so the caller must set layout
    // params if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCoursePeriodItemCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_course_period_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCoursePeriodItemCanvasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppIconCheckableView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.title;
      // Reached only after checkbox was found, so if both views are missing the message names
      // checkbox.
      AppTextView4 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ComponentCoursePeriodItemCanvasBinding((AppConstraintLayout) rootView, checkbox,
          title);
    }
    // A missing child is reported as a NullPointerException with the full resource name, for
    // example package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

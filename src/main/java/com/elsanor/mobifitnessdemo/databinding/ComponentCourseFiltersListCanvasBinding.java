/*
 * Binds the course filter list layout: a commit button, an embedded filters section and a frame
 * container. bind looks each one up under the root in a fixed order. It hands the embedded section
 * to ComponentCourseFiltersCanvasBinding.bind, so that section's four rows are checked too, and
 * only then calls the private constructor. inflate reaches bind after inflating, so both entry
 * points run the same checks.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

public final class ComponentCourseFiltersListCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton actionCommit;

  /**
   * Gives access to the embedded section's rows, for example
   * courseFilterPropertiesPreview.ageLayout.
   */
  @NonNull
  public final ComponentCourseFiltersCanvasBinding courseFilterPropertiesPreview;

  @NonNull
  public final AppFrameLayout userReserveFilterContainer;

  private ComponentCourseFiltersListCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton actionCommit,
      @NonNull ComponentCourseFiltersCanvasBinding courseFilterPropertiesPreview,
      @NonNull AppFrameLayout userReserveFilterContainer) {
    this.rootView = rootView;
    this.actionCommit = actionCommit;
    this.courseFilterPropertiesPreview = courseFilterPropertiesPreview;
    this.userReserveFilterContainer = userReserveFilterContainer;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourseFiltersListCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseFiltersListCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToParent is passed as false. Attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_course_filters_list_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseFiltersListCanvasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.action_commit;
      // The generic lookup is cast to AppMaterialButton at this assignment, so a view of another
      // type under this id throws ClassCastException instead of yielding null.
      AppMaterialButton actionCommit = ViewBindings.findChildViewById(rootView, id);
      if (actionCommit == null) {
        break missingId;
      }

      id = R.id.course_filter_properties_preview;
      View courseFilterPropertiesPreview = ViewBindings.findChildViewById(rootView, id);
      if (courseFilterPropertiesPreview == null) {
        break missingId;
      }
      // A missing row inside the embedded section throws from the nested bind, naming that row's
      // id, before user_reserve_filter_container is checked.
      ComponentCourseFiltersCanvasBinding binding_courseFilterPropertiesPreview = ComponentCourseFiltersCanvasBinding.bind(courseFilterPropertiesPreview);

      id = R.id.user_reserve_filter_container;
      AppFrameLayout userReserveFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (userReserveFilterContainer == null) {
        break missingId;
      }

      return new ComponentCourseFiltersListCanvasBinding((AppConstraintLayout) rootView, actionCommit,
          binding_courseFilterPropertiesPreview, userReserveFilterContainer);
    }
    // Lookups run in order, so only the first missing id is reported even when several views are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

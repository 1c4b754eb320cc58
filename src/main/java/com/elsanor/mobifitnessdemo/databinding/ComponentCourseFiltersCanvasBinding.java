/*
 * Binds the four filter-property rows of the course filters layout into one object. inflate builds
 * the view tree and hands it to bind, which looks up each row by id, binds it through
 * ComponentCourseFilterPropertyCanvasBinding.bind and passes the four results to the private
 * constructor. Callers reach each row's inner views through the public fields and the whole tree
 * through getRoot. bind either returns a complete object or throws.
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

public final class ComponentCourseFiltersCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Each row field is a nested binding, so its inner views come from the same bind pass as the
   * outer root.
   */
  @NonNull
  public final ComponentCourseFilterPropertyCanvasBinding ageLayout;

  @NonNull
  public final ComponentCourseFilterPropertyCanvasBinding levelLayout;

  @NonNull
  public final ComponentCourseFilterPropertyCanvasBinding serviceLayout;

  @NonNull
  public final ComponentCourseFilterPropertyCanvasBinding trainerLayout;

  private ComponentCourseFiltersCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull ComponentCourseFilterPropertyCanvasBinding ageLayout,
      @NonNull ComponentCourseFilterPropertyCanvasBinding levelLayout,
      @NonNull ComponentCourseFilterPropertyCanvasBinding serviceLayout,
      @NonNull ComponentCourseFilterPropertyCanvasBinding trainerLayout) {
    this.rootView = rootView;
    this.ageLayout = ageLayout;
    this.levelLayout = levelLayout;
    this.serviceLayout = serviceLayout;
    this.trainerLayout = trainerLayout;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourseFiltersCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent against which to resolve the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseFiltersCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards lets the parent supply layout params
    // while bind still receives the layout root rather than the parent. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.component_course_filters_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseFiltersCanvasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.age_layout;
      View ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }
      // The row is bound at once, so a view missing inside it throws from the nested bind before
      // level_layout is looked up.
      ComponentCourseFilterPropertyCanvasBinding binding_ageLayout = ComponentCourseFilterPropertyCanvasBinding.bind(ageLayout);

      id = R.id.level_layout;
      View levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }
      ComponentCourseFilterPropertyCanvasBinding binding_levelLayout = ComponentCourseFilterPropertyCanvasBinding.bind(levelLayout);

      id = R.id.service_layout;
      View serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }
      ComponentCourseFilterPropertyCanvasBinding binding_serviceLayout = ComponentCourseFilterPropertyCanvasBinding.bind(serviceLayout);

      id = R.id.trainer_layout;
      View trainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainerLayout == null) {
        break missingId;
      }
      ComponentCourseFilterPropertyCanvasBinding binding_trainerLayout = ComponentCourseFilterPropertyCanvasBinding.bind(trainerLayout);

      return new ComponentCourseFiltersCanvasBinding((AppConstraintLayout) rootView, binding_ageLayout,
          binding_levelLayout, binding_serviceLayout, binding_trainerLayout);
    }
    // id still holds the failed lookup. If age_layout is found but level_layout is not, the
    // message ends in a name of the form package:id/level_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

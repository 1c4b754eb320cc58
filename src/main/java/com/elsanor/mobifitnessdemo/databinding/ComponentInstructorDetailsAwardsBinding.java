/*
 * Wraps the component_instructor_details_awards layout, an AppLinearLayout holding one
 * AppTextView4 for the awards text. inflate builds the layout and hands its root to bind. bind
 * returns a binding only if that text view is found and otherwise throws a NullPointerException
 * naming its id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentInstructorDetailsAwardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 instructorDetailsAwardsView;

  private ComponentInstructorDetailsAwardsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 instructorDetailsAwardsView) {
    this.rootView = rootView;
    this.instructorDetailsAwardsView = instructorDetailsAwardsView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInstructorDetailsAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetailsAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the layout root, not parent, reaches bind. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.component_instructor_details_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetailsAwardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup, the throw below can only ever report instructorDetailsAwardsView.
    missingId: {
      id = R.id.instructorDetailsAwardsView;
      AppTextView4 instructorDetailsAwardsView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsAwardsView == null) {
        break missingId;
      }

      // The root must be an AppLinearLayout or this cast throws ClassCastException.
      return new ComponentInstructorDetailsAwardsBinding((AppLinearLayout) rootView,
          instructorDetailsAwardsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

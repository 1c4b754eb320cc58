/*
 * Binds the time-grid header layout, rooted in an AppFrameLayout, to a typed reference for its
 * single title text. The inflate overloads build the tree and pass it to bind, which looks for the
 * one child under the root and either returns the binding or throws with that ID's resource name.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonRecordTimeGridHeaderBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 salonRecordTimeSlotsHeaderTitleView;

  private ComponentSalonRecordTimeGridHeaderBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 salonRecordTimeSlotsHeaderTitleView) {
    this.rootView = rootView;
    this.salonRecordTimeSlotsHeaderTitleView = salonRecordTimeSlotsHeaderTitleView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordTimeGridHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordTimeGridHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_salon_record_time_grid_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordTimeGridHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the labelled block still gives a single path to the throw when the
    // title view is absent.
    missingId: {
      // id is set first so that the error path can name it.
      id = R.id.salonRecordTimeSlotsHeaderTitleView;
      AppTextView4 salonRecordTimeSlotsHeaderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordTimeSlotsHeaderTitleView == null) {
        break missingId;
      }

      // The root must be an AppFrameLayout, or this cast throws ClassCastException.
      return new ComponentSalonRecordTimeGridHeaderBinding((AppFrameLayout) rootView,
          salonRecordTimeSlotsHeaderTitleView);
    }
    // When the title lookup returns null, id is R.id.salonRecordTimeSlotsHeaderTitleView, so the
    // message reads Missing required view with ID: followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the AppMaterialCardView root of the component_schedule_filter_instructor_part_cards
 * layout. inflate creates the card and passes it to bind, which rejects null and casts, since the
 * layout has no bound children.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;

public final class ComponentScheduleFilterInstructorPartCardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentScheduleFilterInstructorPartCardsBinding(@NonNull AppMaterialCardView rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterInstructorPartCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterInstructorPartCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps the returned view the card, not the
    // parent. The addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_schedule_filter_instructor_part_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterInstructorPartCardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied view is not an AppMaterialCardView.
    return new ComponentScheduleFilterInstructorPartCardsBinding((AppMaterialCardView) rootView);
  }
}

/*
 * Binds a card-rooted layout that has no child views with IDs, so the binding offers only getRoot,
 * two inflate overloads and bind. inflate builds the tree from the footer cards layout and passes
 * it straight to bind.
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

public final class ComponentScheduleFilterWorkout2FooterCardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentScheduleFilterWorkout2FooterCardsBinding(
      @NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterWorkout2FooterCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterWorkout2FooterCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent supplies layout params while the card itself is
    // returned; a true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.component_schedule_filter_workout_2_footer_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterWorkout2FooterCardsBinding bind(@NonNull View rootView) {
    // Explicit guard, since no child lookup would touch rootView before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not an AppMaterialCardView.
    return new ComponentScheduleFilterWorkout2FooterCardsBinding((AppMaterialCardView) rootView);
  }
}

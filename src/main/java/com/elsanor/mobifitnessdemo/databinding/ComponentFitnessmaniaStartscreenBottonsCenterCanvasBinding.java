/*
 * Binds a layout whose AppConstraintLayout root holds four entries, each an AppLinearLayout, and
 * keeps a final reference to each. Both inflate overloads pass the inflated root to bind. bind
 * resolves the four ids in field order and constructs the holder only after all of them are found.
 * A missing id ends binding with a NullPointerException that names it, so the layout and this
 * class must keep the same four ids.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;

public final class ComponentFitnessmaniaStartscreenBottonsCenterCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppLinearLayout fitnessmaniaStartButtonsFeedbackButton;

  @NonNull
  public final AppLinearLayout fitnessmaniaStartButtonsMyScheduleButton;

  @NonNull
  public final AppLinearLayout fitnessmaniaStartButtonsPersonalTrainingButton;

  @NonNull
  public final AppLinearLayout fitnessmaniaStartButtonsScheduleButton;

  private ComponentFitnessmaniaStartscreenBottonsCenterCanvasBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull AppLinearLayout fitnessmaniaStartButtonsFeedbackButton,
      @NonNull AppLinearLayout fitnessmaniaStartButtonsMyScheduleButton,
      @NonNull AppLinearLayout fitnessmaniaStartButtonsPersonalTrainingButton,
      @NonNull AppLinearLayout fitnessmaniaStartButtonsScheduleButton) {
    this.rootView = rootView;
    this.fitnessmaniaStartButtonsFeedbackButton = fitnessmaniaStartButtonsFeedbackButton;
    this.fitnessmaniaStartButtonsMyScheduleButton = fitnessmaniaStartButtonsMyScheduleButton;
    this.fitnessmaniaStartButtonsPersonalTrainingButton = fitnessmaniaStartButtonsPersonalTrainingButton;
    this.fitnessmaniaStartButtonsScheduleButton = fitnessmaniaStartButtonsScheduleButton;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenBottonsCenterCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenBottonsCenterCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout params and bind receives the layout
    // root; attaching is left to addView below.
    View root = inflater.inflate(R.layout.component_fitnessmania_startscreen_bottons_center_canvas, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenBottonsCenterCanvasBinding bind(
      @NonNull View rootView) {
    // Declared before the labeled block so the id whose lookup failed survives the break.
    int id;
    // Order is feedback, my schedule, personal training, schedule; for example, if the first two
    // are found but personal training is not, id stays at that id and schedule is never looked up.
    missingId: {
      id = R.id.fitnessmaniaStartButtonsFeedbackButton;
      AppLinearLayout fitnessmaniaStartButtonsFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartButtonsFeedbackButton == null) {
        break missingId;
      }

      id = R.id.fitnessmaniaStartButtonsMyScheduleButton;
      AppLinearLayout fitnessmaniaStartButtonsMyScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartButtonsMyScheduleButton == null) {
        break missingId;
      }

      id = R.id.fitnessmaniaStartButtonsPersonalTrainingButton;
      AppLinearLayout fitnessmaniaStartButtonsPersonalTrainingButton = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartButtonsPersonalTrainingButton == null) {
        break missingId;
      }

      id = R.id.fitnessmaniaStartButtonsScheduleButton;
      AppLinearLayout fitnessmaniaStartButtonsScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartButtonsScheduleButton == null) {
        break missingId;
      }

      // rootView must be an AppConstraintLayout, or the cast throws ClassCastException; reaching
      // here means every lookup succeeded.
      return new ComponentFitnessmaniaStartscreenBottonsCenterCanvasBinding((AppConstraintLayout) rootView,
          fitnessmaniaStartButtonsFeedbackButton, fitnessmaniaStartButtonsMyScheduleButton,
          fitnessmaniaStartButtonsPersonalTrainingButton, fitnessmaniaStartButtonsScheduleButton);
    }
    // getResourceName turns the id into package:type/entry form, for example
    // com.elsanor.mobifitnessdemo:id/fitnessmaniaStartButtonsPersonalTrainingButton in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

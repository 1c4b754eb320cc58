/*
 * Binds the component_personal_training_summary_cards layout to a submit button and two
 * AppMaterialCardView fields. It uses the same three ids as the summary binding. Here, though, the
 * fields and help ids resolve to card views bound directly, with no nested bindings, so their
 * contents are not exposed as fields. bind checks the ids in order and throws, naming the first
 * one it cannot find.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;

public final class ComponentPersonalTrainingSummaryCardsBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton personalTrainingSummaryActionSubmit;

  @NonNull
  public final AppMaterialCardView personalTrainingSummaryFieldsLayout;

  @NonNull
  public final AppMaterialCardView personalTrainingSummaryHelpLayout;

  private ComponentPersonalTrainingSummaryCardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton personalTrainingSummaryActionSubmit,
      @NonNull AppMaterialCardView personalTrainingSummaryFieldsLayout,
      @NonNull AppMaterialCardView personalTrainingSummaryHelpLayout) {
    this.rootView = rootView;
    this.personalTrainingSummaryActionSubmit = personalTrainingSummaryActionSubmit;
    this.personalTrainingSummaryFieldsLayout = personalTrainingSummaryFieldsLayout;
    this.personalTrainingSummaryHelpLayout = personalTrainingSummaryHelpLayout;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonalTrainingSummaryCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingSummaryCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card layout root, not parent, is returned and passed to bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_personal_training_summary_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingSummaryCardsBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the id being searched; for example, if the help card is absent the
    // message names personalTrainingSummaryHelpLayout.
    missingId: {
      id = R.id.personalTrainingSummaryActionSubmit;
      AppMaterialButton personalTrainingSummaryActionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryActionSubmit == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryFieldsLayout;
      // The generic lookup result is cast to AppMaterialCardView on assignment, so a view of
      // another type carrying this id throws ClassCastException instead of being skipped.
      AppMaterialCardView personalTrainingSummaryFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryFieldsLayout == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryHelpLayout;
      AppMaterialCardView personalTrainingSummaryHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryHelpLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast still requires the layout
      // root to be an AppConstraintLayout.
      return new ComponentPersonalTrainingSummaryCardsBinding((AppConstraintLayout) rootView,
          personalTrainingSummaryActionSubmit, personalTrainingSummaryFieldsLayout,
          personalTrainingSummaryHelpLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

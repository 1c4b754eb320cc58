/*
 * Binds the component_personal_training_summary layout, whose root is an AppConstraintLayout, to a
 * submit button plus two nested bindings for included sub-layouts. bind finds the button first. It
 * then finds each included layout's root view by id and hands that view to the sub-layout's own
 * bind. The fields hold those nested bindings rather than raw views, so the included children are
 * reached through them.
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

public final class ComponentPersonalTrainingSummaryBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton personalTrainingSummaryActionSubmit;

  /**
   * Holds the binding built from the included fields layout, not the included view itself.
   */
  @NonNull
  public final ComponentPersonalTrainingSummaryFieldsBinding personalTrainingSummaryFieldsLayout;

  @NonNull
  public final ComponentPersonalTrainingSummaryHelpsBinding personalTrainingSummaryHelpLayout;

  private ComponentPersonalTrainingSummaryBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton personalTrainingSummaryActionSubmit,
      @NonNull ComponentPersonalTrainingSummaryFieldsBinding personalTrainingSummaryFieldsLayout,
      @NonNull ComponentPersonalTrainingSummaryHelpsBinding personalTrainingSummaryHelpLayout) {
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
  public static ComponentPersonalTrainingSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; attaching is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_personal_training_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.personalTrainingSummaryActionSubmit;
      AppMaterialButton personalTrainingSummaryActionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryActionSubmit == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryFieldsLayout;
      // Looked up as a plain View because only its id is needed here; typed access is left to the
      // nested binding created next.
      View personalTrainingSummaryFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryFieldsLayout == null) {
        break missingId;
      }
      // If this nested bind throws, the help layout is never looked up and its exception
      // propagates out of this method unchanged.
      ComponentPersonalTrainingSummaryFieldsBinding binding_personalTrainingSummaryFieldsLayout = ComponentPersonalTrainingSummaryFieldsBinding.bind(personalTrainingSummaryFieldsLayout);

      // id is reassigned only here, after the nested bind, so a missing help layout is reported
      // under personalTrainingSummaryHelpLayout.
      id = R.id.personalTrainingSummaryHelpLayout;
      View personalTrainingSummaryHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryHelpLayout == null) {
        break missingId;
      }
      ComponentPersonalTrainingSummaryHelpsBinding binding_personalTrainingSummaryHelpLayout = ComponentPersonalTrainingSummaryHelpsBinding.bind(personalTrainingSummaryHelpLayout);

      return new ComponentPersonalTrainingSummaryBinding((AppConstraintLayout) rootView,
          personalTrainingSummaryActionSubmit, binding_personalTrainingSummaryFieldsLayout,
          binding_personalTrainingSummaryHelpLayout);
    }
    // Only the three ids searched directly in this method reach this path; failures inside the
    // nested bind calls leave through whatever those calls throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

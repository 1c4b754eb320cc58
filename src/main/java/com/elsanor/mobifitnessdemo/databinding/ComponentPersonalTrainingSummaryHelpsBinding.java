/*
 * Ties the component_personal_training_summary_helps layout to three typed text views:
 * help_or_text plus the call and contact entries. Callers reach them through inflate or bind, and
 * both inflate paths end in bind. bind must find all three views before the private constructor
 * stores them as final fields.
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

public final class ComponentPersonalTrainingSummaryHelpsBinding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot with its AppLinearLayout type.
   */
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 helpOrText;

  @NonNull
  public final AppTextView4 personalTrainingSummaryActionCall;

  @NonNull
  public final AppTextView4 personalTrainingSummaryActionContact;

  private ComponentPersonalTrainingSummaryHelpsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 helpOrText, @NonNull AppTextView4 personalTrainingSummaryActionCall,
      @NonNull AppTextView4 personalTrainingSummaryActionContact) {
    this.rootView = rootView;
    this.helpOrText = helpOrText;
    this.personalTrainingSummaryActionCall = personalTrainingSummaryActionCall;
    this.personalTrainingSummaryActionContact = personalTrainingSummaryActionContact;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonalTrainingSummaryHelpsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The root is added before bind runs, so it
   * stays in the parent even if bind throws.
   */
  @NonNull
  public static ComponentPersonalTrainingSummaryHelpsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_personal_training_summary_helps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order help_or_text, call, contact, and the exception names the first
   * missing one. For example, it reports R.id.personalTrainingSummaryActionCall when help_or_text
   * exists but the call view does not.
   */
  @NonNull
  public static ComponentPersonalTrainingSummaryHelpsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This id is snake_case while the field is camelCase helpOrText. The constant has to match
      // the name used in the layout resource.
      id = R.id.help_or_text;
      AppTextView4 helpOrText = ViewBindings.findChildViewById(rootView, id);
      if (helpOrText == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryActionCall;
      AppTextView4 personalTrainingSummaryActionCall = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryActionCall == null) {
        break missingId;
      }

      id = R.id.personalTrainingSummaryActionContact;
      AppTextView4 personalTrainingSummaryActionContact = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSummaryActionContact == null) {
        break missingId;
      }

      // rootView is cast only after all three lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new ComponentPersonalTrainingSummaryHelpsBinding((AppLinearLayout) rootView,
          helpOrText, personalTrainingSummaryActionCall, personalTrainingSummaryActionContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

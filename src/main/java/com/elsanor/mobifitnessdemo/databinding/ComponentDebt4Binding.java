/*
 * Wraps the view tree from the component_debt_4 layout with typed references to its label, value
 * text and pay button. There is no icon field here. Each inflate overload ends in bind, which
 * resolves the three children by id in a fixed order and either returns a complete binding or
 * throws on the first one missing. Callers work through the public fields afterwards.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentDebt4Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 debtPreviewLabelView;

  @NonNull
  public final AppMaterialButton debtPreviewPayButton;

  @NonNull
  public final AppTextView4 debtPreviewValueView;

  private ComponentDebt4Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 debtPreviewLabelView, @NonNull AppMaterialButton debtPreviewPayButton,
      @NonNull AppTextView4 debtPreviewValueView) {
    this.rootView = rootView;
    this.debtPreviewLabelView = debtPreviewLabelView;
    this.debtPreviewPayButton = debtPreviewPayButton;
    this.debtPreviewValueView = debtPreviewValueView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDebt4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDebt4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so the result is the inflated root itself.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_debt_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDebt4Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each break leaves id on the child that failed. For example, if the label is missing, the
    // first check breaks at once and the message names debtPreviewLabelView, even when later
    // children are also absent.
    missingId: {
      id = R.id.debtPreviewLabelView;
      AppTextView4 debtPreviewLabelView = ViewBindings.findChildViewById(rootView, id);
      if (debtPreviewLabelView == null) {
        break missingId;
      }

      id = R.id.debtPreviewPayButton;
      AppMaterialButton debtPreviewPayButton = ViewBindings.findChildViewById(rootView, id);
      if (debtPreviewPayButton == null) {
        break missingId;
      }

      id = R.id.debtPreviewValueView;
      AppTextView4 debtPreviewValueView = ViewBindings.findChildViewById(rootView, id);
      if (debtPreviewValueView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not an AppConstraintLayout.
      return new ComponentDebt4Binding((AppConstraintLayout) rootView, debtPreviewLabelView,
          debtPreviewPayButton, debtPreviewValueView);
    }
    // Converts the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

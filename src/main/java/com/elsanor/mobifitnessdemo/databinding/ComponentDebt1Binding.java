/*
 * Binds the debt preview layout: a label text view, a value text view and a pay button inside an
 * AppConstraintLayout root. inflate produces the view tree and passes it to bind, which finds the
 * label, the pay button and the value in that order and throws on the first one missing. A
 * successful bind yields a binding whose three public fields are all set.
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

public final class ComponentDebt1Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 debtPreviewLabelView;

  @NonNull
  public final AppMaterialButton debtPreviewPayButton;

  @NonNull
  public final AppTextView4 debtPreviewValueView;

  private ComponentDebt1Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 debtPreviewLabelView,
      @NonNull AppMaterialButton debtPreviewPayButton,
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
  public static ComponentDebt1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDebt1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here. The view is attached by addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_debt_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDebt1Binding bind(@NonNull View rootView) {
    int id;
    // Tracking id before each lookup lets the failure path report which of the three children was
    // missing.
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

      // The root view is cast rather than searched for, so it has to be an AppConstraintLayout.
      return new ComponentDebt1Binding((AppConstraintLayout) rootView, debtPreviewLabelView,
          debtPreviewPayButton, debtPreviewValueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

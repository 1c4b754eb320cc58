/*
 * Wraps the view tree from the component_debt_5 layout with typed references to four required
 * children: an icon, a label, a value text and a pay button. Both inflate overloads end in bind,
 * which looks the children up once by id in that order. It returns a binding only when all four
 * exist and throws otherwise, so a live binding never holds a null field.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentDebt5Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView debtPreviewIconView;

  @NonNull
  public final AppTextView4 debtPreviewLabelView;

  @NonNull
  public final AppMaterialButton debtPreviewPayButton;

  @NonNull
  public final AppTextView4 debtPreviewValueView;

  private ComponentDebt5Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView debtPreviewIconView, @NonNull AppTextView4 debtPreviewLabelView,
      @NonNull AppMaterialButton debtPreviewPayButton, @NonNull AppTextView4 debtPreviewValueView) {
    this.rootView = rootView;
    this.debtPreviewIconView = debtPreviewIconView;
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
  public static ComponentDebt5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDebt5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and then added by hand, so the returned root is the inflated view rather
    // than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_debt_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDebt5Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of the labeled block with id still on that child. For example, if
    // only the icon is absent, the very first check breaks and the message names
    // debtPreviewIconView.
    missingId: {
      id = R.id.debtPreviewIconView;
      AppIconView debtPreviewIconView = ViewBindings.findChildViewById(rootView, id);
      if (debtPreviewIconView == null) {
        break missingId;
      }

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

      // Reached only when all four children were found. The cast throws ClassCastException if the
      // root is not an AppConstraintLayout.
      return new ComponentDebt5Binding((AppConstraintLayout) rootView, debtPreviewIconView,
          debtPreviewLabelView, debtPreviewPayButton, debtPreviewValueView);
    }
    // Maps the numeric id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

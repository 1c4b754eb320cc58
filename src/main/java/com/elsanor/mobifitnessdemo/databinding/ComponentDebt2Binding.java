/*
 * Wraps the view tree inflated from the component_debt_2 layout and holds typed references to its
 * four required children: an icon, a label, a value text and a pay button. Both inflate overloads
 * end in bind, which finds each child by id once so that callers read the public fields instead of
 * searching the tree again. A binding is only built when every child is present. Otherwise bind
 * throws and no instance exists, so each field of a live binding refers to a real view.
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

public final class ComponentDebt2Binding implements ViewBinding {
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

  private ComponentDebt2Binding(@NonNull AppConstraintLayout rootView,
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
  public static ComponentDebt2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDebt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the result the inflated root itself,
    // not the parent. When attachToParent is true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.component_debt_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDebt2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the child that was
    // not found. For example, if the icon and label resolve but the button does not, id is left as
    // R.id.debtPreviewPayButton when the code falls through to the throw.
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

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // layout's root is not an AppConstraintLayout.
      return new ComponentDebt2Binding((AppConstraintLayout) rootView, debtPreviewIconView,
          debtPreviewLabelView, debtPreviewPayButton, debtPreviewValueView);
    }
    // Turns the numeric id into its resource name so the exception names the missing view rather
    // than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the component_profile_new_debt_summary layout into a holder of three typed views: a pay
 * button, a title and a value. inflate builds the tree, adds it to a parent on request, and calls
 * bind. bind finds each child by id and builds the holder only when all three exist.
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

public final class ComponentProfileNewDebtSummaryBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * The child fields are final and public, set once by the constructor and read directly by
   * callers.
   */
  @NonNull
  public final AppMaterialButton debtSummaryPayButton;

  @NonNull
  public final AppTextView4 debtSummaryTitleView;

  @NonNull
  public final AppTextView4 debtSummaryValueView;

  /**
   * Only bind calls this, once all three lookups have returned non-null views.
   */
  private ComponentProfileNewDebtSummaryBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton debtSummaryPayButton,
      @NonNull AppTextView4 debtSummaryTitleView, @NonNull AppTextView4 debtSummaryValueView) {
    this.rootView = rootView;
    this.debtSummaryPayButton = debtSummaryPayButton;
    this.debtSummaryTitleView = debtSummaryTitleView;
    this.debtSummaryValueView = debtSummaryValueView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewDebtSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewDebtSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root, not the parent. addView then attaches it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.component_profile_new_debt_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewDebtSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out with id set to that view's resource. If only
    // debtSummaryValueView is absent, the pay button and title are found, id ends as
    // R.id.debtSummaryValueView, and the message names that resource.
    missingId: {
      id = R.id.debtSummaryPayButton;
      AppMaterialButton debtSummaryPayButton = ViewBindings.findChildViewById(rootView, id);
      if (debtSummaryPayButton == null) {
        break missingId;
      }

      id = R.id.debtSummaryTitleView;
      AppTextView4 debtSummaryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (debtSummaryTitleView == null) {
        break missingId;
      }

      id = R.id.debtSummaryValueView;
      AppTextView4 debtSummaryValueView = ViewBindings.findChildViewById(rootView, id);
      if (debtSummaryValueView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is an AppConstraintLayout, and it runs
      // only after every child is found.
      return new ComponentProfileNewDebtSummaryBinding((AppConstraintLayout) rootView,
          debtSummaryPayButton, debtSummaryTitleView, debtSummaryValueView);
    }
    // getResourceName renders the failing id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the component_profile_new_debt_canvas layout. inflate builds the tree, and bind checks for
 * the no-deposit header, the debt recycler view and the summary container, in that order, beneath
 * an AppLinearLayout root. Lookups stop at the first absent id, and bind throws a
 * NullPointerException naming it, so a returned binding always has every field set.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewDebtCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 profileDebtHasNoDepositHeader;

  @NonNull
  public final AppRecyclerView profileDebtRecyclerView;

  /**
   * Here the summary container is typed as AppLinearLayout, while the cards binding types the same
   * id as AppMaterialCardView, so code written against one binding does not compile against the
   * other.
   */
  @NonNull
  public final AppLinearLayout profileDebtSummaryContainer;

  private ComponentProfileNewDebtCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 profileDebtHasNoDepositHeader,
      @NonNull AppRecyclerView profileDebtRecyclerView,
      @NonNull AppLinearLayout profileDebtSummaryContainer) {
    this.rootView = rootView;
    this.profileDebtHasNoDepositHeader = profileDebtHasNoDepositHeader;
    this.profileDebtRecyclerView = profileDebtRecyclerView;
    this.profileDebtSummaryContainer = profileDebtSummaryContainer;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewDebtCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewDebtCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_profile_new_debt_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewDebtCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This id is written in snake_case while the other two use camelCase, so each constant must
      // match its layout spelling exactly.
      id = R.id.profile_debt_has_no_deposit_header;
      AppTextView4 profileDebtHasNoDepositHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileDebtHasNoDepositHeader == null) {
        break missingId;
      }

      id = R.id.profileDebtRecyclerView;
      AppRecyclerView profileDebtRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileDebtRecyclerView == null) {
        break missingId;
      }

      id = R.id.profileDebtSummaryContainer;
      // findChildViewById returns a generic type, so a view with this id but of a different class
      // fails with ClassCastException at this assignment instead of yielding null.
      AppLinearLayout profileDebtSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileDebtSummaryContainer == null) {
        break missingId;
      }

      return new ComponentProfileNewDebtCanvasBinding((AppLinearLayout) rootView,
          profileDebtHasNoDepositHeader, profileDebtRecyclerView, profileDebtSummaryContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

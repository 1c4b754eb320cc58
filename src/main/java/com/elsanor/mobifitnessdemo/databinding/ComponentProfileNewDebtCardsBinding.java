/*
 * Binds the component_profile_new_debt_cards layout: a no-deposit header, a debt recycler view and
 * a summary card beneath an AppLinearLayout root. inflate creates the tree and delegates to bind.
 * bind looks up the three children in order, throws on the first missing one, and returns a
 * binding only when all three are present.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewDebtCardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 profileDebtHasNoDepositHeader;

  @NonNull
  public final AppRecyclerView profileDebtRecyclerView;

  /**
   * In the canvas binding this id resolves to an AppLinearLayout; here it is an
   * AppMaterialCardView, so callers that treat it as a linear layout must change.
   */
  @NonNull
  public final AppMaterialCardView profileDebtSummaryContainer;

  private ComponentProfileNewDebtCardsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 profileDebtHasNoDepositHeader,
      @NonNull AppRecyclerView profileDebtRecyclerView,
      @NonNull AppMaterialCardView profileDebtSummaryContainer) {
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
  public static ComponentProfileNewDebtCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewDebtCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root, and attaching is left to the next step. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.component_profile_new_debt_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewDebtCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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
      // The generic lookup means a view with this id but of another class throws
      // ClassCastException here rather than returning null.
      AppMaterialCardView profileDebtSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileDebtSummaryContainer == null) {
        break missingId;
      }

      return new ComponentProfileNewDebtCardsBinding((AppLinearLayout) rootView,
          profileDebtHasNoDepositHeader, profileDebtRecyclerView, profileDebtSummaryContainer);
    }
    // Example: if the header and the recycler view are found but the summary card is not, id holds
    // R.id.profileDebtSummaryContainer, and the message carries its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

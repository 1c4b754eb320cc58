/*
 * Wraps component_salon_record_summary_club_cards, whose AppConstraintLayout root holds a change
 * AppMaterialButton and an AppTextView4 label, in a typed holder. Its fields and ids mirror the
 * club-canvas binding while the layout resource differs. Either inflate overload produces the
 * hierarchy and calls bind. bind checks the children in a fixed order and returns the holder only
 * when both are present; otherwise it throws a NullPointerException carrying the absent view's
 * resource name.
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

public final class ComponentSalonRecordSummaryClubCardsBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton salonRecordSummaryClubChangeButton;

  @NonNull
  public final AppTextView4 salonRecordSummaryClubLabel;

  private ComponentSalonRecordSummaryClubCardsBinding(@NonNull AppConstraintLayout rootView,
                                                      @NonNull AppMaterialButton salonRecordSummaryClubChangeButton,
                                                      @NonNull AppTextView4 salonRecordSummaryClubLabel) {
    this.rootView = rootView;
    this.salonRecordSummaryClubChangeButton = salonRecordSummaryClubChangeButton;
    this.salonRecordSummaryClubLabel = salonRecordSummaryClubLabel;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordSummaryClubCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to derive layout params from, so the root's own layout
    // params from XML are not applied and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordSummaryClubCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not parent, is returned; adding it to parent
    // is left to the check below.
    View root = inflater.inflate(R.layout.component_salon_record_summary_club_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordSummaryClubCardsBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      // Button first, label second: this order decides which id the exception reports when several
      // views are missing.
      id = R.id.salonRecordSummaryClubChangeButton;
      AppMaterialButton salonRecordSummaryClubChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryClubChangeButton == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryClubLabel;
      AppTextView4 salonRecordSummaryClubLabel = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryClubLabel == null) {
        break missingId;
      }

      return new ComponentSalonRecordSummaryClubCardsBinding((AppConstraintLayout) rootView,
          salonRecordSummaryClubChangeButton, salonRecordSummaryClubLabel);
    }
    // getResourceName gives the full package:type/entry name of the last id tried, which is the
    // one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps component_salon_record_summary_club_canvas, an AppConstraintLayout root holding a change
 * AppMaterialButton and an AppTextView4 label, in a typed holder. It resolves the same two ids and
 * field types as the club-cards binding, only against a different layout resource. inflate builds
 * the views and defers to bind. bind returns a binding only when both children exist and otherwise
 * throws a NullPointerException naming the missing id.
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

public final class ComponentSalonRecordSummaryClubCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton salonRecordSummaryClubChangeButton;

  @NonNull
  public final AppTextView4 salonRecordSummaryClubLabel;

  private ComponentSalonRecordSummaryClubCanvasBinding(@NonNull AppConstraintLayout rootView,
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
  public static ComponentSalonRecordSummaryClubCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordSummaryClubCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the result is always the inflated root.
    // attachToParent is honoured by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_salon_record_summary_club_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordSummaryClubCanvasBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.salonRecordSummaryClubChangeButton;
      AppMaterialButton salonRecordSummaryClubChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryClubChangeButton == null) {
        break missingId;
      }

      // Reached only after the change button was found, so a missing label is reported by its own
      // id; with both views absent, the button's id is the one named.
      id = R.id.salonRecordSummaryClubLabel;
      AppTextView4 salonRecordSummaryClubLabel = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryClubLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AppConstraintLayout.
      return new ComponentSalonRecordSummaryClubCanvasBinding((AppConstraintLayout) rootView,
          salonRecordSummaryClubChangeButton, salonRecordSummaryClubLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

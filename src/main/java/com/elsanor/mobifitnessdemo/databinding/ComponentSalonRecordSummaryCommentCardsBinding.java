/*
 * Wraps component_salon_record_summary_comment_cards, an AppLinearLayout root with a single
 * AppMaterialEditText4, in a typed holder. inflate builds the views and calls bind. bind finds the
 * text field by id and returns a holder whose fields reference the live views, or throws a
 * NullPointerException naming the id when the field is absent. Its field and id match the
 * comment-canvas binding, while the layout resource is different.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;

public final class ComponentSalonRecordSummaryCommentCardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialEditText4 salonRecordSummaryCommentField;

  private ComponentSalonRecordSummaryCommentCardsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialEditText4 salonRecordSummaryCommentField) {
    this.rootView = rootView;
    this.salonRecordSummaryCommentField = salonRecordSummaryCommentField;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordSummaryCommentCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root whose XML layout params are
    // not applied, since no container exists to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordSummaryCommentCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false keeps the return value the inflated root; any attach to parent happens in the
    // next step.
    View root = inflater.inflate(R.layout.component_salon_record_summary_comment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordSummaryCommentCardsBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.salonRecordSummaryCommentField;
      AppMaterialEditText4 salonRecordSummaryCommentField = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryCommentField == null) {
        break missingId;
      }

      return new ComponentSalonRecordSummaryCommentCardsBinding((AppLinearLayout) rootView,
          salonRecordSummaryCommentField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

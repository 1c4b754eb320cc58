/*
 * Wraps the layout component_salon_record_summary_add_yet_cards, an AppFrameLayout root with one
 * AppMaterialButton, in a typed holder. Both inflate overloads end in bind. bind finds the button
 * under the root and returns a binding whose two fields point at the live views, or throws a
 * NullPointerException naming the missing id. The instance keeps no other state and never looks
 * views up again after bind.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

public final class ComponentSalonRecordSummaryAddYetCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialButton salonRecordSummaryAddButton;

  private ComponentSalonRecordSummaryAddYetCardsBinding(@NonNull AppFrameLayout rootView,
                                                        @NonNull AppMaterialButton salonRecordSummaryAddButton) {
    this.rootView = rootView;
    this.salonRecordSummaryAddButton = salonRecordSummaryAddButton;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordSummaryAddYetCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordSummaryAddYetCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than parent,
    // while a given parent still shapes the root's layout params. Attaching happens on the next
    // lines, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_salon_record_summary_add_yet_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordSummaryAddYetCardsBinding bind(@NonNull View rootView) {
    // On a missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.salonRecordSummaryAddButton;
      AppMaterialButton salonRecordSummaryAddButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryAddButton == null) {
        break missingId;
      }

      // The cast needs the root to be an AppFrameLayout; a root of any other type throws
      // ClassCastException here even after the button was found.
      return new ComponentSalonRecordSummaryAddYetCardsBinding((AppFrameLayout) rootView,
          salonRecordSummaryAddButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the visit history footer cards layout, whose frame layout root holds one bound date text
 * view. inflate inflates and defers to bind. bind finds the date view by id, casts the root, and
 * throws a NullPointerException carrying the id's resource name when the view is missing.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileVisitHistoryFooterCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 visitHistoryDateView;

  private ComponentProfileVisitHistoryFooterCardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 visitHistoryDateView) {
    this.rootView = rootView;
    this.visitHistoryDateView = visitHistoryDateView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileVisitHistoryFooterCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileVisitHistoryFooterCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added to the parent below
    // instead, so bind always gets this layout's root.
    View root = inflater.inflate(R.layout.component_profile_visit_history_footer_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileVisitHistoryFooterCardsBinding bind(@NonNull View rootView) {
    // Kept outside the block so the message below can still read it after the break.
    int id;
    missingId: {
      id = R.id.visitHistoryDateView;
      AppTextView4 visitHistoryDateView = ViewBindings.findChildViewById(rootView, id);
      if (visitHistoryDateView == null) {
        break missingId;
      }

      // Requires an AppFrameLayout root; any other type throws ClassCastException.
      return new ComponentProfileVisitHistoryFooterCardsBinding((AppFrameLayout) rootView,
          visitHistoryDateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

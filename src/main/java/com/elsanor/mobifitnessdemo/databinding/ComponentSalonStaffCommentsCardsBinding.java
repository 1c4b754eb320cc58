/*
 * Binds the card-styled variant of the salon-staff-comments layout. It has the same four child
 * ids, in the same lookup order, as the canvas binding, but the count container is an
 * AppMaterialCardView. The inflate overloads inflate the layout and hand the root to bind. bind
 * checks each id in turn and either returns a fully populated instance or throws, naming the first
 * missing id. Instances are immutable holders of view references.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonStaffCommentsCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field whose type differs from the canvas binding. If the view under this id is not an
   * AppMaterialCardView, the assignment in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AppMaterialCardView salonStaffCommentsCountContainer;

  @NonNull
  public final AppTextView4 salonStaffCommentsCountView;

  @NonNull
  public final AppProgressBar4 salonStaffCommentsProgressView;

  @NonNull
  public final AppRecyclerView salonStaffCommentsRecyclerView;

  private ComponentSalonStaffCommentsCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppMaterialCardView salonStaffCommentsCountContainer,
      @NonNull AppTextView4 salonStaffCommentsCountView,
      @NonNull AppProgressBar4 salonStaffCommentsProgressView,
      @NonNull AppRecyclerView salonStaffCommentsRecyclerView) {
    this.rootView = rootView;
    this.salonStaffCommentsCountContainer = salonStaffCommentsCountContainer;
    this.salonStaffCommentsCountView = salonStaffCommentsCountView;
    this.salonStaffCommentsProgressView = salonStaffCommentsProgressView;
    this.salonStaffCommentsRecyclerView = salonStaffCommentsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonStaffCommentsCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The returned root has no layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonStaffCommentsCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout's own root. The parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.component_salon_staff_comments_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonStaffCommentsCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // not found.
    missingId: {
      // Lookups run in field order. When several views are missing, only the first in this order
      // is reported.
      id = R.id.salonStaffCommentsCountContainer;
      AppMaterialCardView salonStaffCommentsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonStaffCommentsCountContainer == null) {
        break missingId;
      }

      id = R.id.salonStaffCommentsCountView;
      AppTextView4 salonStaffCommentsCountView = ViewBindings.findChildViewById(rootView, id);
      if (salonStaffCommentsCountView == null) {
        break missingId;
      }

      id = R.id.salonStaffCommentsProgressView;
      AppProgressBar4 salonStaffCommentsProgressView = ViewBindings.findChildViewById(rootView, id);
      if (salonStaffCommentsProgressView == null) {
        break missingId;
      }

      id = R.id.salonStaffCommentsRecyclerView;
      AppRecyclerView salonStaffCommentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (salonStaffCommentsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Passing any other view to bind
      // throws ClassCastException here.
      return new ComponentSalonStaffCommentsCardsBinding((ConstraintLayout) rootView,
          salonStaffCommentsCountContainer, salonStaffCommentsCountView,
          salonStaffCommentsProgressView, salonStaffCommentsRecyclerView);
    }
    // Builds the message from the resource name in the form package:id/entry, for example ending
    // in id/salonStaffCommentsProgressView when the progress view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

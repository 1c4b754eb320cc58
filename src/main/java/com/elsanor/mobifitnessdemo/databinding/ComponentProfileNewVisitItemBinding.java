/*
 * Binds the component_profile_new_visit_item layout into one holder: an AppConstraintLayout row
 * with top and bottom guidelines and nine AppTextView4 children. Both inflate overloads hand the
 * inflated root to bind. bind resolves the eleven children one at a time in a fixed order and
 * stops at the first absent id. The private constructor is reached only when all eleven lookups
 * succeed, so every public field of a returned holder is non-null and comes from the same root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewVisitItemBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Both guidelines must be present in the inflated tree. bind checks them first, so a layout
   * lacking them fails before any text view is looked up.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppTextView4 visitArrivalStatusView;

  @NonNull
  public final AppTextView4 visitDateTitleView;

  @NonNull
  public final AppTextView4 visitDateView;

  @NonNull
  public final AppTextView4 visitRoomTitleView;

  @NonNull
  public final AppTextView4 visitServiceView;

  @NonNull
  public final AppTextView4 visitStatusView;

  @NonNull
  public final AppTextView4 visitTimeView;

  @NonNull
  public final AppTextView4 visitTitleView;

  @NonNull
  public final AppTextView4 visitTrainerTitleView;

  private ComponentProfileNewVisitItemBinding(@NonNull AppConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull AppTextView4 visitArrivalStatusView, @NonNull AppTextView4 visitDateTitleView,
      @NonNull AppTextView4 visitDateView, @NonNull AppTextView4 visitRoomTitleView,
      @NonNull AppTextView4 visitServiceView, @NonNull AppTextView4 visitStatusView,
      @NonNull AppTextView4 visitTimeView, @NonNull AppTextView4 visitTitleView,
      @NonNull AppTextView4 visitTrainerTitleView) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.visitArrivalStatusView = visitArrivalStatusView;
    this.visitDateTitleView = visitDateTitleView;
    this.visitDateView = visitDateView;
    this.visitRoomTitleView = visitRoomTitleView;
    this.visitServiceView = visitServiceView;
    this.visitStatusView = visitStatusView;
    this.visitTimeView = visitTimeView;
    this.visitTitleView = visitTitleView;
    this.visitTrainerTitleView = visitTrainerTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewVisitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewVisitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the row root without attaching it, keeping the return value
    // the row itself. When attachToParent is true the row is then added to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.component_profile_new_visit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewVisitItemBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups share this block. A null result at any step breaks to the throw below,
    // with id still set to that step's id.
    missingId: {
      // Order matters only for the error message. For example, if visitDateView and visitTimeView
      // are both absent, bind stops at visitDateView, the earlier step, and names it.
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.visitArrivalStatusView;
      AppTextView4 visitArrivalStatusView = ViewBindings.findChildViewById(rootView, id);
      if (visitArrivalStatusView == null) {
        break missingId;
      }

      id = R.id.visitDateTitleView;
      AppTextView4 visitDateTitleView = ViewBindings.findChildViewById(rootView, id);
      if (visitDateTitleView == null) {
        break missingId;
      }

      id = R.id.visitDateView;
      AppTextView4 visitDateView = ViewBindings.findChildViewById(rootView, id);
      if (visitDateView == null) {
        break missingId;
      }

      id = R.id.visitRoomTitleView;
      AppTextView4 visitRoomTitleView = ViewBindings.findChildViewById(rootView, id);
      if (visitRoomTitleView == null) {
        break missingId;
      }

      id = R.id.visitServiceView;
      AppTextView4 visitServiceView = ViewBindings.findChildViewById(rootView, id);
      if (visitServiceView == null) {
        break missingId;
      }

      id = R.id.visitStatusView;
      AppTextView4 visitStatusView = ViewBindings.findChildViewById(rootView, id);
      if (visitStatusView == null) {
        break missingId;
      }

      id = R.id.visitTimeView;
      AppTextView4 visitTimeView = ViewBindings.findChildViewById(rootView, id);
      if (visitTimeView == null) {
        break missingId;
      }

      id = R.id.visitTitleView;
      AppTextView4 visitTitleView = ViewBindings.findChildViewById(rootView, id);
      if (visitTitleView == null) {
        break missingId;
      }

      // This is the last lookup. If only this view is absent, ten lookups succeed, the error still
      // names visitTrainerTitleView, and nothing is built.
      id = R.id.visitTrainerTitleView;
      AppTextView4 visitTrainerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (visitTrainerTitleView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the order the lookups
      // ran. The cast fails with ClassCastException if the root is not an AppConstraintLayout.
      return new ComponentProfileNewVisitItemBinding((AppConstraintLayout) rootView, guidelineBottom,
          guidelineTop, visitArrivalStatusView, visitDateTitleView, visitDateView,
          visitRoomTitleView, visitServiceView, visitStatusView, visitTimeView, visitTitleView,
          visitTrainerTitleView);
    }
    // getResourceName converts the id of the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to nine child views of a visit-rating layout: three text labels for date,
 * event and assistant, a comment edit field with its surrounding frame panel, an NPS view, a stars
 * view and two mark labels. inflate builds the tree from component_rate_visit_body and hands the
 * root to bind. bind resolves the nine children by id in a fixed order and calls the private
 * constructor only once all of them are found, so every public field is non-null. The fields are
 * final and are set once, so a binding keeps pointing at the same views for as long as it is held.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRateNpsView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppStarsView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentRateVisitBodyBinding implements ViewBinding {
  /**
   * Root of the tree. bind stores the view it was given here, cast to AppConstraintLayout.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 rateVisitAssistantNameView;

  @NonNull
  public final AppMaterialEditText4 rateVisitCommentField;

  @NonNull
  public final AppTextView4 rateVisitDateView;

  @NonNull
  public final AppTextView4 rateVisitEventNameView;

  @NonNull
  public final AppFrameLayout rateVisitFieldPanel;

  @NonNull
  public final AppTextView4 rateVisitHighestMarkView;

  @NonNull
  public final AppTextView4 rateVisitLowestMarkView;

  @NonNull
  public final AppRateNpsView rateVisitNpsField;

  @NonNull
  public final AppStarsView rateVisitStarsField;

  private ComponentRateVisitBodyBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 rateVisitAssistantNameView,
      @NonNull AppMaterialEditText4 rateVisitCommentField,
      @NonNull AppTextView4 rateVisitDateView,
      @NonNull AppTextView4 rateVisitEventNameView,
      @NonNull AppFrameLayout rateVisitFieldPanel,
      @NonNull AppTextView4 rateVisitHighestMarkView,
      @NonNull AppTextView4 rateVisitLowestMarkView,
      @NonNull AppRateNpsView rateVisitNpsField,
      @NonNull AppStarsView rateVisitStarsField) {
    // Only bind calls this constructor, and only after it has checked each argument against null.
    // There is no other way to build an instance.
    this.rootView = rootView;
    this.rateVisitAssistantNameView = rateVisitAssistantNameView;
    this.rateVisitCommentField = rateVisitCommentField;
    this.rateVisitDateView = rateVisitDateView;
    this.rateVisitEventNameView = rateVisitEventNameView;
    this.rateVisitFieldPanel = rateVisitFieldPanel;
    this.rateVisitHighestMarkView = rateVisitHighestMarkView;
    this.rateVisitLowestMarkView = rateVisitLowestMarkView;
    this.rateVisitNpsField = rateVisitNpsField;
    this.rateVisitStarsField = rateVisitStarsField;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRateVisitBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRateVisitBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so that the add below happens
    // in one place. The parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.component_rate_visit_body, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing child, the root has
      // already been added to the parent. attachToParent set to true with a null parent fails at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRateVisitBodyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nine lookups run in alphabetical order of their ids, and id is updated before each one.
    // When several views are missing, the exception therefore names the first one in that order,
    // for example rateVisitCommentField before rateVisitStarsField.
    missingId: {
      id = R.id.rateVisitAssistantNameView;
      AppTextView4 rateVisitAssistantNameView = ViewBindings.findChildViewById(rootView, id);
      if (rateVisitAssistantNameView == null) {
        break missingId;
      }

      id = R.id.rateVisitCommentField;
      AppMaterialEditText4 rateVisitCommentField = ViewBindings.findChildViewById(rootView, id);
      if (rateVisitCommentField == null) {
        break missingId;
      }

      id = R.id.rateVisitDateView;
      AppTextView4 rateVisitDateView = ViewBindings.findChildViewById(rootView, id);
      if (rateVisitDateView == null) {
        break missingId;
      }

      id = R.id.rateVisitEventNameView;
      AppTextView4 rateVisitEventNameView = ViewBindings.findChildViewById(rootView, id);
      if (rateVisitEventNameView == null) {
        break missingId;
      }

      id = R.id.rateVisitFieldPanel;
      AppFrameLayout rateVisitFieldPanel = ViewBindings.findChildViewById(rootView, id);
      if (rateVisitFieldPanel == null) {
        break missingId;
      }

      id = R.id.rateVisitHighestMarkView;
      AppTextView4 rateVisitHighestMarkView = ViewBindings.findChildViewById(rootView, id);
      if (rateVisitHighestMarkView == null) {
        break missingId;
      }

      id = R.id.rateVisitLowestMarkView;
      AppTextView4 rateVisitLowestMarkView = ViewBindings.findChildViewById(rootView, id);
      if (rateVisitLowestMarkView == null) {
        break missingId;
      }

      id = R.id.rateVisitNpsField;
      AppRateNpsView rateVisitNpsField = ViewBindings.findChildViewById(rootView, id);
      if (rateVisitNpsField == null) {
        break missingId;
      }

      id = R.id.rateVisitStarsField;
      AppStarsView rateVisitStarsField = ViewBindings.findChildViewById(rootView, id);
      if (rateVisitStarsField == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast throws ClassCastException if the root
      // passed to bind is not an AppConstraintLayout.
      return new ComponentRateVisitBodyBinding((AppConstraintLayout) rootView,
          rateVisitAssistantNameView, rateVisitCommentField, rateVisitDateView,
          rateVisitEventNameView, rateVisitFieldPanel, rateVisitHighestMarkView,
          rateVisitLowestMarkView, rateVisitNpsField, rateVisitStarsField);
    }
    // Turns the int id left by the break into its resource name of the form package:id/entry, for
    // example "<package>:id/rateVisitNpsField", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

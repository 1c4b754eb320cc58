/*
 * Holds typed references to the views of the service-details body layout: a linear-layout root,
 * one divider and five text views. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing root to bind. Both routes end in bind, which looks up each
 * child by ID and hands the results to the private constructor. Every field is final and set once
 * there, so a returned binding never has a null view field. If any lookup fails, no binding is
 * created and a NullPointerException names the missing ID.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Instances can only come from bind, since the constructor is private; both inflate overloads also
 * route through bind.
 */
public final class ComponentSalonRecordServiceDetailsBodyBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppDivider salonRecordServiceDetailsDescriptionDivider;

  @NonNull
  public final AppTextView4 salonRecordServiceDetailsDescriptionView;

  @NonNull
  public final AppTextView4 salonRecordServiceDetailsDurationView;

  @NonNull
  public final AppTextView4 salonRecordServiceDetailsGroupTitleView;

  @NonNull
  public final AppTextView4 salonRecordServiceDetailsPriceView;

  @NonNull
  public final AppTextView4 salonRecordServiceDetailsTitleView;

  private ComponentSalonRecordServiceDetailsBodyBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppDivider salonRecordServiceDetailsDescriptionDivider,
      @NonNull AppTextView4 salonRecordServiceDetailsDescriptionView,
      @NonNull AppTextView4 salonRecordServiceDetailsDurationView,
      @NonNull AppTextView4 salonRecordServiceDetailsGroupTitleView,
      @NonNull AppTextView4 salonRecordServiceDetailsPriceView,
      @NonNull AppTextView4 salonRecordServiceDetailsTitleView) {
    this.rootView = rootView;
    this.salonRecordServiceDetailsDescriptionDivider = salonRecordServiceDetailsDescriptionDivider;
    this.salonRecordServiceDetailsDescriptionView = salonRecordServiceDetailsDescriptionView;
    this.salonRecordServiceDetailsDurationView = salonRecordServiceDetailsDurationView;
    this.salonRecordServiceDetailsGroupTitleView = salonRecordServiceDetailsGroupTitleView;
    this.salonRecordServiceDetailsPriceView = salonRecordServiceDetailsPriceView;
    this.salonRecordServiceDetailsTitleView = salonRecordServiceDetailsTitleView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    // Returns the root that was passed to bind, typed as the layout class so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordServiceDetailsBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordServiceDetailsBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only uses parent to build layout params. The
    // addView below attaches the view when asked, so the root handed to bind is the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.component_salon_record_service_details_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordServiceDetailsBodyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, and the error message below relies on this.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. The
    // method returns from inside the block only when all six children are found.
    missingId: {
      id = R.id.salonRecordServiceDetailsDescriptionDivider;
      // findChildViewById searches below the root and returns null when the ID is absent. A view
      // of another class under this ID fails the assignment with ClassCastException rather than
      // returning null.
      AppDivider salonRecordServiceDetailsDescriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceDetailsDescriptionDivider == null) {
        break missingId;
      }

      id = R.id.salonRecordServiceDetailsDescriptionView;
      AppTextView4 salonRecordServiceDetailsDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceDetailsDescriptionView == null) {
        break missingId;
      }

      id = R.id.salonRecordServiceDetailsDurationView;
      // Example: if the duration view is absent, id still equals
      // R.id.salonRecordServiceDetailsDurationView at the break, the later lookups do not run, and
      // the exception names that ID.
      AppTextView4 salonRecordServiceDetailsDurationView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceDetailsDurationView == null) {
        break missingId;
      }

      id = R.id.salonRecordServiceDetailsGroupTitleView;
      AppTextView4 salonRecordServiceDetailsGroupTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceDetailsGroupTitleView == null) {
        break missingId;
      }

      id = R.id.salonRecordServiceDetailsPriceView;
      AppTextView4 salonRecordServiceDetailsPriceView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceDetailsPriceView == null) {
        break missingId;
      }

      id = R.id.salonRecordServiceDetailsTitleView;
      AppTextView4 salonRecordServiceDetailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceDetailsTitleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind expects a view whose class is
      // AppLinearLayout; any other root throws ClassCastException here.
      return new ComponentSalonRecordServiceDetailsBodyBinding((AppLinearLayout) rootView,
          salonRecordServiceDetailsDescriptionDivider, salonRecordServiceDetailsDescriptionView,
          salonRecordServiceDetailsDurationView, salonRecordServiceDetailsGroupTitleView,
          salonRecordServiceDetailsPriceView, salonRecordServiceDetailsTitleView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

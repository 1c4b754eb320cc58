/*
 * Binds the component_salon_record_summary_item_edit_data layout: inflate creates the view tree
 * and hands its root to bind. bind looks up thirteen required descendants by id and stores them,
 * with the root, in final fields. Callers read those fields directly, and getRoot gives them the
 * AppLinearLayout to add to the screen. Besides the duration and price texts, the fields come in
 * service, staff and time sets, each with a ConstraintLayout plus text or icon views.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonRecordSummaryItemEditDataBinding {
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * Every public field is final. Because bind throws instead of constructing with a missing view,
   * none of them is null for the life of the binding.
   */
  @NonNull
  public final AppTextView4 salonRecordSummaryItemDurationView;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemPriceView;

  @NonNull
  public final ConstraintLayout salonRecordSummaryItemServiceContainer;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemServiceEmptyView;

  @NonNull
  public final LinearLayout salonRecordSummaryItemServiceListLayout;

  @NonNull
  public final AppIconView salonRecordSummaryItemStaffClearButton;

  @NonNull
  public final ConstraintLayout salonRecordSummaryItemStaffContainer;

  @NonNull
  public final AppIconView salonRecordSummaryItemStaffIconView;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemStaffSubtitleView;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemStaffTitleView;

  @NonNull
  public final AppIconView salonRecordSummaryItemTimeClearButton;

  @NonNull
  public final ConstraintLayout salonRecordSummaryItemTimeContainer;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemTimeTitleView;

  /**
   * Private, so instances come only from bind, after each of the thirteen lookups has succeeded.
   */
  private ComponentSalonRecordSummaryItemEditDataBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 salonRecordSummaryItemDurationView,
      @NonNull AppTextView4 salonRecordSummaryItemPriceView,
      @NonNull ConstraintLayout salonRecordSummaryItemServiceContainer,
      @NonNull AppTextView4 salonRecordSummaryItemServiceEmptyView,
      @NonNull LinearLayout salonRecordSummaryItemServiceListLayout,
      @NonNull AppIconView salonRecordSummaryItemStaffClearButton,
      @NonNull ConstraintLayout salonRecordSummaryItemStaffContainer,
      @NonNull AppIconView salonRecordSummaryItemStaffIconView,
      @NonNull AppTextView4 salonRecordSummaryItemStaffSubtitleView,
      @NonNull AppTextView4 salonRecordSummaryItemStaffTitleView,
      @NonNull AppIconView salonRecordSummaryItemTimeClearButton,
      @NonNull ConstraintLayout salonRecordSummaryItemTimeContainer,
      @NonNull AppTextView4 salonRecordSummaryItemTimeTitleView) {
    // Stores the arguments as given with no checks here, since bind has already rejected any null
    // lookup.
    this.rootView = rootView;
    this.salonRecordSummaryItemDurationView = salonRecordSummaryItemDurationView;
    this.salonRecordSummaryItemPriceView = salonRecordSummaryItemPriceView;
    this.salonRecordSummaryItemServiceContainer = salonRecordSummaryItemServiceContainer;
    this.salonRecordSummaryItemServiceEmptyView = salonRecordSummaryItemServiceEmptyView;
    this.salonRecordSummaryItemServiceListLayout = salonRecordSummaryItemServiceListLayout;
    this.salonRecordSummaryItemStaffClearButton = salonRecordSummaryItemStaffClearButton;
    this.salonRecordSummaryItemStaffContainer = salonRecordSummaryItemStaffContainer;
    this.salonRecordSummaryItemStaffIconView = salonRecordSummaryItemStaffIconView;
    this.salonRecordSummaryItemStaffSubtitleView = salonRecordSummaryItemStaffSubtitleView;
    this.salonRecordSummaryItemStaffTitleView = salonRecordSummaryItemStaffTitleView;
    this.salonRecordSummaryItemTimeClearButton = salonRecordSummaryItemTimeClearButton;
    this.salonRecordSummaryItemTimeContainer = salonRecordSummaryItemTimeContainer;
    this.salonRecordSummaryItemTimeTitleView = salonRecordSummaryItemTimeTitleView;
  }

  @NonNull
  public AppLinearLayout getRoot() {
    // Returns the same root object that was passed to bind, so changes made through it show in the
    // displayed layout.
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemEditDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemEditDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutInflater build layout params for that container, and false
    // keeps it from attaching the root. The optional attach follows and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_salon_record_summary_item_edit_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the same checks apply either way.
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemEditDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to look up into id, so any break out of this block
    // leaves id on the missing view. Lookups run in field order, and the first miss ends the
    // search.
    missingId: {
      id = R.id.salonRecordSummaryItemDurationView;
      AppTextView4 salonRecordSummaryItemDurationView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemDurationView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemPriceView;
      AppTextView4 salonRecordSummaryItemPriceView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemPriceView == null) {
        break missingId;
      }

      // Example: the duration and price views exist but no view carries this id. The break fires
      // here, the ten later lookups never run, and the exception message ends with this id's
      // resource name.
      id = R.id.salonRecordSummaryItemServiceContainer;
      ConstraintLayout salonRecordSummaryItemServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemServiceContainer == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemServiceEmptyView;
      AppTextView4 salonRecordSummaryItemServiceEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemServiceEmptyView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemServiceListLayout;
      // Looked up as a LinearLayout, so a view with this id of another type fails the cast at this
      // assignment instead of yielding null.
      LinearLayout salonRecordSummaryItemServiceListLayout = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemServiceListLayout == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemStaffClearButton;
      AppIconView salonRecordSummaryItemStaffClearButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemStaffClearButton == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemStaffContainer;
      ConstraintLayout salonRecordSummaryItemStaffContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemStaffContainer == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemStaffIconView;
      AppIconView salonRecordSummaryItemStaffIconView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemStaffIconView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemStaffSubtitleView;
      AppTextView4 salonRecordSummaryItemStaffSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemStaffSubtitleView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemStaffTitleView;
      AppTextView4 salonRecordSummaryItemStaffTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemStaffTitleView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemTimeClearButton;
      AppIconView salonRecordSummaryItemTimeClearButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemTimeClearButton == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemTimeContainer;
      ConstraintLayout salonRecordSummaryItemTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemTimeContainer == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required view exists, and only then is the
      // binding built.
      id = R.id.salonRecordSummaryItemTimeTitleView;
      AppTextView4 salonRecordSummaryItemTimeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemTimeTitleView == null) {
        break missingId;
      }

      // The cast requires the root to be an AppLinearLayout. The arguments must stay in the
      // constructor's parameter order, because several share a type and a swap would still
      // compile.
      return new ComponentSalonRecordSummaryItemEditDataBinding((AppLinearLayout) rootView,
          salonRecordSummaryItemDurationView, salonRecordSummaryItemPriceView,
          salonRecordSummaryItemServiceContainer, salonRecordSummaryItemServiceEmptyView,
          salonRecordSummaryItemServiceListLayout, salonRecordSummaryItemStaffClearButton,
          salonRecordSummaryItemStaffContainer, salonRecordSummaryItemStaffIconView,
          salonRecordSummaryItemStaffSubtitleView, salonRecordSummaryItemStaffTitleView,
          salonRecordSummaryItemTimeClearButton, salonRecordSummaryItemTimeContainer,
          salonRecordSummaryItemTimeTitleView);
    }
    // Reached only through a break. getResourceName gives the id's full package:type/entry name,
    // so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

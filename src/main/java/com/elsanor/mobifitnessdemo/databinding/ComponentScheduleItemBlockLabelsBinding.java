/*
 * Binds the views of the component_schedule_item_block_labels layout to typed fields. inflate
 * builds the view tree and hands its root to bind, which looks up each required child by id and
 * passes them all to the private constructor. The root must be an AppConstraintLayout. The labels
 * come in four sets (commercial, free trial, popular, reserve only), each a Group, an icon view
 * and a title view, plus one Guideline. A caller inflates, or binds an existing view, once and
 * then reads the public final fields, which are never looked up again.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Holds one reference per required child view. The constructor is private, so instances exist only
 * through inflate or bind, and every field is non-null once an object exists.
 */
public final class ComponentScheduleItemBlockLabelsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot; bind fixes its type with a
   * cast.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * The Guideline is bound like the other children, so a layout without it also fails bind.
   */
  @NonNull
  public final Guideline scheduleItemBlockLabelsDivider;

  /**
   * The same Group, icon view and title view pattern repeats for commercial, free trial, popular
   * and reserve only.
   */
  @NonNull
  public final Group scheduleItemCommercialGroup;

  @NonNull
  public final AppIconView scheduleItemCommercialIconView;

  @NonNull
  public final AppTextView4 scheduleItemCommercialTitleView;

  @NonNull
  public final Group scheduleItemFreeTrialGroup;

  @NonNull
  public final AppIconView scheduleItemFreeTrialIconView;

  @NonNull
  public final AppTextView4 scheduleItemFreeTrialTitleView;

  @NonNull
  public final Group scheduleItemPopularGroup;

  @NonNull
  public final AppIconView scheduleItemPopularIconView;

  @NonNull
  public final AppTextView4 scheduleItemPopularTitleView;

  @NonNull
  public final Group scheduleItemReserveOnlyGroup;

  @NonNull
  public final AppIconView scheduleItemReserveOnlyIconView;

  @NonNull
  public final AppTextView4 scheduleItemReserveOnlyTitleView;

  /**
   * Only stores its arguments; all lookups and null checks happen in bind before this is called.
   */
  private ComponentScheduleItemBlockLabelsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull Guideline scheduleItemBlockLabelsDivider, @NonNull Group scheduleItemCommercialGroup,
      @NonNull AppIconView scheduleItemCommercialIconView,
      @NonNull AppTextView4 scheduleItemCommercialTitleView,
      @NonNull Group scheduleItemFreeTrialGroup, @NonNull AppIconView scheduleItemFreeTrialIconView,
      @NonNull AppTextView4 scheduleItemFreeTrialTitleView,
      @NonNull Group scheduleItemPopularGroup, @NonNull AppIconView scheduleItemPopularIconView,
      @NonNull AppTextView4 scheduleItemPopularTitleView,
      @NonNull Group scheduleItemReserveOnlyGroup,
      @NonNull AppIconView scheduleItemReserveOnlyIconView,
      @NonNull AppTextView4 scheduleItemReserveOnlyTitleView) {
    this.rootView = rootView;
    this.scheduleItemBlockLabelsDivider = scheduleItemBlockLabelsDivider;
    this.scheduleItemCommercialGroup = scheduleItemCommercialGroup;
    this.scheduleItemCommercialIconView = scheduleItemCommercialIconView;
    this.scheduleItemCommercialTitleView = scheduleItemCommercialTitleView;
    this.scheduleItemFreeTrialGroup = scheduleItemFreeTrialGroup;
    this.scheduleItemFreeTrialIconView = scheduleItemFreeTrialIconView;
    this.scheduleItemFreeTrialTitleView = scheduleItemFreeTrialTitleView;
    this.scheduleItemPopularGroup = scheduleItemPopularGroup;
    this.scheduleItemPopularIconView = scheduleItemPopularIconView;
    this.scheduleItemPopularTitleView = scheduleItemPopularTitleView;
    this.scheduleItemReserveOnlyGroup = scheduleItemReserveOnlyGroup;
    this.scheduleItemReserveOnlyIconView = scheduleItemReserveOnlyIconView;
    this.scheduleItemReserveOnlyTitleView = scheduleItemReserveOnlyTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root gets no parent-derived layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static ComponentScheduleItemBlockLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleItemBlockLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching. Attaching is then done by addView, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.component_schedule_item_block_labels, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order and stops at the first missing one, so only that id is
   * reported even if several are absent. The root itself is not looked up, only cast.
   */
  @NonNull
  public static ComponentScheduleItemBlockLabelsBinding bind(@NonNull View rootView) {
    // id holds the id of the view being looked up, so a missing one can be reported
    int id;
    // break jumps past the constructor call straight to the error path, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.scheduleItemBlockLabelsDivider;
      Guideline scheduleItemBlockLabelsDivider = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemBlockLabelsDivider == null) {
        break missingId;
      }

      id = R.id.scheduleItemCommercialGroup;
      Group scheduleItemCommercialGroup = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemCommercialGroup == null) {
        break missingId;
      }

      id = R.id.scheduleItemCommercialIconView;
      AppIconView scheduleItemCommercialIconView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemCommercialIconView == null) {
        break missingId;
      }

      id = R.id.scheduleItemCommercialTitleView;
      AppTextView4 scheduleItemCommercialTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemCommercialTitleView == null) {
        break missingId;
      }

      id = R.id.scheduleItemFreeTrialGroup;
      Group scheduleItemFreeTrialGroup = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemFreeTrialGroup == null) {
        break missingId;
      }

      id = R.id.scheduleItemFreeTrialIconView;
      AppIconView scheduleItemFreeTrialIconView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemFreeTrialIconView == null) {
        break missingId;
      }

      id = R.id.scheduleItemFreeTrialTitleView;
      AppTextView4 scheduleItemFreeTrialTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemFreeTrialTitleView == null) {
        break missingId;
      }

      id = R.id.scheduleItemPopularGroup;
      Group scheduleItemPopularGroup = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemPopularGroup == null) {
        break missingId;
      }

      id = R.id.scheduleItemPopularIconView;
      AppIconView scheduleItemPopularIconView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemPopularIconView == null) {
        break missingId;
      }

      id = R.id.scheduleItemPopularTitleView;
      AppTextView4 scheduleItemPopularTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemPopularTitleView == null) {
        break missingId;
      }

      id = R.id.scheduleItemReserveOnlyGroup;
      Group scheduleItemReserveOnlyGroup = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemReserveOnlyGroup == null) {
        break missingId;
      }

      id = R.id.scheduleItemReserveOnlyIconView;
      AppIconView scheduleItemReserveOnlyIconView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemReserveOnlyIconView == null) {
        break missingId;
      }

      id = R.id.scheduleItemReserveOnlyTitleView;
      AppTextView4 scheduleItemReserveOnlyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemReserveOnlyTitleView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the root view is not an AppConstraintLayout.
      return new ComponentScheduleItemBlockLabelsBinding((AppConstraintLayout) rootView,
          scheduleItemBlockLabelsDivider, scheduleItemCommercialGroup,
          scheduleItemCommercialIconView, scheduleItemCommercialTitleView,
          scheduleItemFreeTrialGroup, scheduleItemFreeTrialIconView, scheduleItemFreeTrialTitleView,
          scheduleItemPopularGroup, scheduleItemPopularIconView, scheduleItemPopularTitleView,
          scheduleItemReserveOnlyGroup, scheduleItemReserveOnlyIconView,
          scheduleItemReserveOnlyTitleView);
    }
    // Example: if the popular icon is absent, id equals R.id.scheduleItemPopularIconView here, and
    // getResourceName gives its full name in package:id/scheduleItemPopularIconView form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException with that name appended, rather than returning
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

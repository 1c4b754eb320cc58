/*
 * Wraps the component_schedule_item_cards layout with the same AppLinearLayout root and the same
 * sixteen child ids as the canvas binding. Here the sections are AppMaterialCardView views, and
 * the empty, error and quick info blocks are plain cards rather than nested bindings. inflate
 * builds the tree, bind looks up every id in a fixed order, and the private constructor stores the
 * results in final fields. A missing id makes bind throw a NullPointerException naming it, so no
 * binding is returned with a gap.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPagerIndicator;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

/**
 * Instances come only from bind, directly or through inflate; the fields are final, so one binding
 * always points at one view tree.
 */
public final class ComponentScheduleItemCardsBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; it is the view handed to bind, cast to
   * AppLinearLayout.
   */
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppRecyclerView scheduleItemAccountRelativesRecycleView;

  @NonNull
  public final AppMaterialCardView scheduleItemActionButtonsContainer;

  @NonNull
  public final AppMaterialCardView scheduleItemChangesContainer;

  /**
   * Held as a card view directly, so its contents are looked up by the caller rather than through
   * a nested binding.
   */
  @NonNull
  public final AppMaterialCardView scheduleItemEmptyContainer;

  @NonNull
  public final AppMaterialCardView scheduleItemErrorContainer;

  @NonNull
  public final AppPagerIndicator scheduleItemIndicatorView;

  @NonNull
  public final AppMaterialCardView scheduleItemLabelsContainer;

  @NonNull
  public final AppProgressBar4 scheduleItemLoadingView;

  @NonNull
  public final ViewPager scheduleItemPhotoViewPager;

  @NonNull
  public final AppMaterialCardView scheduleItemPicturesContainer;

  /**
   * Also a plain card; this class binds nothing inside any of the containers.
   */
  @NonNull
  public final AppMaterialCardView scheduleItemQuickInfoContainer;

  @NonNull
  public final AppMaterialCardView scheduleItemReserveContainer;

  @NonNull
  public final AppMaterialCardView scheduleItemTrainersContainer;

  @NonNull
  public final AppMaterialCardView scheduleItemVideoPreviewContainer;

  @NonNull
  public final AppMaterialCardView scheduleItemWorkoutDescriptionContainer;

  @NonNull
  public final AppMaterialCardView scheduleItemWorkoutGroupContainer;

  /**
   * Stores the arguments as given; only bind calls it, after every lookup returned a view, so none
   * of these is null.
   */
  private ComponentScheduleItemCardsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppRecyclerView scheduleItemAccountRelativesRecycleView,
      @NonNull AppMaterialCardView scheduleItemActionButtonsContainer,
      @NonNull AppMaterialCardView scheduleItemChangesContainer,
      @NonNull AppMaterialCardView scheduleItemEmptyContainer,
      @NonNull AppMaterialCardView scheduleItemErrorContainer,
      @NonNull AppPagerIndicator scheduleItemIndicatorView,
      @NonNull AppMaterialCardView scheduleItemLabelsContainer,
      @NonNull AppProgressBar4 scheduleItemLoadingView,
      @NonNull ViewPager scheduleItemPhotoViewPager,
      @NonNull AppMaterialCardView scheduleItemPicturesContainer,
      @NonNull AppMaterialCardView scheduleItemQuickInfoContainer,
      @NonNull AppMaterialCardView scheduleItemReserveContainer,
      @NonNull AppMaterialCardView scheduleItemTrainersContainer,
      @NonNull AppMaterialCardView scheduleItemVideoPreviewContainer,
      @NonNull AppMaterialCardView scheduleItemWorkoutDescriptionContainer,
      @NonNull AppMaterialCardView scheduleItemWorkoutGroupContainer) {
    this.rootView = rootView;
    this.scheduleItemAccountRelativesRecycleView = scheduleItemAccountRelativesRecycleView;
    this.scheduleItemActionButtonsContainer = scheduleItemActionButtonsContainer;
    this.scheduleItemChangesContainer = scheduleItemChangesContainer;
    this.scheduleItemEmptyContainer = scheduleItemEmptyContainer;
    this.scheduleItemErrorContainer = scheduleItemErrorContainer;
    this.scheduleItemIndicatorView = scheduleItemIndicatorView;
    this.scheduleItemLabelsContainer = scheduleItemLabelsContainer;
    this.scheduleItemLoadingView = scheduleItemLoadingView;
    this.scheduleItemPhotoViewPager = scheduleItemPhotoViewPager;
    this.scheduleItemPicturesContainer = scheduleItemPicturesContainer;
    this.scheduleItemQuickInfoContainer = scheduleItemQuickInfoContainer;
    this.scheduleItemReserveContainer = scheduleItemReserveContainer;
    this.scheduleItemTrainersContainer = scheduleItemTrainersContainer;
    this.scheduleItemVideoPreviewContainer = scheduleItemVideoPreviewContainer;
    this.scheduleItemWorkoutDescriptionContainer = scheduleItemWorkoutDescriptionContainer;
    this.scheduleItemWorkoutGroupContainer = scheduleItemWorkoutGroupContainer;
  }

  /**
   * Returns the same root given to bind; it is the view to add to a hierarchy when inflate did not
   * attach it.
   */
  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ComponentScheduleItemCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * One-step inflate and bind; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ComponentScheduleItemCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return parent
    // instead of the new root that bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.component_schedule_item_cards, parent, false);
    // The root is appended to parent here; a null parent makes this call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required card is missing, bind throws after the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Binds an already inflated tree; rootView must be an AppLinearLayout that holds all sixteen
   * ids.
   */
  @NonNull
  public static ComponentScheduleItemCardsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the constructor's parameter order; e.g. if the first two views exist but
    // scheduleItemChangesContainer does not, id stops at that value and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.scheduleItemAccountRelativesRecycleView;
      // The found view is cast to the declared type, so a view with this id but another class
      // fails with ClassCastException instead of the missing-view error.
      AppRecyclerView scheduleItemAccountRelativesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemAccountRelativesRecycleView == null) {
        break missingId;
      }

      id = R.id.scheduleItemActionButtonsContainer;
      AppMaterialCardView scheduleItemActionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemActionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemChangesContainer;
      AppMaterialCardView scheduleItemChangesContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemChangesContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemEmptyContainer;
      // Found and kept as a card; unlike the canvas layout, no nested bind runs here.
      AppMaterialCardView scheduleItemEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemEmptyContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemErrorContainer;
      AppMaterialCardView scheduleItemErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemErrorContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemIndicatorView;
      AppPagerIndicator scheduleItemIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemIndicatorView == null) {
        break missingId;
      }

      id = R.id.scheduleItemLabelsContainer;
      AppMaterialCardView scheduleItemLabelsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemLabelsContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemLoadingView;
      AppProgressBar4 scheduleItemLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemLoadingView == null) {
        break missingId;
      }

      id = R.id.scheduleItemPhotoViewPager;
      ViewPager scheduleItemPhotoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemPhotoViewPager == null) {
        break missingId;
      }

      id = R.id.scheduleItemPicturesContainer;
      AppMaterialCardView scheduleItemPicturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemPicturesContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemQuickInfoContainer;
      AppMaterialCardView scheduleItemQuickInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemQuickInfoContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemReserveContainer;
      AppMaterialCardView scheduleItemReserveContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemReserveContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemTrainersContainer;
      AppMaterialCardView scheduleItemTrainersContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemTrainersContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemVideoPreviewContainer;
      AppMaterialCardView scheduleItemVideoPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemVideoPreviewContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemWorkoutDescriptionContainer;
      AppMaterialCardView scheduleItemWorkoutDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemWorkoutDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemWorkoutGroupContainer;
      AppMaterialCardView scheduleItemWorkoutGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemWorkoutGroupContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must itself be an AppLinearLayout, else
      // this cast throws ClassCastException.
      return new ComponentScheduleItemCardsBinding((AppLinearLayout) rootView,
          scheduleItemAccountRelativesRecycleView, scheduleItemActionButtonsContainer,
          scheduleItemChangesContainer, scheduleItemEmptyContainer, scheduleItemErrorContainer,
          scheduleItemIndicatorView, scheduleItemLabelsContainer, scheduleItemLoadingView,
          scheduleItemPhotoViewPager, scheduleItemPicturesContainer, scheduleItemQuickInfoContainer,
          scheduleItemReserveContainer, scheduleItemTrainersContainer,
          scheduleItemVideoPreviewContainer, scheduleItemWorkoutDescriptionContainer,
          scheduleItemWorkoutGroupContainer);
    }
    // Reached only by a break, so id holds the failed lookup and getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned for an incomplete layout; e.g. a missing scheduleItemReserveContainer
    // yields a message ending in id/scheduleItemReserveContainer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

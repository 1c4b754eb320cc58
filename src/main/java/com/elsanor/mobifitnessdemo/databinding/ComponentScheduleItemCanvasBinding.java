/*
 * Turns the component_schedule_item_canvas layout into a typed holder. inflate builds the view
 * tree, bind walks it, and the private constructor stores the found views in final fields. The
 * root is an AppLinearLayout, and sixteen named children are required. bind fails with a
 * NullPointerException naming the first child it cannot find, so a caller never receives a binding
 * with an absent view. Three children, the empty, error and quick info blocks, are stored as their
 * own bindings rather than as views; each is built by handing the found child to that binding's
 * bind.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppPagerIndicator;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is set once, so a binding stays tied to one view tree.
 */
public final class ComponentScheduleItemCanvasBinding implements ViewBinding {
  /**
   * Top of the layout, handed out by getRoot; it is the very view given to bind, cast to
   * AppLinearLayout.
   */
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppRecyclerView scheduleItemAccountRelativesRecycleView;

  @NonNull
  public final AppLinearLayout scheduleItemActionButtonsContainer;

  @NonNull
  public final AppLinearLayout scheduleItemChangesContainer;

  /**
   * Unlike most neighbours, this field is a nested binding over an included block, so the block's
   * inner views are reached through it rather than through this class.
   */
  @NonNull
  public final ComponentScheduleItemBlockEmptyDataBinding scheduleItemEmptyContainer;

  /**
   * Also a nested binding, built from the view found under R.id.scheduleItemErrorContainer.
   */
  @NonNull
  public final ComponentScheduleItemBlockErrorBinding scheduleItemErrorContainer;

  @NonNull
  public final AppPagerIndicator scheduleItemIndicatorView;

  @NonNull
  public final AppLinearLayout scheduleItemLabelsContainer;

  @NonNull
  public final AppProgressBar4 scheduleItemLoadingView;

  @NonNull
  public final ViewPager scheduleItemPhotoViewPager;

  @NonNull
  public final AppLinearLayout scheduleItemPicturesContainer;

  /**
   * Third and last nested binding; every other public field is the found view itself.
   */
  @NonNull
  public final ComponentScheduleItemBlockQuickInfoBinding scheduleItemQuickInfoContainer;

  @NonNull
  public final AppLinearLayout scheduleItemReserveContainer;

  @NonNull
  public final AppLinearLayout scheduleItemTrainersContainer;

  @NonNull
  public final AppLinearLayout scheduleItemVideoPreviewContainer;

  @NonNull
  public final AppLinearLayout scheduleItemWorkoutDescriptionContainer;

  @NonNull
  public final AppLinearLayout scheduleItemWorkoutGroupContainer;

  /**
   * Stores the arguments unchanged; it is called from bind only after every lookup succeeded, so
   * no field is ever null.
   */
  private ComponentScheduleItemCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppRecyclerView scheduleItemAccountRelativesRecycleView,
      @NonNull AppLinearLayout scheduleItemActionButtonsContainer,
      @NonNull AppLinearLayout scheduleItemChangesContainer,
      @NonNull ComponentScheduleItemBlockEmptyDataBinding scheduleItemEmptyContainer,
      @NonNull ComponentScheduleItemBlockErrorBinding scheduleItemErrorContainer,
      @NonNull AppPagerIndicator scheduleItemIndicatorView,
      @NonNull AppLinearLayout scheduleItemLabelsContainer,
      @NonNull AppProgressBar4 scheduleItemLoadingView,
      @NonNull ViewPager scheduleItemPhotoViewPager,
      @NonNull AppLinearLayout scheduleItemPicturesContainer,
      @NonNull ComponentScheduleItemBlockQuickInfoBinding scheduleItemQuickInfoContainer,
      @NonNull AppLinearLayout scheduleItemReserveContainer,
      @NonNull AppLinearLayout scheduleItemTrainersContainer,
      @NonNull AppLinearLayout scheduleItemVideoPreviewContainer,
      @NonNull AppLinearLayout scheduleItemWorkoutDescriptionContainer,
      @NonNull AppLinearLayout scheduleItemWorkoutGroupContainer) {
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
   * Returns the root that was passed to bind, so the owner can add it to a hierarchy.
   */
  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a parent and is left detached for
   * the caller to place.
   */
  @NonNull
  public static ComponentScheduleItemCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ComponentScheduleItemCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the new
    // root, when it attaches, and bind needs the root; parent is still passed so the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.component_schedule_item_canvas, parent, false);
    // Adds the root at the end of parent's children; with a null parent this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required view missing from the layout surfaces here as bind's exception, after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Binds an existing tree without inflating; rootView must be an AppLinearLayout that contains
   * every required id.
   */
  @NonNull
  public static ComponentScheduleItemCanvasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order of the constructor's parameters; e.g. if
    // scheduleItemChangesContainer is absent, the first two lookups succeed, id is left at
    // R.id.scheduleItemChangesContainer, and nothing after it is looked up.
    missingId: {
      id = R.id.scheduleItemAccountRelativesRecycleView;
      // findChildViewById searches the views below rootView, and the result is cast to the
      // declared type, so a view under this id of another class fails with ClassCastException
      // rather than the missing-view error.
      AppRecyclerView scheduleItemAccountRelativesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemAccountRelativesRecycleView == null) {
        break missingId;
      }

      id = R.id.scheduleItemActionButtonsContainer;
      AppLinearLayout scheduleItemActionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemActionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemChangesContainer;
      AppLinearLayout scheduleItemChangesContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemChangesContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemEmptyContainer;
      // Included blocks are found as plain views first, so this null check covers only the
      // container itself; the nested bind that follows works on that block's own children.
      View scheduleItemEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemEmptyContainer == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if this nested bind throws, it does so before any
      // later id here is checked.
      ComponentScheduleItemBlockEmptyDataBinding binding_scheduleItemEmptyContainer = ComponentScheduleItemBlockEmptyDataBinding.bind(scheduleItemEmptyContainer);

      id = R.id.scheduleItemErrorContainer;
      View scheduleItemErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemErrorContainer == null) {
        break missingId;
      }
      // Same two steps for the error block: find the container, then wrap it in its own binding.
      ComponentScheduleItemBlockErrorBinding binding_scheduleItemErrorContainer = ComponentScheduleItemBlockErrorBinding.bind(scheduleItemErrorContainer);

      id = R.id.scheduleItemIndicatorView;
      AppPagerIndicator scheduleItemIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemIndicatorView == null) {
        break missingId;
      }

      id = R.id.scheduleItemLabelsContainer;
      AppLinearLayout scheduleItemLabelsContainer = ViewBindings.findChildViewById(rootView, id);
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
      AppLinearLayout scheduleItemPicturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemPicturesContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemQuickInfoContainer;
      View scheduleItemQuickInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemQuickInfoContainer == null) {
        break missingId;
      }
      // Quick info block wrapped the same way; later lookups resume with plain views.
      ComponentScheduleItemBlockQuickInfoBinding binding_scheduleItemQuickInfoContainer = ComponentScheduleItemBlockQuickInfoBinding.bind(scheduleItemQuickInfoContainer);

      id = R.id.scheduleItemReserveContainer;
      AppLinearLayout scheduleItemReserveContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemReserveContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemTrainersContainer;
      AppLinearLayout scheduleItemTrainersContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemTrainersContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemVideoPreviewContainer;
      AppLinearLayout scheduleItemVideoPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemVideoPreviewContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemWorkoutDescriptionContainer;
      AppLinearLayout scheduleItemWorkoutDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemWorkoutDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.scheduleItemWorkoutGroupContainer;
      AppLinearLayout scheduleItemWorkoutGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemWorkoutGroupContainer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the root itself to be
      // an AppLinearLayout, otherwise a ClassCastException is thrown.
      return new ComponentScheduleItemCanvasBinding((AppLinearLayout) rootView,
          scheduleItemAccountRelativesRecycleView, scheduleItemActionButtonsContainer,
          scheduleItemChangesContainer, binding_scheduleItemEmptyContainer,
          binding_scheduleItemErrorContainer, scheduleItemIndicatorView, scheduleItemLabelsContainer,
          scheduleItemLoadingView, scheduleItemPhotoViewPager, scheduleItemPicturesContainer,
          binding_scheduleItemQuickInfoContainer, scheduleItemReserveContainer,
          scheduleItemTrainersContainer, scheduleItemVideoPreviewContainer,
          scheduleItemWorkoutDescriptionContainer, scheduleItemWorkoutGroupContainer);
    }
    // Reached only through a break; id still holds the failed lookup's value, and getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never yields a partly filled binding; e.g. a
    // missing scheduleItemLoadingView gives a message ending in id/scheduleItemLoadingView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the reservation block layout, so callers can reach each
 * one without repeated lookups. An instance comes from inflate, which creates
 * R.layout.component_schedule_item_block_reserve and hands its root to bind, or from bind directly
 * on a root that already exists. bind looks up twenty-three child views by ID in a fixed order and
 * stops at the first one that is absent. The private constructor runs only after every lookup has
 * succeeded, so a finished instance holds no null view. Every field is final and set once, so the
 * binding is a fixed snapshot of one view tree.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleItemBlockReserveBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot. It is typed AppLinearLayout because bind
   * casts the supplied root to that type.
   */
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * The public view fields are final and assigned only in the constructor. They are non-null
   * because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final AppTextView4 scheduleItemAvailableSlotsView;

  @NonNull
  public final AppMaterialButton scheduleItemCancelReserveButton;

  @NonNull
  public final AppMaterialEditText4 scheduleItemCommentField;

  @NonNull
  public final AppMaterialButton scheduleItemContinueReserveButton;

  /**
   * This entry is a container rather than a single widget, so hiding it or disabling it affects
   * all of its children at once.
   */
  @NonNull
  public final AppLinearLayout scheduleItemGoToCourseView;

  @NonNull
  public final AppIconView scheduleItemNoAvailableSlotsIconView;

  @NonNull
  public final AppTextView4 scheduleItemNoAvailableSlotsView;

  @NonNull
  public final AppTextView4 scheduleItemPreEntryCancellationLostView;

  @NonNull
  public final AppTextView4 scheduleItemPreEntryEndedView;

  @NonNull
  public final AppTextView4 scheduleItemPreEntryHookView;

  @NonNull
  public final AppIconView scheduleItemPreEntryReservedIconView;

  @NonNull
  public final AppTextView4 scheduleItemPreEntryReservedView;

  @NonNull
  public final AppTextView4 scheduleItemPreEntryStartsAtView;

  @NonNull
  public final AppTextView4 scheduleItemPreEntryTemporarilyReservedView;

  @NonNull
  public final AppTextView4 scheduleItemPriceView;

  @NonNull
  public final AppMaterialButton scheduleItemRemindButton;

  @NonNull
  public final AppMaterialButton scheduleItemReserveButton;

  @NonNull
  public final AppTextView4 scheduleItemWaitingListAvailableView;

  @NonNull
  public final AppMaterialButton scheduleItemWaitingListCancelButton;

  @NonNull
  public final AppMaterialButton scheduleItemWaitingListRecordButton;

  @NonNull
  public final AppIconView scheduleItemWaitingListRecordedIconView;

  @NonNull
  public final AppTextView4 scheduleItemWaitingListRecordedMessageView;

  @NonNull
  public final AppTextView4 scheduleItemWaitingListReservedLabelView;

  /**
   * The constructor is private, so bind is the only way to create an instance. Arguments map to
   * fields purely by position, and several share a type (six AppMaterialButtons, twelve
   * AppTextView4s). Swapping two arguments of the same type would still compile but would wire the
   * wrong views to the fields.
   */
  private ComponentScheduleItemBlockReserveBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 scheduleItemAvailableSlotsView,
      @NonNull AppMaterialButton scheduleItemCancelReserveButton,
      @NonNull AppMaterialEditText4 scheduleItemCommentField,
      @NonNull AppMaterialButton scheduleItemContinueReserveButton,
      @NonNull AppLinearLayout scheduleItemGoToCourseView,
      @NonNull AppIconView scheduleItemNoAvailableSlotsIconView,
      @NonNull AppTextView4 scheduleItemNoAvailableSlotsView,
      @NonNull AppTextView4 scheduleItemPreEntryCancellationLostView,
      @NonNull AppTextView4 scheduleItemPreEntryEndedView,
      @NonNull AppTextView4 scheduleItemPreEntryHookView,
      @NonNull AppIconView scheduleItemPreEntryReservedIconView,
      @NonNull AppTextView4 scheduleItemPreEntryReservedView,
      @NonNull AppTextView4 scheduleItemPreEntryStartsAtView,
      @NonNull AppTextView4 scheduleItemPreEntryTemporarilyReservedView,
      @NonNull AppTextView4 scheduleItemPriceView,
      @NonNull AppMaterialButton scheduleItemRemindButton,
      @NonNull AppMaterialButton scheduleItemReserveButton,
      @NonNull AppTextView4 scheduleItemWaitingListAvailableView,
      @NonNull AppMaterialButton scheduleItemWaitingListCancelButton,
      @NonNull AppMaterialButton scheduleItemWaitingListRecordButton,
      @NonNull AppIconView scheduleItemWaitingListRecordedIconView,
      @NonNull AppTextView4 scheduleItemWaitingListRecordedMessageView,
      @NonNull AppTextView4 scheduleItemWaitingListReservedLabelView) {
    this.rootView = rootView;
    this.scheduleItemAvailableSlotsView = scheduleItemAvailableSlotsView;
    this.scheduleItemCancelReserveButton = scheduleItemCancelReserveButton;
    this.scheduleItemCommentField = scheduleItemCommentField;
    this.scheduleItemContinueReserveButton = scheduleItemContinueReserveButton;
    this.scheduleItemGoToCourseView = scheduleItemGoToCourseView;
    this.scheduleItemNoAvailableSlotsIconView = scheduleItemNoAvailableSlotsIconView;
    this.scheduleItemNoAvailableSlotsView = scheduleItemNoAvailableSlotsView;
    this.scheduleItemPreEntryCancellationLostView = scheduleItemPreEntryCancellationLostView;
    this.scheduleItemPreEntryEndedView = scheduleItemPreEntryEndedView;
    this.scheduleItemPreEntryHookView = scheduleItemPreEntryHookView;
    this.scheduleItemPreEntryReservedIconView = scheduleItemPreEntryReservedIconView;
    this.scheduleItemPreEntryReservedView = scheduleItemPreEntryReservedView;
    this.scheduleItemPreEntryStartsAtView = scheduleItemPreEntryStartsAtView;
    this.scheduleItemPreEntryTemporarilyReservedView = scheduleItemPreEntryTemporarilyReservedView;
    this.scheduleItemPriceView = scheduleItemPriceView;
    this.scheduleItemRemindButton = scheduleItemRemindButton;
    this.scheduleItemReserveButton = scheduleItemReserveButton;
    this.scheduleItemWaitingListAvailableView = scheduleItemWaitingListAvailableView;
    this.scheduleItemWaitingListCancelButton = scheduleItemWaitingListCancelButton;
    this.scheduleItemWaitingListRecordButton = scheduleItemWaitingListRecordButton;
    this.scheduleItemWaitingListRecordedIconView = scheduleItemWaitingListRecordedIconView;
    this.scheduleItemWaitingListRecordedMessageView = scheduleItemWaitingListRecordedMessageView;
    this.scheduleItemWaitingListReservedLabelView = scheduleItemWaitingListReservedLabelView;
  }

  /**
   * Returns the root exactly as it was passed to bind. After inflate with attachToParent false,
   * the caller still has to add this view to a hierarchy.
   */
  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to resolve against,
   * and the view is not attached anywhere.
   */
  @NonNull
  public static ComponentScheduleItemBlockReserveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent while inflating with attachment off still lets LayoutInflater build layout
   * params for the root from that parent. The parent must be non-null whenever attachToParent is
   * true, because otherwise addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static ComponentScheduleItemBlockReserveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's own root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.component_schedule_item_block_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's top-level AppLinearLayout. A root of any other type passes
   * every lookup and then fails at the cast with ClassCastException. Lookups go through
   * ViewBindings.findChildViewById, which searches the root's descendants.
   */
  @NonNull
  public static ComponentScheduleItemBlockReserveBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the ID of the
    // lookup that failed, and the error message can name it.
    int id;
    // Each failed lookup breaks to the code after this block. A run in which every lookup succeeds
    // leaves through the return inside, so the throw below is reached only on failure.
    missingId: {
      // The lookups run in a fixed order, so only the first absent view is reported. For example,
      // if both the comment field and the price view are missing, the check stops at the third
      // lookup, scheduleItemCommentField.
      id = R.id.scheduleItemAvailableSlotsView;
      AppTextView4 scheduleItemAvailableSlotsView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemAvailableSlotsView == null) {
        break missingId;
      }

      id = R.id.scheduleItemCancelReserveButton;
      AppMaterialButton scheduleItemCancelReserveButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemCancelReserveButton == null) {
        break missingId;
      }

      id = R.id.scheduleItemCommentField;
      AppMaterialEditText4 scheduleItemCommentField = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemCommentField == null) {
        break missingId;
      }

      id = R.id.scheduleItemContinueReserveButton;
      AppMaterialButton scheduleItemContinueReserveButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemContinueReserveButton == null) {
        break missingId;
      }

      id = R.id.scheduleItemGoToCourseView;
      AppLinearLayout scheduleItemGoToCourseView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemGoToCourseView == null) {
        break missingId;
      }

      id = R.id.scheduleItemNoAvailableSlotsIconView;
      AppIconView scheduleItemNoAvailableSlotsIconView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemNoAvailableSlotsIconView == null) {
        break missingId;
      }

      id = R.id.scheduleItemNoAvailableSlotsView;
      AppTextView4 scheduleItemNoAvailableSlotsView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemNoAvailableSlotsView == null) {
        break missingId;
      }

      id = R.id.scheduleItemPreEntryCancellationLostView;
      AppTextView4 scheduleItemPreEntryCancellationLostView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemPreEntryCancellationLostView == null) {
        break missingId;
      }

      id = R.id.scheduleItemPreEntryEndedView;
      AppTextView4 scheduleItemPreEntryEndedView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemPreEntryEndedView == null) {
        break missingId;
      }

      id = R.id.scheduleItemPreEntryHookView;
      AppTextView4 scheduleItemPreEntryHookView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemPreEntryHookView == null) {
        break missingId;
      }

      id = R.id.scheduleItemPreEntryReservedIconView;
      AppIconView scheduleItemPreEntryReservedIconView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemPreEntryReservedIconView == null) {
        break missingId;
      }

      id = R.id.scheduleItemPreEntryReservedView;
      AppTextView4 scheduleItemPreEntryReservedView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemPreEntryReservedView == null) {
        break missingId;
      }

      id = R.id.scheduleItemPreEntryStartsAtView;
      AppTextView4 scheduleItemPreEntryStartsAtView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemPreEntryStartsAtView == null) {
        break missingId;
      }

      id = R.id.scheduleItemPreEntryTemporarilyReservedView;
      AppTextView4 scheduleItemPreEntryTemporarilyReservedView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemPreEntryTemporarilyReservedView == null) {
        break missingId;
      }

      id = R.id.scheduleItemPriceView;
      AppTextView4 scheduleItemPriceView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemPriceView == null) {
        break missingId;
      }

      id = R.id.scheduleItemRemindButton;
      AppMaterialButton scheduleItemRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemRemindButton == null) {
        break missingId;
      }

      id = R.id.scheduleItemReserveButton;
      AppMaterialButton scheduleItemReserveButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemReserveButton == null) {
        break missingId;
      }

      id = R.id.scheduleItemWaitingListAvailableView;
      AppTextView4 scheduleItemWaitingListAvailableView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemWaitingListAvailableView == null) {
        break missingId;
      }

      id = R.id.scheduleItemWaitingListCancelButton;
      AppMaterialButton scheduleItemWaitingListCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemWaitingListCancelButton == null) {
        break missingId;
      }

      id = R.id.scheduleItemWaitingListRecordButton;
      AppMaterialButton scheduleItemWaitingListRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemWaitingListRecordButton == null) {
        break missingId;
      }

      id = R.id.scheduleItemWaitingListRecordedIconView;
      AppIconView scheduleItemWaitingListRecordedIconView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemWaitingListRecordedIconView == null) {
        break missingId;
      }

      id = R.id.scheduleItemWaitingListRecordedMessageView;
      AppTextView4 scheduleItemWaitingListRecordedMessageView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemWaitingListRecordedMessageView == null) {
        break missingId;
      }

      id = R.id.scheduleItemWaitingListReservedLabelView;
      AppTextView4 scheduleItemWaitingListReservedLabelView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemWaitingListReservedLabelView == null) {
        break missingId;
      }

      // All twenty-three locals are non-null at this point. The cast is the last check and applies
      // to the root only.
      return new ComponentScheduleItemBlockReserveBinding((AppLinearLayout) rootView,
          scheduleItemAvailableSlotsView, scheduleItemCancelReserveButton, scheduleItemCommentField,
          scheduleItemContinueReserveButton, scheduleItemGoToCourseView,
          scheduleItemNoAvailableSlotsIconView, scheduleItemNoAvailableSlotsView,
          scheduleItemPreEntryCancellationLostView, scheduleItemPreEntryEndedView,
          scheduleItemPreEntryHookView, scheduleItemPreEntryReservedIconView,
          scheduleItemPreEntryReservedView, scheduleItemPreEntryStartsAtView,
          scheduleItemPreEntryTemporarilyReservedView, scheduleItemPriceView, scheduleItemRemindButton,
          scheduleItemReserveButton, scheduleItemWaitingListAvailableView,
          scheduleItemWaitingListCancelButton, scheduleItemWaitingListRecordButton,
          scheduleItemWaitingListRecordedIconView, scheduleItemWaitingListRecordedMessageView,
          scheduleItemWaitingListReservedLabelView);
    }
    // getResourceName returns the package:type/entry form, for example
    // "<package>:id/scheduleItemPriceView". It throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type signals that a required view is missing. The message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

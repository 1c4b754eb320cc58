/*
 * Gives typed access to the thirteen child views of one rent list row: nine text views, two
 * container layouts, a constraint guideline and an icon. inflate creates the row from its layout
 * resource and hands it to bind. bind resolves every id in a fixed order and builds the instance
 * only when all of them are present. Otherwise it throws with the name of the first absent id. The
 * references are final and set once, so later access to any child costs no further lookup.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentUserRentListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 cancelReason;

  @NonNull
  public final AppTextView4 changeIcon;

  @NonNull
  public final AppTextView4 cost;

  @NonNull
  public final AppLinearLayout dateInfoLayout;

  /**
   * Typed as the app's constraint layout. If the view under this id were of another class, the
   * typed assignment in bind would throw ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final AppConstraintLayout dateLayout;

  @NonNull
  public final AppTextView4 dayOfWeek;

  @NonNull
  public final AppTextView4 eventName;

  @NonNull
  public final AppTextView4 eventRoadId;

  /**
   * A Guideline only positions constraints and draws nothing, yet bind still requires it. A layout
   * without it fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppIconView labelIconView;

  @NonNull
  public final AppTextView4 length;

  @NonNull
  public final AppTextView4 roomTitle;

  @NonNull
  public final AppTextView4 time;

  /**
   * Private, so bind is the only way to create an instance, and every instance therefore holds
   * non-null references for all thirteen fields.
   */
  private ComponentUserRentListItemCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 cancelReason, @NonNull AppTextView4 changeIcon,
      @NonNull AppTextView4 cost, @NonNull AppLinearLayout dateInfoLayout,
      @NonNull AppConstraintLayout dateLayout, @NonNull AppTextView4 dayOfWeek,
      @NonNull AppTextView4 eventName, @NonNull AppTextView4 eventRoadId,
      @NonNull Guideline guideline, @NonNull AppIconView labelIconView,
      @NonNull AppTextView4 length, @NonNull AppTextView4 roomTitle, @NonNull AppTextView4 time) {
    this.rootView = rootView;
    this.cancelReason = cancelReason;
    this.changeIcon = changeIcon;
    this.cost = cost;
    this.dateInfoLayout = dateInfoLayout;
    this.dateLayout = dateLayout;
    this.dayOfWeek = dayOfWeek;
    this.eventName = eventName;
    this.eventRoadId = eventRoadId;
    this.guideline = guideline;
    this.labelIconView = labelIconView;
    this.length = length;
    this.roomTitle = roomTitle;
    this.time = time;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUserRentListItemCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout params. When a container is known, use the
    // three-argument overload so the row gets params from it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUserRentListItemCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive layout params. attachToRoot stays false, and adding to
    // the parent is a separate step, so the row is never added twice.
    View root = inflater.inflate(R.layout.component_user_rent_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUserRentListItemCanvasBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checked from cancelReason through time in this order. The first null ends the block, and
    // later ids are not examined.
    missingId: {
      id = R.id.cancelReason;
      AppTextView4 cancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason == null) {
        break missingId;
      }

      id = R.id.changeIcon;
      AppTextView4 changeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.cost;
      AppTextView4 cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.dateInfoLayout;
      AppLinearLayout dateInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoLayout == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      AppConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dayOfWeek;
      AppTextView4 dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      id = R.id.eventName;
      AppTextView4 eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventRoadId;
      AppTextView4 eventRoadId = ViewBindings.findChildViewById(rootView, id);
      if (eventRoadId == null) {
        break missingId;
      }

      // Required even though it is a layout helper. Removing the guideline from the layout makes
      // every bind of this row throw.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.labelIconView;
      AppIconView labelIconView = ViewBindings.findChildViewById(rootView, id);
      if (labelIconView == null) {
        break missingId;
      }

      id = R.id.length;
      AppTextView4 length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.roomTitle;
      AppTextView4 roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      id = R.id.time;
      AppTextView4 time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Nine of them share the
      // AppTextView4 type, so swapping two, such as length and roomTitle, would still compile but
      // wire each field to the wrong view.
      return new ComponentUserRentListItemCanvasBinding((AppConstraintLayout) rootView, cancelReason,
          changeIcon, cost, dateInfoLayout, dateLayout, dayOfWeek, eventName, eventRoadId,
          guideline, labelIconView, length, roomTitle, time);
    }
    // Names only the first absent id. For example, a row without the time view but with everything
    // else gives a message ending in com.elsanor.mobifitnessdemo:id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

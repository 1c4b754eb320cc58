/*
 * Binds one course list row: text views for title, age, room, trainer and record status, plus a
 * day-and-time container, a divider and an icon label. bind looks up the eight children below the
 * root in a fixed order and stops at the first one missing. The content field is the root itself,
 * not a lookup. Inflating with a parent lets the row's layout params come from that parent.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentCourseListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 age;

  /**
   * Same object as rootView, so content and getRoot return one view.
   */
  @NonNull
  public final AppConstraintLayout content;

  @NonNull
  public final AppLinearLayout daysTimeLayout;

  @NonNull
  public final AppDivider divider;

  @NonNull
  public final AppIconView label;

  @NonNull
  public final AppTextView4 recordStatus;

  @NonNull
  public final AppTextView4 room;

  @NonNull
  public final AppTextView4 title;

  @NonNull
  public final AppTextView4 trainerTitle;

  private ComponentCourseListItemCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 age, @NonNull AppConstraintLayout content,
      @NonNull AppLinearLayout daysTimeLayout, @NonNull AppDivider divider,
      @NonNull AppIconView label, @NonNull AppTextView4 recordStatus, @NonNull AppTextView4 room,
      @NonNull AppTextView4 title, @NonNull AppTextView4 trainerTitle) {
    this.rootView = rootView;
    this.age = age;
    this.content = content;
    this.daysTimeLayout = daysTimeLayout;
    this.divider = divider;
    this.label = label;
    this.recordStatus = recordStatus;
    this.room = room;
    this.title = title;
    this.trainerTitle = trainerTitle;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCourseListItemCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCourseListItemCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root's layout_ attributes be resolved against
    // it, so a list container can add the view later with matching params.
    View root = inflater.inflate(R.layout.component_course_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCourseListItemCanvasBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.age;
      // Assigning to AppTextView4 casts the found view, so an age view of another type throws
      // ClassCastException.
      AppTextView4 age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      // No lookup is needed here. The cast uses the root directly and throws ClassCastException if
      // it is not an AppConstraintLayout, before the later lookups run.
      AppConstraintLayout content = (AppConstraintLayout) rootView;

      id = R.id.days_time_layout;
      AppLinearLayout daysTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysTimeLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      AppDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      AppIconView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.record_status;
      AppTextView4 recordStatus = ViewBindings.findChildViewById(rootView, id);
      if (recordStatus == null) {
        break missingId;
      }

      id = R.id.room;
      AppTextView4 room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.title;
      AppTextView4 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // trainer_title is the last lookup. If both title and trainer_title are missing, only title
      // is reported.
      id = R.id.trainer_title;
      AppTextView4 trainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainerTitle == null) {
        break missingId;
      }

      // rootView is cast again here, but the cast for content has already succeeded, so this one
      // cannot fail.
      return new ComponentCourseListItemCanvasBinding((AppConstraintLayout) rootView, age, content,
          daysTimeLayout, divider, label, recordStatus, room, title, trainerTitle);
    }
    // id holds the last lookup started. For example, it is R.id.room when age through
    // record_status were all found and room was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

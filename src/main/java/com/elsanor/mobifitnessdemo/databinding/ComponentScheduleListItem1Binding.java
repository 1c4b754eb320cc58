/*
 * Holds typed references to the views of a schedule list item built on an AppConstraintLayout: the
 * root, also exposed as content, plus icons, text views and five guidelines. The inflate overloads
 * create the view tree, and every path ends in bind. bind looks each child up by id in a fixed
 * order, then either returns a binding holding all of them or throws naming the first id not
 * found. Instances come only from bind, so every field is set and non-null.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentScheduleListItem1Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView changeIcon;

  @NonNull
  public final AppTextView4 changeView;

  @NonNull
  public final AppTextView4 clubView;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching for a child.
   */
  @NonNull
  public final AppConstraintLayout content;

  @NonNull
  public final AppTextView4 durationView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineDivider;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppIconView labelIconView;

  @NonNull
  public final AppTextView4 labelNewView;

  @NonNull
  public final AppTextView4 roomView;

  /**
   * Found under the id slots_view rather than a camel-case id like its neighbours, so that is the
   * id the layout must carry.
   */
  @NonNull
  public final AppTextView4 slotsView;

  @NonNull
  public final AppTextView4 timeView;

  @NonNull
  public final AppTextView4 titleView;

  @NonNull
  public final AppTextView4 trainerView;

  /**
   * Private; bind is the only caller and passes all eighteen references after checking each
   * lookup.
   */
  private ComponentScheduleListItem1Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView changeIcon, @NonNull AppTextView4 changeView,
      @NonNull AppTextView4 clubView, @NonNull AppConstraintLayout content,
      @NonNull AppTextView4 durationView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineDivider, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull AppIconView labelIconView, @NonNull AppTextView4 labelNewView,
      @NonNull AppTextView4 roomView, @NonNull AppTextView4 slotsView,
      @NonNull AppTextView4 timeView, @NonNull AppTextView4 titleView,
      @NonNull AppTextView4 trainerView) {
    this.rootView = rootView;
    this.changeIcon = changeIcon;
    this.changeView = changeView;
    this.clubView = clubView;
    this.content = content;
    this.durationView = durationView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineDivider = guidelineDivider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.labelIconView = labelIconView;
    this.labelNewView = labelNewView;
    this.roomView = roomView;
    this.slotsView = slotsView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.trainerView = trainerView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the item's own root rather than the parent; parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.component_schedule_list_item_1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true despite its annotation, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleListItem1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed. For
    // example, if clubView is absent, the first two lookups pass, id is R.id.clubView at the
    // break, the error names clubView, and later views are never searched.
    missingId: {
      id = R.id.changeIcon;
      // findChildViewById returns null when nothing under the root has the id; a view found with
      // another type instead fails this assignment with ClassCastException.
      AppIconView changeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.changeView;
      AppTextView4 changeView = ViewBindings.findChildViewById(rootView, id);
      if (changeView == null) {
        break missingId;
      }

      id = R.id.clubView;
      AppTextView4 clubView = ViewBindings.findChildViewById(rootView, id);
      if (clubView == null) {
        break missingId;
      }

      // The root is used directly for content and id is left unchanged, so a root of the wrong
      // type throws ClassCastException here, not the missing-view error.
      AppConstraintLayout content = (AppConstraintLayout) rootView;

      id = R.id.durationView;
      AppTextView4 durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineDivider;
      Guideline guidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDivider == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.labelIconView;
      AppIconView labelIconView = ViewBindings.findChildViewById(rootView, id);
      if (labelIconView == null) {
        break missingId;
      }

      id = R.id.labelNewView;
      AppTextView4 labelNewView = ViewBindings.findChildViewById(rootView, id);
      if (labelNewView == null) {
        break missingId;
      }

      id = R.id.roomView;
      AppTextView4 roomView = ViewBindings.findChildViewById(rootView, id);
      if (roomView == null) {
        break missingId;
      }

      id = R.id.slots_view;
      AppTextView4 slotsView = ViewBindings.findChildViewById(rootView, id);
      if (slotsView == null) {
        break missingId;
      }

      id = R.id.timeView;
      AppTextView4 timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppTextView4 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.trainerView;
      AppTextView4 trainerView = ViewBindings.findChildViewById(rootView, id);
      if (trainerView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root is cast again for rootView, giving
      // the same object as content.
      return new ComponentScheduleListItem1Binding((AppConstraintLayout) rootView, changeIcon,
          changeView, clubView, content, durationView, guidelineBottom, guidelineDivider,
          guidelineEnd, guidelineStart, guidelineTop, labelIconView, labelNewView, roomView,
          slotsView, timeView, titleView, trainerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so in the clubView
    // example the message ends with id/clubView.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the full resource name, not as a
    // resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

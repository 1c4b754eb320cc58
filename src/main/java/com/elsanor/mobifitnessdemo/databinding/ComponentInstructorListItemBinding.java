/*
 * Binds one instructor list row: a root AppConstraintLayout holding two Guideline views, an icon
 * view, a custom rating view and three AppTextView4 texts, all resolved by id. inflate builds the
 * row from its layout and hands it to bind, and the parent-taking overload lets a list container
 * supply layout params without attaching the row. bind requires all seven children, the guidelines
 * included, and throws with the first missing name; otherwise the returned binding holds final,
 * non-null references into that one row.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Instances come only from bind, so holding one means every child listed below was found in the
 * row.
 */
public final class ComponentInstructorListItemBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * The guidelines are bound like the visible views, so the row layout must keep both ids or bind
   * fails.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppTextView4 instructorRatingCommentsView;

  @NonNull
  public final AppIconView instructorsItemImageView;

  @NonNull
  public final AppCustomRatingView instructorsItemRatingView;

  @NonNull
  public final AppTextView4 instructorsItemSubtitleView;

  @NonNull
  public final AppTextView4 instructorsItemTitleView;

  /**
   * Assigns the views without checks, relying on bind to have rejected any null beforehand.
   */
  private ComponentInstructorListItemBinding(@NonNull AppConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull AppTextView4 instructorRatingCommentsView,
      @NonNull AppIconView instructorsItemImageView,
      @NonNull AppCustomRatingView instructorsItemRatingView,
      @NonNull AppTextView4 instructorsItemSubtitleView,
      @NonNull AppTextView4 instructorsItemTitleView) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.instructorRatingCommentsView = instructorRatingCommentsView;
    this.instructorsItemImageView = instructorsItemImageView;
    this.instructorsItemRatingView = instructorsItemRatingView;
    this.instructorsItemSubtitleView = instructorsItemSubtitleView;
    this.instructorsItemTitleView = instructorsItemTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInstructorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row has no layout params from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the row its layout params while
    // leaving it detached unless attachToParent asks otherwise.
    View root = inflater.inflate(R.layout.component_instructor_list_item, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorListItemBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; when a check breaks, it still identifies the missing child.
    int id;
    // Any null lookup jumps past the constructor call to the exception code after this block.
    missingId: {
      id = R.id.guidelineBottom;
      // Guidelines are looked up first, so a row lacking guidelineBottom fails here before any
      // text or image view is checked.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.instructorRatingCommentsView;
      AppTextView4 instructorRatingCommentsView = ViewBindings.findChildViewById(rootView, id);
      if (instructorRatingCommentsView == null) {
        break missingId;
      }

      id = R.id.instructorsItemImageView;
      AppIconView instructorsItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (instructorsItemImageView == null) {
        break missingId;
      }

      id = R.id.instructorsItemRatingView;
      // For example, if the rating view is absent, the four lookups above succeed, this check
      // breaks with id set to instructorsItemRatingView, and the subtitle and title lookups are
      // skipped.
      AppCustomRatingView instructorsItemRatingView = ViewBindings.findChildViewById(rootView, id);
      if (instructorsItemRatingView == null) {
        break missingId;
      }

      id = R.id.instructorsItemSubtitleView;
      AppTextView4 instructorsItemSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (instructorsItemSubtitleView == null) {
        break missingId;
      }

      id = R.id.instructorsItemTitleView;
      AppTextView4 instructorsItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (instructorsItemTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not an AppConstraintLayout.
      return new ComponentInstructorListItemBinding((AppConstraintLayout) rootView, guidelineBottom,
          guidelineTop, instructorRatingCommentsView, instructorsItemImageView,
          instructorsItemRatingView, instructorsItemSubtitleView, instructorsItemTitleView);
    }
    // For the rating case above this gives
    // com.elsanor.mobifitnessdemo:id/instructorsItemRatingView, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one inflated instructor-details header layout and gives callers typed references to its
 * root and seven child views. Both inflate overloads end in bind, and bind can also take an
 * already inflated root. bind finds each child by id in a fixed order and only builds the object
 * once all seven are found, so every public field is non-null for the instance's whole life. If a
 * child is missing, bind throws a NullPointerException that names that child's resource.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentInstructorDetailsHead1Binding {
  /**
   * Root of the layout, kept private and returned by both getRoot methods; bind casts the passed
   * view to this class, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final ViewPager instructorDetailsPagerView;

  @NonNull
  public final AppCompatImageView instructorDetailsPhotoPlaceholderView;

  @NonNull
  public final ConstraintLayout instructorDetailsRatingContainer;

  @NonNull
  public final AppTextView4 instructorDetailsRatingTitleView;

  @NonNull
  public final AppCustomRatingView instructorDetailsRatingValueView;

  @NonNull
  public final AppTextView4 instructorDetailsSubtitleView;

  @NonNull
  public final AppTextView4 instructorDetailsTitleView;

  private ComponentInstructorDetailsHead1Binding(@NonNull AppConstraintLayout rootView,
      @NonNull ViewPager instructorDetailsPagerView,
      @NonNull AppCompatImageView instructorDetailsPhotoPlaceholderView,
      @NonNull ConstraintLayout instructorDetailsRatingContainer,
      @NonNull AppTextView4 instructorDetailsRatingTitleView,
      @NonNull AppCustomRatingView instructorDetailsRatingValueView,
      @NonNull AppTextView4 instructorDetailsSubtitleView,
      @NonNull AppTextView4 instructorDetailsTitleView) {
    this.rootView = rootView;
    this.instructorDetailsPagerView = instructorDetailsPagerView;
    this.instructorDetailsPhotoPlaceholderView = instructorDetailsPhotoPlaceholderView;
    this.instructorDetailsRatingContainer = instructorDetailsRatingContainer;
    this.instructorDetailsRatingTitleView = instructorDetailsRatingTitleView;
    this.instructorDetailsRatingValueView = instructorDetailsRatingValueView;
    this.instructorDetailsSubtitleView = instructorDetailsSubtitleView;
    this.instructorDetailsTitleView = instructorDetailsTitleView;
  }

  /**
   * Returns the same object as getRoot_2, only widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public AppConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ComponentInstructorDetailsHead1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must place
    // it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetailsHead1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, when given, only serves to build the
    // root's layout params, and attaching happens below by hand.
    View root = inflater.inflate(R.layout.component_instructor_details_head_1, parent, false);
    // A null parent with attachToParent true is not allowed, since parent.addView would then throw
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetailsHead1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first; with both the pager and the title absent, the pager is reported.
      id = R.id.instructorDetailsPagerView;
      // findChildViewById searches below the root, not the root itself; a view with this id but of
      // another class is not treated as missing, because the assignment throws ClassCastException.
      ViewPager instructorDetailsPagerView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsPagerView == null) {
        break missingId;
      }

      id = R.id.instructorDetailsPhotoPlaceholderView;
      AppCompatImageView instructorDetailsPhotoPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsPhotoPlaceholderView == null) {
        break missingId;
      }

      id = R.id.instructorDetailsRatingContainer;
      ConstraintLayout instructorDetailsRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsRatingContainer == null) {
        break missingId;
      }

      id = R.id.instructorDetailsRatingTitleView;
      AppTextView4 instructorDetailsRatingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsRatingTitleView == null) {
        break missingId;
      }

      id = R.id.instructorDetailsRatingValueView;
      AppCustomRatingView instructorDetailsRatingValueView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsRatingValueView == null) {
        break missingId;
      }

      id = R.id.instructorDetailsSubtitleView;
      AppTextView4 instructorDetailsSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsSubtitleView == null) {
        break missingId;
      }

      id = R.id.instructorDetailsTitleView;
      AppTextView4 instructorDetailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (instructorDetailsTitleView == null) {
        break missingId;
      }

      return new ComponentInstructorDetailsHead1Binding((AppConstraintLayout) rootView,
          instructorDetailsPagerView, instructorDetailsPhotoPlaceholderView,
          instructorDetailsRatingContainer, instructorDetailsRatingTitleView,
          instructorDetailsRatingValueView, instructorDetailsSubtitleView,
          instructorDetailsTitleView);
    }
    // getResourceName returns the package:type/entry form, so a missing title view is reported as
    // something like ...:id/instructorDetailsTitleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

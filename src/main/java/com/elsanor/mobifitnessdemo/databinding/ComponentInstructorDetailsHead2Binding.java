/*
 * Binds one instructor-details header layout to typed references for its root and seven children,
 * where the rating container is a LinearLayout. A caller either inflates the layout through an
 * inflate overload or hands an inflated root to bind, and both routes end in bind. bind checks the
 * children one at a time in a fixed order, and the private constructor runs only after all of them
 * are found, so no public field is ever null. If a child is absent, bind throws a
 * NullPointerException that names that child's resource.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentInstructorDetailsHead2Binding {
  /**
   * Private root; bind casts its argument to this class, so a root of another class throws
   * ClassCastException even when every child exists.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final ViewPager instructorDetailsPagerView;

  @NonNull
  public final AppCompatImageView instructorDetailsPhotoPlaceholderView;

  /**
   * Typed as LinearLayout, so the matching lookup in bind requires the view under this id to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout instructorDetailsRatingContainer;

  @NonNull
  public final AppTextView4 instructorDetailsRatingTitleView;

  @NonNull
  public final AppCustomRatingView instructorDetailsRatingValueView;

  @NonNull
  public final AppTextView4 instructorDetailsSubtitleView;

  @NonNull
  public final AppTextView4 instructorDetailsTitleView;

  private ComponentInstructorDetailsHead2Binding(@NonNull AppConstraintLayout rootView,
      @NonNull ViewPager instructorDetailsPagerView,
      @NonNull AppCompatImageView instructorDetailsPhotoPlaceholderView,
      @NonNull LinearLayout instructorDetailsRatingContainer,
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
   * Same object as getRoot_2, seen as a plain View.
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
  public static ComponentInstructorDetailsHead2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root to add somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetailsHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater; parent only supplies layout params here,
    // and the attach is done by hand just after.
    View root = inflater.inflate(R.layout.component_instructor_details_head_2, parent, false);
    // Callers must give a non-null parent when this is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after addView, a bind failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetailsHead2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break, id holds exactly the view
      // that was not found.
      id = R.id.instructorDetailsPagerView;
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
      // A view with this id but of another class does not break out; the assignment throws
      // ClassCastException instead.
      LinearLayout instructorDetailsRatingContainer = ViewBindings.findChildViewById(rootView, id);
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

      return new ComponentInstructorDetailsHead2Binding((AppConstraintLayout) rootView,
          instructorDetailsPagerView, instructorDetailsPhotoPlaceholderView,
          instructorDetailsRatingContainer, instructorDetailsRatingTitleView,
          instructorDetailsRatingValueView, instructorDetailsSubtitleView,
          instructorDetailsTitleView);
    }
    // The resource name has the package:type/entry form, for example
    // ...:id/instructorDetailsPagerView when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

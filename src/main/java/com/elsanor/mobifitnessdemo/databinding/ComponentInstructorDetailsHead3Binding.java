/*
 * Binds one instructor-details header layout and exposes its root plus seven typed children: a
 * pager, a photo placeholder, a rating container with its title and value, a subtitle and a title.
 * The inflate overloads inflate the layout and call bind, and bind may also be called directly on
 * a root that is already inflated. bind finds each child in a fixed order and reaches the private
 * constructor only when all of them are present, so the public fields are never null. The first
 * absent child ends binding with a NullPointerException that names its resource.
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

public final class ComponentInstructorDetailsHead3Binding {
  /**
   * Held privately and handed out through getRoot and getRoot_2; bind requires the incoming root
   * to be of this class or the cast throws ClassCastException.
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

  private ComponentInstructorDetailsHead3Binding(@NonNull AppConstraintLayout rootView,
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
   * Returns what getRoot_2 returns, typed as View.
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
  public static ComponentInstructorDetailsHead3Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInstructorDetailsHead3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; parent, if given, is used only for layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.component_instructor_details_head_3, parent, false);
    // If this is true, parent must not be null, since addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind, so if a child is missing the exception arrives with the
    // root already in parent.
    return bind(root);
  }

  @NonNull
  public static ComponentInstructorDetailsHead3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    // Whichever check fails first decides the reported id; if the rating value and subtitle are
    // both missing, the rating value is named because it is checked first.
    missingId: {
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
      // The search covers the root's descendants but not the root itself; a ConstraintLayout is
      // required, and a view of another class under this id throws ClassCastException rather than
      // counting as missing.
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

      return new ComponentInstructorDetailsHead3Binding((AppConstraintLayout) rootView,
          instructorDetailsPagerView, instructorDetailsPhotoPlaceholderView,
          instructorDetailsRatingContainer, instructorDetailsRatingTitleView,
          instructorDetailsRatingValueView, instructorDetailsSubtitleView,
          instructorDetailsTitleView);
    }
    // The message ends with the package:type/entry name, such as
    // ...:id/instructorDetailsRatingContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the component_personal_training_instructor_details_header layout, rooted in an
 * AppConstraintLayout, to seven views: a ViewPager cover and a placeholder image, name and role
 * texts, a rating container, a rating title text and an AppCustomRatingView. The fields mix
 * androidx library types with the app's own widgets, and each field's declared type is what the
 * matching lookup expects. inflate creates the layout and hands its root to bind, which finds the
 * children in a fixed order, cover first and role last, and calls the private constructor only
 * when all seven exist. A missing view ends bind with a NullPointerException naming its resource.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPersonalTrainingInstructorDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final ViewPager personalTrainingInstructorCover;

  @NonNull
  public final AppCompatImageView personalTrainingInstructorCoverPlaceholderView;

  @NonNull
  public final AppTextView4 personalTrainingInstructorName;

  @NonNull
  public final ConstraintLayout personalTrainingInstructorRatingContainer;

  @NonNull
  public final AppTextView4 personalTrainingInstructorRatingTitleView;

  @NonNull
  public final AppCustomRatingView personalTrainingInstructorRatingValueView;

  @NonNull
  public final AppTextView4 personalTrainingInstructorRole;

  /**
   * Private and reached only from bind, so none of the seven fields can be null once an instance
   * exists.
   */
  private ComponentPersonalTrainingInstructorDetailsHeaderBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull ViewPager personalTrainingInstructorCover,
      @NonNull AppCompatImageView personalTrainingInstructorCoverPlaceholderView,
      @NonNull AppTextView4 personalTrainingInstructorName,
      @NonNull ConstraintLayout personalTrainingInstructorRatingContainer,
      @NonNull AppTextView4 personalTrainingInstructorRatingTitleView,
      @NonNull AppCustomRatingView personalTrainingInstructorRatingValueView,
      @NonNull AppTextView4 personalTrainingInstructorRole) {
    this.rootView = rootView;
    this.personalTrainingInstructorCover = personalTrainingInstructorCover;
    this.personalTrainingInstructorCoverPlaceholderView = personalTrainingInstructorCoverPlaceholderView;
    this.personalTrainingInstructorName = personalTrainingInstructorName;
    this.personalTrainingInstructorRatingContainer = personalTrainingInstructorRatingContainer;
    this.personalTrainingInstructorRatingTitleView = personalTrainingInstructorRatingTitleView;
    this.personalTrainingInstructorRatingValueView = personalTrainingInstructorRatingValueView;
    this.personalTrainingInstructorRole = personalTrainingInstructorRole;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorDetailsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorDetailsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root and lets a given parent supply layout
    // params without adding the view to it.
    View root = inflater.inflate(R.layout.component_personal_training_instructor_details_header, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorDetailsHeaderBinding bind(
      @NonNull View rootView) {
    // On a missing view, id holds the one that was last looked up.
    int id;
    // Each failed lookup breaks out with id still set; for example, if the rating container is
    // missing, the lookups for the rating title, rating value and role are skipped and the rating
    // container's id is reported.
    missingId: {
      id = R.id.personalTrainingInstructorCover;
      // The generic find result is cast on assignment, so a view of another type under this id
      // throws ClassCastException instead of giving null.
      ViewPager personalTrainingInstructorCover = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorCover == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorCoverPlaceholderView;
      AppCompatImageView personalTrainingInstructorCoverPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorCoverPlaceholderView == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorName;
      AppTextView4 personalTrainingInstructorName = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorName == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorRatingContainer;
      ConstraintLayout personalTrainingInstructorRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorRatingContainer == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorRatingTitleView;
      AppTextView4 personalTrainingInstructorRatingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorRatingTitleView == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorRatingValueView;
      AppCustomRatingView personalTrainingInstructorRatingValueView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorRatingValueView == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorRole;
      AppTextView4 personalTrainingInstructorRole = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorRole == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AppConstraintLayout.
      return new ComponentPersonalTrainingInstructorDetailsHeaderBinding((AppConstraintLayout) rootView,
          personalTrainingInstructorCover, personalTrainingInstructorCoverPlaceholderView,
          personalTrainingInstructorName, personalTrainingInstructorRatingContainer,
          personalTrainingInstructorRatingTitleView, personalTrainingInstructorRatingValueView,
          personalTrainingInstructorRole);
    }
    // Only a break reaches this; getResourceName turns the failing int id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

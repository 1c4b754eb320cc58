/*
 * Gives typed access to the eight views of the component_personal_training_instructors_list_item
 * layout, two Guideline views among them, held beside the AppConstraintLayout root. Both inflate
 * overloads create the view tree from that layout and pass its root to bind. bind looks up every
 * view by id in a fixed order and throws naming the first one absent; otherwise it calls the
 * private constructor once. All references are final and set only there, so an instance reflects
 * exactly the tree it was bound to.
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

public final class ComponentPersonalTrainingInstructorsListItemBinding implements ViewBinding {
  /**
   * Holds the View passed to bind after its cast to AppConstraintLayout; getRoot returns it with
   * that type.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * The guidelines are required like every other view here, so deleting either from the layout
   * makes bind throw even if no caller reads these fields.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppIconView personalTrainingInstructorPreviewCover;

  @NonNull
  public final AppTextView4 personalTrainingInstructorPreviewDesc;

  @NonNull
  public final AppIconView personalTrainingInstructorPreviewInfo;

  @NonNull
  public final AppTextView4 personalTrainingInstructorPreviewName;

  @NonNull
  public final AppCustomRatingView personalTrainingInstructorPreviewRating;

  @NonNull
  public final AppTextView4 personalTrainingInstructorRatingCommentsView;

  private ComponentPersonalTrainingInstructorsListItemBinding(
      @NonNull AppConstraintLayout rootView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull AppIconView personalTrainingInstructorPreviewCover,
      @NonNull AppTextView4 personalTrainingInstructorPreviewDesc,
      @NonNull AppIconView personalTrainingInstructorPreviewInfo,
      @NonNull AppTextView4 personalTrainingInstructorPreviewName,
      @NonNull AppCustomRatingView personalTrainingInstructorPreviewRating,
      @NonNull AppTextView4 personalTrainingInstructorRatingCommentsView) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.personalTrainingInstructorPreviewCover = personalTrainingInstructorPreviewCover;
    this.personalTrainingInstructorPreviewDesc = personalTrainingInstructorPreviewDesc;
    this.personalTrainingInstructorPreviewInfo = personalTrainingInstructorPreviewInfo;
    this.personalTrainingInstructorPreviewName = personalTrainingInstructorPreviewName;
    this.personalTrainingInstructorPreviewRating = personalTrainingInstructorPreviewRating;
    this.personalTrainingInstructorRatingCommentsView = personalTrainingInstructorRatingCommentsView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the XML root's layout_ attributes then
    // have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false for the inflater, so parent only shapes layout params. The
    // attach happens through addView, which dereferences parent, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_personal_training_instructors_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorsListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single exit for failures. Every null lookup breaks to the code
    // after it, while success returns from inside, so reaching that code always means a view was
    // absent.
    missingId: {
      // id is written before each lookup, which leaves it naming the failed view when the break
      // fires.
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorPreviewCover;
      AppIconView personalTrainingInstructorPreviewCover = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorPreviewCover == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorPreviewDesc;
      AppTextView4 personalTrainingInstructorPreviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorPreviewDesc == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorPreviewInfo;
      AppIconView personalTrainingInstructorPreviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorPreviewInfo == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorPreviewName;
      AppTextView4 personalTrainingInstructorPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorPreviewName == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorPreviewRating;
      // A view under this id of a type other than AppCustomRatingView throws ClassCastException at
      // this assignment instead of breaking out.
      AppCustomRatingView personalTrainingInstructorPreviewRating = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorPreviewRating == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorRatingCommentsView;
      AppTextView4 personalTrainingInstructorRatingCommentsView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorRatingCommentsView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order above. The two
      // Guideline values, the two AppIconView values and the three AppTextView4 values each share
      // a type, so the compiler would not catch two of them swapped.
      return new ComponentPersonalTrainingInstructorsListItemBinding((AppConstraintLayout) rootView,
          guidelineBottom, guidelineTop, personalTrainingInstructorPreviewCover,
          personalTrainingInstructorPreviewDesc, personalTrainingInstructorPreviewInfo,
          personalTrainingInstructorPreviewName, personalTrainingInstructorPreviewRating,
          personalTrainingInstructorRatingCommentsView);
    }
    // Example: if every view but personalTrainingInstructorPreviewRating is found, id stays at its
    // R.id value and the message ends with its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

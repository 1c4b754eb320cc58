/*
 * Holds the views of one comment entry: a ConstraintLayout root with seven required children.
 * These are the author name, body, date, rating title and rating value, a Flow helper and a
 * read-all button. The inflate overloads produce the root and delegate to bind. bind resolves the
 * children one by one by id and constructs the binding only after all seven are found; otherwise
 * it throws with the name of the first missing id. Because the constructor is private, every
 * instance is fully populated and its fields never change.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppCustomRatingView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonStaffCommentsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextView4 salonStaffCommentAuthorNameView;

  @NonNull
  public final AppTextView4 salonStaffCommentBodyView;

  @NonNull
  public final AppTextView4 salonStaffCommentDateView;

  /**
   * Flow is a ConstraintLayout virtual-layout helper that arranges the views it references. It is
   * looked up and required just like a visible child.
   */
  @NonNull
  public final Flow salonStaffCommentRatingDateContainer;

  @NonNull
  public final AppTextView4 salonStaffCommentRatingTitleView;

  /**
   * Declared as AppCustomRatingView, so bind's assignment fails with ClassCastException if the
   * layout puts a different view type under this id.
   */
  @NonNull
  public final AppCustomRatingView salonStaffCommentRatingValueView;

  @NonNull
  public final AppMaterialButton salonStaffCommentReadAllButton;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the seven arguments is ever
   * null.
   */
  private ComponentSalonStaffCommentsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTextView4 salonStaffCommentAuthorNameView,
      @NonNull AppTextView4 salonStaffCommentBodyView,
      @NonNull AppTextView4 salonStaffCommentDateView,
      @NonNull Flow salonStaffCommentRatingDateContainer,
      @NonNull AppTextView4 salonStaffCommentRatingTitleView,
      @NonNull AppCustomRatingView salonStaffCommentRatingValueView,
      @NonNull AppMaterialButton salonStaffCommentReadAllButton) {
    this.rootView = rootView;
    this.salonStaffCommentAuthorNameView = salonStaffCommentAuthorNameView;
    this.salonStaffCommentBodyView = salonStaffCommentBodyView;
    this.salonStaffCommentDateView = salonStaffCommentDateView;
    this.salonStaffCommentRatingDateContainer = salonStaffCommentRatingDateContainer;
    this.salonStaffCommentRatingTitleView = salonStaffCommentRatingTitleView;
    this.salonStaffCommentRatingValueView = salonStaffCommentRatingValueView;
    this.salonStaffCommentReadAllButton = salonStaffCommentReadAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonStaffCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller is responsible for adding the root and giving it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonStaffCommentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attachment happens in the next
    // step, so the value returned here is the layout root and not the parent.
    View root = inflater.inflate(R.layout.component_salon_staff_comments_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonStaffCommentsItemBinding bind(@NonNull View rootView) {
    int id;
    // The label is a block target only. The local String declared after the block with the same
    // name does not clash with it, because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Assigning id before every lookup is what lets the error path report the right view. For
      // example, if only the date view is missing, id ends as the date view's id.
      id = R.id.salonStaffCommentAuthorNameView;
      AppTextView4 salonStaffCommentAuthorNameView = ViewBindings.findChildViewById(rootView, id);
      if (salonStaffCommentAuthorNameView == null) {
        break missingId;
      }

      id = R.id.salonStaffCommentBodyView;
      AppTextView4 salonStaffCommentBodyView = ViewBindings.findChildViewById(rootView, id);
      if (salonStaffCommentBodyView == null) {
        break missingId;
      }

      id = R.id.salonStaffCommentDateView;
      AppTextView4 salonStaffCommentDateView = ViewBindings.findChildViewById(rootView, id);
      if (salonStaffCommentDateView == null) {
        break missingId;
      }

      // Found with the same child lookup as the widgets, so a layout without this helper fails
      // bind just as a missing widget would.
      id = R.id.salonStaffCommentRatingDateContainer;
      Flow salonStaffCommentRatingDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonStaffCommentRatingDateContainer == null) {
        break missingId;
      }

      id = R.id.salonStaffCommentRatingTitleView;
      AppTextView4 salonStaffCommentRatingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonStaffCommentRatingTitleView == null) {
        break missingId;
      }

      id = R.id.salonStaffCommentRatingValueView;
      AppCustomRatingView salonStaffCommentRatingValueView = ViewBindings.findChildViewById(rootView, id);
      if (salonStaffCommentRatingValueView == null) {
        break missingId;
      }

      id = R.id.salonStaffCommentReadAllButton;
      AppMaterialButton salonStaffCommentReadAllButton = ViewBindings.findChildViewById(rootView, id);
      if (salonStaffCommentReadAllButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Otherwise ClassCastException is
      // thrown even though all seven children were found.
      return new ComponentSalonStaffCommentsItemBinding((ConstraintLayout) rootView,
          salonStaffCommentAuthorNameView, salonStaffCommentBodyView, salonStaffCommentDateView,
          salonStaffCommentRatingDateContainer, salonStaffCommentRatingTitleView,
          salonStaffCommentRatingValueView, salonStaffCommentReadAllButton);
    }
    // Reports only the first missing id in lookup order. Other absent views are not checked once
    // one lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

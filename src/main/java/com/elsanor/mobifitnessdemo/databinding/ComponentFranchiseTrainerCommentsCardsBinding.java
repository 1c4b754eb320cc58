/*
 * Binds the card-style instructor comments layout, a ConstraintLayout root around one
 * AppRecyclerView. inflate creates the views and delegates to bind. bind keeps the root and list
 * together, or fails with the resource name of the list id when the list is absent.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentFranchiseTrainerCommentsCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppRecyclerView instructorCommentsRecyclerView;

  private ComponentFranchiseTrainerCommentsCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppRecyclerView instructorCommentsRecyclerView) {
    this.rootView = rootView;
    this.instructorCommentsRecyclerView = instructorCommentsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFranchiseTrainerCommentsCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFranchiseTrainerCommentsCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized against parent when one is given but is not attached yet; attaching, if
    // requested, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.component_franchise_trainer_comments_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFranchiseTrainerCommentsCardsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.instructorCommentsRecyclerView;
      // Only the root's descendants are searched. A null result means no view in the tree carries
      // this id, and control jumps past the return to the error path.
      AppRecyclerView instructorCommentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instructorCommentsRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the list
      // has been found.
      return new ComponentFranchiseTrainerCommentsCardsBinding((ConstraintLayout) rootView,
          instructorCommentsRecyclerView);
    }
    // The id is still the list's id here, so the message names instructorCommentsRecyclerView as
    // it appears in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose ConstraintLayout root holds a single AppRecyclerView for instructor
 * comments. inflate builds the view tree and passes it to bind. bind looks up the list and either
 * stores root and list in a new instance or throws an exception that names the missing id.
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

public final class ComponentFranchiseTrainerCommentsCanvasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppRecyclerView instructorCommentsRecyclerView;

  private ComponentFranchiseTrainerCommentsCanvasBinding(@NonNull ConstraintLayout rootView,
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
  public static ComponentFranchiseTrainerCommentsCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFranchiseTrainerCommentsCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can size the root with the
    // parent's layout params, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.component_franchise_trainer_comments_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFranchiseTrainerCommentsCanvasBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.instructorCommentsRecyclerView;
      // findChildViewById searches only below the root, not the root itself; a view with this id
      // but a different class fails the assignment with ClassCastException.
      AppRecyclerView instructorCommentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instructorCommentsRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing list is reported before a
      // wrong root type could be.
      return new ComponentFranchiseTrainerCommentsCanvasBinding((ConstraintLayout) rootView,
          instructorCommentsRecyclerView);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // resource entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

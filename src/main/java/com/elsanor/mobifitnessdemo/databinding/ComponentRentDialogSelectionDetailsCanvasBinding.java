/*
 * Wraps the views of layout component_rent_dialog_selection_details_canvas in typed final fields.
 * Both inflate overloads build the tree and pass its root to bind. bind finds a close text view
 * and a recycler view by id, and an instance is constructed only when both are found. getRoot
 * returns the root constraint layout that those lookups searched beneath.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentRentDialogSelectionDetailsCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 dialogActionClose;

  @NonNull
  public final AppRecyclerView recyclerView;

  private ComponentRentDialogSelectionDetailsCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 dialogActionClose, @NonNull AppRecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogActionClose = dialogActionClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRentDialogSelectionDetailsCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRentDialogSelectionDetailsCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // leaving attachment to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_rent_dialog_selection_details_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRentDialogSelectionDetailsCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so with both views absent the error names dialog_action_close.
      id = R.id.dialog_action_close;
      AppTextView4 dialogActionClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      AppRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other view class.
      return new ComponentRentDialogSelectionDetailsCanvasBinding((AppConstraintLayout) rootView,
          dialogActionClose, recyclerView);
    }
    // getResourceName gives the full name, such as package:id/recycler_view, for whichever id was
    // assigned last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

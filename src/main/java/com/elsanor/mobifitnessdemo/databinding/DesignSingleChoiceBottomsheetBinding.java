/*
 * Gives typed access to a bottom sheet layout's title, search container, search field, clear icon
 * and recycler view. Both inflate methods create the tree detached and then pass the root to bind.
 * bind looks up the five children by id in a fixed order. The first child that is not found ends
 * the lookups and is named in a NullPointerException. Once all five are found, the root is cast to
 * AppFrameLayout and the binding is built; it then only holds references that never change.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * tree it was built from.
 */
public final class DesignSingleChoiceBottomsheetBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppIconView singleChoiceClearButton;

  @NonNull
  public final AppRecyclerView singleChoiceRecyclerView;

  @NonNull
  public final AppConstraintLayout singleChoiceSearchContainer;

  @NonNull
  public final AppMaterialEditText4 singleChoiceSearchField;

  @NonNull
  public final AppTextView4 singleChoiceTitle;

  private DesignSingleChoiceBottomsheetBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppIconView singleChoiceClearButton,
      @NonNull AppRecyclerView singleChoiceRecyclerView,
      @NonNull AppConstraintLayout singleChoiceSearchContainer,
      @NonNull AppMaterialEditText4 singleChoiceSearchField,
      @NonNull AppTextView4 singleChoiceTitle) {
    this.rootView = rootView;
    this.singleChoiceClearButton = singleChoiceClearButton;
    this.singleChoiceRecyclerView = singleChoiceRecyclerView;
    this.singleChoiceSearchContainer = singleChoiceSearchContainer;
    this.singleChoiceSearchField = singleChoiceSearchField;
    this.singleChoiceTitle = singleChoiceTitle;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSingleChoiceBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignSingleChoiceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done separately, so attached
    // and detached roots go through bind the same way.
    View root = inflater.inflate(R.layout.design_single_choice_bottomsheet, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignSingleChoiceBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Labeled block: any null lookup jumps past the return to the throw below, keeping id set to
    // the view that was missing.
    missingId: {
      // Lookups run in this order, so when several children are absent only the first in the order
      // is reported.
      id = R.id.singleChoiceClearButton;
      AppIconView singleChoiceClearButton = ViewBindings.findChildViewById(rootView, id);
      if (singleChoiceClearButton == null) {
        break missingId;
      }

      id = R.id.singleChoiceRecyclerView;
      AppRecyclerView singleChoiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (singleChoiceRecyclerView == null) {
        break missingId;
      }

      // Example: if the clear button and recycler view exist but this container does not, the
      // block exits here with id set to R.id.singleChoiceSearchContainer. The field and title
      // lookups are then skipped.
      id = R.id.singleChoiceSearchContainer;
      AppConstraintLayout singleChoiceSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleChoiceSearchContainer == null) {
        break missingId;
      }

      id = R.id.singleChoiceSearchField;
      AppMaterialEditText4 singleChoiceSearchField = ViewBindings.findChildViewById(rootView, id);
      if (singleChoiceSearchField == null) {
        break missingId;
      }

      id = R.id.singleChoiceTitle;
      AppTextView4 singleChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleChoiceTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null; throws ClassCastException if the root is
      // not an AppFrameLayout.
      return new DesignSingleChoiceBottomsheetBinding((AppFrameLayout) rootView,
          singleChoiceClearButton, singleChoiceRecyclerView, singleChoiceSearchContainer,
          singleChoiceSearchField, singleChoiceTitle);
    }
    // getResourceName gives the package, type and entry of the id, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

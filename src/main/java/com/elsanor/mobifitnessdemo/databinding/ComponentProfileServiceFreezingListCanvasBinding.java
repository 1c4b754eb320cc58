/*
 * Binds the freezing-list canvas layout to typed references. The layout is a constraint-layout
 * root holding add and buy buttons, a head container, an instruction container with its text, and
 * a recycler view. inflate builds the view tree and passes it to bind, which looks up all six
 * children by ID before calling the private constructor, so each instance carries every reference.
 * Nothing is shared between instances; the fields are fixed once bind returns.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * @noinspection ClassicVariableUsageCanBeReplacedByAssignment
 */
public final class ComponentProfileServiceFreezingListCanvasBinding implements ViewBinding {
  /**
   * Returned by getRoot as the constraint-layout widget type.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton profileServiceFreezingListAddButton;

  @NonNull
  public final AppMaterialButton profileServiceFreezingListBuyButton;

  /**
   * Typed as a linear layout; the layout must declare this ID on that widget class, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppLinearLayout profileServiceFreezingListHeadContainer;

  @NonNull
  public final AppFrameLayout profileServiceFreezingListInstructionContainer;

  @NonNull
  public final AppTextView4 profileServiceFreezingListInstructionView;

  @NonNull
  public final AppRecyclerView profileServiceFreezingListRecyclerView;

  /**
   * Private so only bind can create an instance, and only after all six lookups succeed.
   */
  private ComponentProfileServiceFreezingListCanvasBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton profileServiceFreezingListAddButton,
      @NonNull AppMaterialButton profileServiceFreezingListBuyButton,
      @NonNull AppLinearLayout profileServiceFreezingListHeadContainer,
      @NonNull AppFrameLayout profileServiceFreezingListInstructionContainer,
      @NonNull AppTextView4 profileServiceFreezingListInstructionView,
      @NonNull AppRecyclerView profileServiceFreezingListRecyclerView) {
    this.rootView = rootView;
    this.profileServiceFreezingListAddButton = profileServiceFreezingListAddButton;
    this.profileServiceFreezingListBuyButton = profileServiceFreezingListBuyButton;
    this.profileServiceFreezingListHeadContainer = profileServiceFreezingListHeadContainer;
    this.profileServiceFreezingListInstructionContainer = profileServiceFreezingListInstructionContainer;
    this.profileServiceFreezingListInstructionView = profileServiceFreezingListInstructionView;
    this.profileServiceFreezingListRecyclerView = profileServiceFreezingListRecyclerView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the caller adds getRoot to a container itself.
   */
  @NonNull
  public static ComponentProfileServiceFreezingListCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceFreezingListCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.component_profile_service_freezing_list_canvas, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileServiceFreezingListCanvasBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before each lookup, so after a break it names the one that failed. For
    // instance, if the recycler view is the only absent child, all five earlier lookups succeed
    // and the message ends with profileServiceFreezingListRecyclerView.
    missingId: {
      id = R.id.profileServiceFreezingListAddButton;
      AppMaterialButton profileServiceFreezingListAddButton = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingListAddButton == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingListBuyButton;
      AppMaterialButton profileServiceFreezingListBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingListBuyButton == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingListHeadContainer;
      AppLinearLayout profileServiceFreezingListHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingListHeadContainer == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingListInstructionContainer;
      AppFrameLayout profileServiceFreezingListInstructionContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingListInstructionContainer == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingListInstructionView;
      AppTextView4 profileServiceFreezingListInstructionView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingListInstructionView == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingListRecyclerView;
      AppRecyclerView profileServiceFreezingListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingListRecyclerView == null) {
        break missingId;
      }

      // Casting the root to the constraint-layout widget throws ClassCastException if the layout's
      // root is another type.
      return new ComponentProfileServiceFreezingListCanvasBinding((AppConstraintLayout) rootView,
          profileServiceFreezingListAddButton, profileServiceFreezingListBuyButton,
          profileServiceFreezingListHeadContainer, profileServiceFreezingListInstructionContainer,
          profileServiceFreezingListInstructionView, profileServiceFreezingListRecyclerView);
    }
    // Reached only by a break out of the block above; getResourceName gives the readable name for
    // the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

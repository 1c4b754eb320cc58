/*
 * Binds the freezing-list cards layout to typed references. The layout is a constraint-layout root
 * with add and buy buttons, head and instruction containers typed as material cards, the
 * instruction text and a recycler view. Inflation hands the new tree to bind, which finds each of
 * the six children by ID and only then calls the private constructor, so a binding never holds a
 * null reference. The fields are final and set once, so the binding carries no changing state.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * @noinspection ClassicVariableUsageCanBeReplacedByAssignment
 */
public final class ComponentProfileServiceFreezingListCardsBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the constraint-layout widget type instead of View.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton profileServiceFreezingListAddButton;

  @NonNull
  public final AppMaterialButton profileServiceFreezingListBuyButton;

  /**
   * Both containers are typed as cards, so the layout must use that widget class for these IDs, or
   * bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final AppMaterialCardView profileServiceFreezingListHeadContainer;

  @NonNull
  public final AppMaterialCardView profileServiceFreezingListInstructionContainer;

  @NonNull
  public final AppTextView4 profileServiceFreezingListInstructionView;

  @NonNull
  public final AppRecyclerView profileServiceFreezingListRecyclerView;

  /**
   * Only bind calls this, passing children that have each been found.
   */
  private ComponentProfileServiceFreezingListCardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton profileServiceFreezingListAddButton,
      @NonNull AppMaterialButton profileServiceFreezingListBuyButton,
      @NonNull AppMaterialCardView profileServiceFreezingListHeadContainer,
      @NonNull AppMaterialCardView profileServiceFreezingListInstructionContainer,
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
   * Inflates detached with no parent, so the caller decides where getRoot is added.
   */
  @NonNull
  public static ComponentProfileServiceFreezingListCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceFreezingListCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, not the parent; bind relies
    // on getting that root.
    View root = inflater.inflate(R.layout.component_profile_service_freezing_list_cards, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileServiceFreezingListCardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The six lookups run in order and each sets id first. If, say, the buy button is missing, the
    // add-button lookup has already succeeded, id holds the buy button's ID at the break, and the
    // later four lookups are skipped.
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
      AppMaterialCardView profileServiceFreezingListHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingListHeadContainer == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingListInstructionContainer;
      AppMaterialCardView profileServiceFreezingListInstructionContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast fails with ClassCastException when the layout's top view is not the
      // constraint-layout widget.
      return new ComponentProfileServiceFreezingListCardsBinding((AppConstraintLayout) rootView,
          profileServiceFreezingListAddButton, profileServiceFreezingListBuyButton,
          profileServiceFreezingListHeadContainer, profileServiceFreezingListInstructionContainer,
          profileServiceFreezingListInstructionView, profileServiceFreezingListRecyclerView);
    }
    // getResourceName converts the ID left in id into its resource name, so the exception text
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

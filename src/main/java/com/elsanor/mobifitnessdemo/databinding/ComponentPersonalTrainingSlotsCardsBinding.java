/*
 * Wraps the view tree of the component_personal_training_slots_cards layout in a class whose final
 * fields give typed access to its required child views. Both inflate overloads build the tree from
 * the layout resource and pass its root to bind. bind looks up eleven child views by id in a fixed
 * order and either constructs the binding or throws a NullPointerException naming the first id it
 * could not find. No field is reassigned after construction, so one instance stays tied to one
 * inflated tree.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppNestedScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppWeekView;

/**
 * Implements ViewBinding so callers can get the root through getRoot without knowing the concrete
 * layout type.
 */
public final class ComponentPersonalTrainingSlotsCardsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which narrows the
   * return type to AppConstraintLayout.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Each public field refers to a view found in the tree before the constructor runs; bind never
   * passes null for any of them.
   */
  @NonNull
  public final AppMaterialButton personalTrainingSlotSelect;

  @NonNull
  public final AppLinearLayout personalTrainingSlotsAfternoonFrame;

  @NonNull
  public final AppRecyclerView personalTrainingSlotsAfternoonRecyclerView;

  @NonNull
  public final AppLinearLayout personalTrainingSlotsEveningFrame;

  @NonNull
  public final AppRecyclerView personalTrainingSlotsEveningRecyclerView;

  @NonNull
  public final AppLinearLayout personalTrainingSlotsMorningFrame;

  @NonNull
  public final AppRecyclerView personalTrainingSlotsMorningRecyclerView;

  @NonNull
  public final AppNestedScrollView personalTrainingSlotsScrollView;

  @NonNull
  public final AppSwipeRefreshLayout personalTrainingSlotsSwipeRefreshLayout;

  @NonNull
  public final AppWeekView personalTrainingSlotsWeekView;

  @NonNull
  public final AppDivider personalTrainingSlotsWeekViewDivider;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null.
   */
  private ComponentPersonalTrainingSlotsCardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton personalTrainingSlotSelect,
      @NonNull AppLinearLayout personalTrainingSlotsAfternoonFrame,
      @NonNull AppRecyclerView personalTrainingSlotsAfternoonRecyclerView,
      @NonNull AppLinearLayout personalTrainingSlotsEveningFrame,
      @NonNull AppRecyclerView personalTrainingSlotsEveningRecyclerView,
      @NonNull AppLinearLayout personalTrainingSlotsMorningFrame,
      @NonNull AppRecyclerView personalTrainingSlotsMorningRecyclerView,
      @NonNull AppNestedScrollView personalTrainingSlotsScrollView,
      @NonNull AppSwipeRefreshLayout personalTrainingSlotsSwipeRefreshLayout,
      @NonNull AppWeekView personalTrainingSlotsWeekView,
      @NonNull AppDivider personalTrainingSlotsWeekViewDivider) {
    this.rootView = rootView;
    this.personalTrainingSlotSelect = personalTrainingSlotSelect;
    this.personalTrainingSlotsAfternoonFrame = personalTrainingSlotsAfternoonFrame;
    this.personalTrainingSlotsAfternoonRecyclerView = personalTrainingSlotsAfternoonRecyclerView;
    this.personalTrainingSlotsEveningFrame = personalTrainingSlotsEveningFrame;
    this.personalTrainingSlotsEveningRecyclerView = personalTrainingSlotsEveningRecyclerView;
    this.personalTrainingSlotsMorningFrame = personalTrainingSlotsMorningFrame;
    this.personalTrainingSlotsMorningRecyclerView = personalTrainingSlotsMorningRecyclerView;
    this.personalTrainingSlotsScrollView = personalTrainingSlotsScrollView;
    this.personalTrainingSlotsSwipeRefreshLayout = personalTrainingSlotsSwipeRefreshLayout;
    this.personalTrainingSlotsWeekView = personalTrainingSlotsWeekView;
    this.personalTrainingSlotsWeekViewDivider = personalTrainingSlotsWeekViewDivider;
  }

  /**
   * Returns the same root view that bind received, cast to the layout's root type.
   */
  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a container itself.
   */
  @NonNull
  public static ComponentPersonalTrainingSlotsCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ComponentPersonalTrainingSlotsCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so inflate returns the layout's own root rather than
    // parent; parent still supplies layout params for the root, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.component_personal_training_slots_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; the root itself must be an
   * AppConstraintLayout, or the cast at construction throws ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  public static ComponentPersonalTrainingSlotsCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labelled block with break skips the return and falls through to the error path;
    // the block is otherwise only left through the return.
    missingId: {
      // id is assigned before every lookup so that, when a lookup fails, it still holds the id
      // being searched for; for example, if the week view is absent the message names
      // personalTrainingSlotsWeekView.
      id = R.id.personalTrainingSlotSelect;
      AppMaterialButton personalTrainingSlotSelect = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first missing view and later ids are not looked up, so only one missing
      // id is reported per call.
      if (personalTrainingSlotSelect == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsAfternoonFrame;
      AppLinearLayout personalTrainingSlotsAfternoonFrame = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsAfternoonFrame == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsAfternoonRecyclerView;
      AppRecyclerView personalTrainingSlotsAfternoonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsAfternoonRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsEveningFrame;
      AppLinearLayout personalTrainingSlotsEveningFrame = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsEveningFrame == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsEveningRecyclerView;
      AppRecyclerView personalTrainingSlotsEveningRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsEveningRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsMorningFrame;
      AppLinearLayout personalTrainingSlotsMorningFrame = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsMorningFrame == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsMorningRecyclerView;
      AppRecyclerView personalTrainingSlotsMorningRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsMorningRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsScrollView;
      AppNestedScrollView personalTrainingSlotsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsScrollView == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsSwipeRefreshLayout;
      AppSwipeRefreshLayout personalTrainingSlotsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsWeekView;
      AppWeekView personalTrainingSlotsWeekView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsWeekView == null) {
        break missingId;
      }

      id = R.id.personalTrainingSlotsWeekViewDivider;
      AppDivider personalTrainingSlotsWeekViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotsWeekViewDivider == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all eleven arguments are non-null, matching the
      // @NonNull constructor parameters.
      return new ComponentPersonalTrainingSlotsCardsBinding((AppConstraintLayout) rootView,
          personalTrainingSlotSelect, personalTrainingSlotsAfternoonFrame,
          personalTrainingSlotsAfternoonRecyclerView, personalTrainingSlotsEveningFrame,
          personalTrainingSlotsEveningRecyclerView, personalTrainingSlotsMorningFrame,
          personalTrainingSlotsMorningRecyclerView, personalTrainingSlotsScrollView,
          personalTrainingSlotsSwipeRefreshLayout, personalTrainingSlotsWeekView,
          personalTrainingSlotsWeekViewDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // this resolution only happens on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers are not forced to catch it; an absent
    // view is treated as a layout that does not match this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

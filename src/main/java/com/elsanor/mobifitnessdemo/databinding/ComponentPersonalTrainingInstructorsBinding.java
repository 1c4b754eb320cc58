/*
 * Gives typed access to three views of the component_personal_training_instructors layout, an
 * AppTextView4, an AppRecyclerView and an AppSwipeRefreshLayout, beside its ConstraintLayout root.
 * Both inflate overloads create the view tree from that layout and hand its root to bind. bind
 * resolves all three views by id and builds the instance through the private constructor, or
 * throws naming the first id it could not find. Fields are final and set only there.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPersonalTrainingInstructorsBinding implements ViewBinding {
  /**
   * The View given to bind, cast to ConstraintLayout; any other root type fails with
   * ClassCastException inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextView4 personalTrainingInstructorsEmptyView;

  @NonNull
  public final AppRecyclerView personalTrainingInstructorsRecyclerView;

  @NonNull
  public final AppSwipeRefreshLayout personalTrainingInstructorsSwipeRefreshLayout;

  private ComponentPersonalTrainingInstructorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTextView4 personalTrainingInstructorsEmptyView,
      @NonNull AppRecyclerView personalTrainingInstructorsRecyclerView,
      @NonNull AppSwipeRefreshLayout personalTrainingInstructorsSwipeRefreshLayout) {
    this.rootView = rootView;
    this.personalTrainingInstructorsEmptyView = personalTrainingInstructorsEmptyView;
    this.personalTrainingInstructorsRecyclerView = personalTrainingInstructorsRecyclerView;
    this.personalTrainingInstructorsSwipeRefreshLayout = personalTrainingInstructorsSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_personal_training_instructors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingInstructorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id ahead of each lookup keeps it pointing at the view being sought, so the code
    // after the block can report which one broke out.
    missingId: {
      id = R.id.personalTrainingInstructorsEmptyView;
      AppTextView4 personalTrainingInstructorsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorsEmptyView == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorsRecyclerView;
      // findChildViewById returns whatever type the call site expects; a view under this id that
      // is not an AppRecyclerView throws ClassCastException here rather than breaking out.
      AppRecyclerView personalTrainingInstructorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalTrainingInstructorsSwipeRefreshLayout;
      AppSwipeRefreshLayout personalTrainingInstructorsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingInstructorsSwipeRefreshLayout == null) {
        break missingId;
      }

      return new ComponentPersonalTrainingInstructorsBinding((ConstraintLayout) rootView,
          personalTrainingInstructorsEmptyView, personalTrainingInstructorsRecyclerView,
          personalTrainingInstructorsSwipeRefreshLayout);
    }
    // With the recycler view absent, the first lookup passes, id holds
    // R.id.personalTrainingInstructorsRecyclerView, and getResourceName turns it into the
    // package:id/entry text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

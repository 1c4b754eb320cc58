/*
 * Gives typed access to the AppRecyclerView and AppSwipeRefreshLayout of the
 * component_personal_training_skus layout, beside its ConstraintLayout root. Both inflate
 * overloads create the tree from that layout and hand its root to bind. bind finds both views by
 * id and builds the instance, or throws naming the first one missing.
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

public final class ComponentPersonalTrainingSkusBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to ConstraintLayout; another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppRecyclerView personalTrainingSkusRecyclerView;

  @NonNull
  public final AppSwipeRefreshLayout personalTrainingSkusSwipeRefreshLayout;

  private ComponentPersonalTrainingSkusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppRecyclerView personalTrainingSkusRecyclerView,
      @NonNull AppSwipeRefreshLayout personalTrainingSkusSwipeRefreshLayout) {
    this.rootView = rootView;
    this.personalTrainingSkusRecyclerView = personalTrainingSkusRecyclerView;
    this.personalTrainingSkusSwipeRefreshLayout = personalTrainingSkusSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonalTrainingSkusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingSkusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout params. A true attachToParent
    // needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.component_personal_training_skus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingSkusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a null result breaks out, id still names the
    // missing view and the recycler view is checked first.
    missingId: {
      id = R.id.personalTrainingSkusRecyclerView;
      AppRecyclerView personalTrainingSkusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSkusRecyclerView == null) {
        break missingId;
      }

      id = R.id.personalTrainingSkusSwipeRefreshLayout;
      AppSwipeRefreshLayout personalTrainingSkusSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSkusSwipeRefreshLayout == null) {
        break missingId;
      }

      return new ComponentPersonalTrainingSkusBinding((ConstraintLayout) rootView,
          personalTrainingSkusRecyclerView, personalTrainingSkusSwipeRefreshLayout);
    }
    // Example: if only the swipe refresh layout is absent, id holds
    // R.id.personalTrainingSkusSwipeRefreshLayout and the message ends with its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

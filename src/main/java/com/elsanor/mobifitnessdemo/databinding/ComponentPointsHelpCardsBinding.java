/*
 * Gives typed access to the views of R.layout.component_points_help_cards, an AppLinearLayout root
 * holding one required AppRecyclerView. The inflate overloads build the tree and pass its root to
 * bind. bind finds the recycler view by ID and stores it with the root in final fields, and it
 * throws rather than return a partial binding.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentPointsHelpCardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppRecyclerView pointsHelpRecyclerView;

  private ComponentPointsHelpCardsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppRecyclerView pointsHelpRecyclerView) {
    this.rootView = rootView;
    this.pointsHelpRecyclerView = pointsHelpRecyclerView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPointsHelpCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPointsHelpCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.component_points_help_cards, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPointsHelpCardsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.pointsHelpRecyclerView;
      AppRecyclerView pointsHelpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pointsHelpRecyclerView == null) {
        break missingId;
      }

      return new ComponentPointsHelpCardsBinding((AppLinearLayout) rootView,
          pointsHelpRecyclerView);
    }
    // Converts the numeric ID into a readable name of the form package:id/pointsHelpRecyclerView
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

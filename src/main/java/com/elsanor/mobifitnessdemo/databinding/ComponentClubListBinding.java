/*
 * Binds the component_club_list layout: an AppFrameLayout root with one required AppRecyclerView
 * child. inflate creates the view tree and hands it to bind. bind finds the recycler by id and
 * builds the binding only if it exists. Otherwise it throws with the missing view's resource name.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentClubListBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppRecyclerView clubListRecyclerView;

  private ComponentClubListBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppRecyclerView clubListRecyclerView) {
    this.rootView = rootView;
    this.clubListRecyclerView = clubListRecyclerView;
  }

  @NonNull
  @Override
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the new root, which bind needs. Callers passing
    // attachToParent true must also pass a parent.
    View root = inflater.inflate(R.layout.component_club_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clubListRecyclerView;
      // The result is cast to the declared AppRecyclerView type, so a view of another class under
      // this id would fail with ClassCastException.
      AppRecyclerView clubListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clubListRecyclerView == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded. The root cast assumes the layout's top
      // element is an AppFrameLayout.
      return new ComponentClubListBinding((AppFrameLayout) rootView, clubListRecyclerView);
    }
    // Only a break reaches here, so id still holds the failed lookup. For example, a missing
    // recycler gives a name ending in id/clubListRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

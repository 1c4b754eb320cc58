/*
 * Holds the three child views of the component_profile_old_loyalty layout: an icon and two text
 * views under an AppConstraintLayout root. inflate builds the tree and passes its root to bind.
 * bind finds each view by id or throws, then builds the binding, so every field of an instance is
 * non-null.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileOldLoyaltyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to this type, so the layout's root must be an
   * AppConstraintLayout.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView profileOldLoyaltyIconView;

  @NonNull
  public final AppTextView4 profileOldLoyaltyPointsView;

  @NonNull
  public final AppTextView4 profileOldLoyaltyRankView;

  private ComponentProfileOldLoyaltyBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView profileOldLoyaltyIconView,
      @NonNull AppTextView4 profileOldLoyaltyPointsView,
      @NonNull AppTextView4 profileOldLoyaltyRankView) {
    this.rootView = rootView;
    this.profileOldLoyaltyIconView = profileOldLoyaltyIconView;
    this.profileOldLoyaltyPointsView = profileOldLoyaltyPointsView;
    this.profileOldLoyaltyRankView = profileOldLoyaltyRankView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileOldLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileOldLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, then attaches it by
    // hand when asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_profile_old_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileOldLoyaltyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Any missing view breaks to the throw below. The checks run icon, points, rank, and the first
    // one missing is the one reported.
    missingId: {
      id = R.id.profileOldLoyaltyIconView;
      // A null result means no view under rootView has this id; a view of a different type fails
      // with ClassCastException.
      AppIconView profileOldLoyaltyIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldLoyaltyIconView == null) {
        break missingId;
      }

      id = R.id.profileOldLoyaltyPointsView;
      AppTextView4 profileOldLoyaltyPointsView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldLoyaltyPointsView == null) {
        break missingId;
      }

      id = R.id.profileOldLoyaltyRankView;
      AppTextView4 profileOldLoyaltyRankView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldLoyaltyRankView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not an AppConstraintLayout
      // still fails here.
      return new ComponentProfileOldLoyaltyBinding((AppConstraintLayout) rootView,
          profileOldLoyaltyIconView, profileOldLoyaltyPointsView, profileOldLoyaltyRankView);
    }
    // getResourceName turns the id that failed into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose root is an AppConstraintLayout holding three text views: an action column
 * header, a description and a value column header. Both inflate methods finish in bind, which
 * resolves the three children by id in a fixed order. A complete set yields the binding; the first
 * missing child produces a NullPointerException carrying its resource name.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAchievementsHelpHeaderBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 achievementsHelpHeaderActionColumnView;

  @NonNull
  public final AppTextView4 achievementsHelpHeaderDescriptionView;

  @NonNull
  public final AppTextView4 achievementsHelpHeaderValueColumnView;

  private ComponentAchievementsHelpHeaderBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 achievementsHelpHeaderActionColumnView,
      @NonNull AppTextView4 achievementsHelpHeaderDescriptionView,
      @NonNull AppTextView4 achievementsHelpHeaderValueColumnView) {
    this.rootView = rootView;
    this.achievementsHelpHeaderActionColumnView = achievementsHelpHeaderActionColumnView;
    this.achievementsHelpHeaderDescriptionView = achievementsHelpHeaderDescriptionView;
    this.achievementsHelpHeaderValueColumnView = achievementsHelpHeaderValueColumnView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    // Returns the root as AppConstraintLayout, narrowing the View type of the ViewBinding
    // interface.
    return rootView;
  }

  @NonNull
  public static ComponentAchievementsHelpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAchievementsHelpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the inflater never attaches, so the result is the
    // constraint layout itself.
    View root = inflater.inflate(R.layout.component_achievements_help_header, parent, false);
    // This needs a non-null parent; true with null throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAchievementsHelpHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any check skips the return and reaches the error code below; since the action
    // column is checked first, its absence is reported before any other.
    missingId: {
      id = R.id.achievementsHelpHeaderActionColumnView;
      AppTextView4 achievementsHelpHeaderActionColumnView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsHelpHeaderActionColumnView == null) {
        break missingId;
      }

      id = R.id.achievementsHelpHeaderDescriptionView;
      AppTextView4 achievementsHelpHeaderDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsHelpHeaderDescriptionView == null) {
        break missingId;
      }

      id = R.id.achievementsHelpHeaderValueColumnView;
      AppTextView4 achievementsHelpHeaderValueColumnView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsHelpHeaderValueColumnView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not an AppConstraintLayout.
      return new ComponentAchievementsHelpHeaderBinding((AppConstraintLayout) rootView,
          achievementsHelpHeaderActionColumnView, achievementsHelpHeaderDescriptionView,
          achievementsHelpHeaderValueColumnView);
    }
    // Turns the int id into a readable name such as
    // com.elsanor.mobifitnessdemo:id/achievementsHelpHeaderValueColumnView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

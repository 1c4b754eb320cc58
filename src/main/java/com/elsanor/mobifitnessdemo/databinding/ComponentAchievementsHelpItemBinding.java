/*
 * Binds a layout whose root is a plain FrameLayout holding two text views, one for an action and
 * one for a value. Both inflate methods end in bind, which looks up the two children by id. It
 * builds the binding when both are present and otherwise throws a NullPointerException naming the
 * first one missing.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAchievementsHelpItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppTextView4 achievementsHelpItemActionView;

  @NonNull
  public final AppTextView4 achievementsHelpItemValueView;

  private ComponentAchievementsHelpItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppTextView4 achievementsHelpItemActionView,
      @NonNull AppTextView4 achievementsHelpItemValueView) {
    this.rootView = rootView;
    this.achievementsHelpItemActionView = achievementsHelpItemActionView;
    this.achievementsHelpItemValueView = achievementsHelpItemValueView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returned as FrameLayout, the framework type rather than one of the app's widgets.
    return rootView;
  }

  @NonNull
  public static ComponentAchievementsHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAchievementsHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment is always false in this call and done
    // below when requested.
    View root = inflater.inflate(R.layout.component_achievements_help_item, parent, false);
    // true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAchievementsHelpItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The action view is checked before the value view, so when both are absent the error names
    // the action view's id.
    missingId: {
      id = R.id.achievementsHelpItemActionView;
      AppTextView4 achievementsHelpItemActionView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsHelpItemActionView == null) {
        break missingId;
      }

      id = R.id.achievementsHelpItemValueView;
      AppTextView4 achievementsHelpItemValueView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsHelpItemValueView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ComponentAchievementsHelpItemBinding((FrameLayout) rootView,
          achievementsHelpItemActionView, achievementsHelpItemValueView);
    }
    // For example, a missing value view gives a message ending in
    // :id/achievementsHelpItemValueView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

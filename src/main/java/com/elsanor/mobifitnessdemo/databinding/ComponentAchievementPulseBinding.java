/*
 * Binds a layout whose root is an AppScrollView holding an age input field and two text views, one
 * for cardio pulse and one for fat-burning pulse. Each inflate method ends in bind, which finds
 * the three children by id in order. It returns a binding only when all three exist; otherwise it
 * throws a NullPointerException naming the first absent id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextInputEditText;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAchievementPulseBinding implements ViewBinding {
  @NonNull
  private final AppScrollView rootView;

  @NonNull
  public final AppTextInputEditText achievementsPulseAgeField;

  @NonNull
  public final AppTextView4 achievementsPulseCardioPulseView;

  @NonNull
  public final AppTextView4 achievementsPulseFatBurningPulseView;

  private ComponentAchievementPulseBinding(@NonNull AppScrollView rootView,
      @NonNull AppTextInputEditText achievementsPulseAgeField,
      @NonNull AppTextView4 achievementsPulseCardioPulseView,
      @NonNull AppTextView4 achievementsPulseFatBurningPulseView) {
    this.rootView = rootView;
    this.achievementsPulseAgeField = achievementsPulseAgeField;
    this.achievementsPulseCardioPulseView = achievementsPulseCardioPulseView;
    this.achievementsPulseFatBurningPulseView = achievementsPulseFatBurningPulseView;
  }

  @Override
  @NonNull
  public AppScrollView getRoot() {
    // Typed as AppScrollView so callers can use the scroll view directly without casting.
    return rootView;
  }

  @NonNull
  public static ComponentAchievementPulseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAchievementPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is always false here and handled
    // below, so the result is the layout root.
    View root = inflater.inflate(R.layout.component_achievement_pulse, parent, false);
    // true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAchievementPulseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null result breaks out of this block and skips the return, so an absent age field is
    // reported even if the pulse views are absent too.
    missingId: {
      id = R.id.achievementsPulseAgeField;
      AppTextInputEditText achievementsPulseAgeField = ViewBindings.findChildViewById(rootView, id);
      if (achievementsPulseAgeField == null) {
        break missingId;
      }

      id = R.id.achievementsPulseCardioPulseView;
      AppTextView4 achievementsPulseCardioPulseView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsPulseCardioPulseView == null) {
        break missingId;
      }

      id = R.id.achievementsPulseFatBurningPulseView;
      AppTextView4 achievementsPulseFatBurningPulseView = ViewBindings.findChildViewById(rootView, id);
      if (achievementsPulseFatBurningPulseView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not an AppScrollView.
      return new ComponentAchievementPulseBinding((AppScrollView) rootView,
          achievementsPulseAgeField, achievementsPulseCardioPulseView,
          achievementsPulseFatBurningPulseView);
    }
    // The int id becomes its full resource name, e.g.
    // com.elsanor.mobifitnessdemo:id/achievementsPulseCardioPulseView, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree from the component_empty_state_canvas layout and keeps typed references to
 * its icon and message text. Both inflate overloads end in bind. bind resolves the icon, then the
 * message, by id and returns a binding only when both exist, otherwise throwing with the name of
 * the first one missing.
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

public final class ComponentEmptyStateCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView emptyStateIcon;

  @NonNull
  public final AppTextView4 emptyStateMessage;

  private ComponentEmptyStateCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView emptyStateIcon, @NonNull AppTextView4 emptyStateMessage) {
    this.rootView = rootView;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateMessage = emptyStateMessage;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEmptyStateCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEmptyStateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false and added manually only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_empty_state_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEmptyStateCanvasBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The ids here are the snake_case empty_state_icon and empty_state_message, while the fields
    // use camelCase. A break leaves id on the missing one, so an absent message yields a name
    // ending in empty_state_message.
    missingId: {
      id = R.id.empty_state_icon;
      AppIconView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = R.id.empty_state_message;
      AppTextView4 emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast throws ClassCastException if the root is
      // not an AppConstraintLayout.
      return new ComponentEmptyStateCanvasBinding((AppConstraintLayout) rootView, emptyStateIcon,
          emptyStateMessage);
    }
    // Resolves the id held at the break to its resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

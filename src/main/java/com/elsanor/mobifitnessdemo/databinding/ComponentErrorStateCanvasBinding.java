/*
 * Wraps the component_error_state_canvas layout as a typed holder for a retry action text, an icon
 * and a message text under an AppConstraintLayout root. inflate builds the view tree from the
 * layout and hands the root to bind. bind looks up each required child by id and throws on the
 * first one it cannot find. Code that already has an inflated root can call bind directly. The
 * fields are final and set once in the private constructor, so a holder always refers to the views
 * found at bind time.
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

public final class ComponentErrorStateCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 errorStateActionRetry;

  @NonNull
  public final AppIconView errorStateIcon;

  @NonNull
  public final AppTextView4 errorStateMessage;

  private ComponentErrorStateCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 errorStateActionRetry, @NonNull AppIconView errorStateIcon,
      @NonNull AppTextView4 errorStateMessage) {
    this.rootView = rootView;
    this.errorStateActionRetry = errorStateActionRetry;
    this.errorStateIcon = errorStateIcon;
    this.errorStateMessage = errorStateMessage;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentErrorStateCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentErrorStateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.component_error_state_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentErrorStateCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_state_action_retry;
      AppTextView4 errorStateActionRetry = ViewBindings.findChildViewById(rootView, id);
      if (errorStateActionRetry == null) {
        break missingId;
      }

      id = R.id.error_state_icon;
      AppIconView errorStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorStateIcon == null) {
        break missingId;
      }

      id = R.id.error_state_message;
      AppTextView4 errorStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorStateMessage == null) {
        break missingId;
      }

      return new ComponentErrorStateCanvasBinding((AppConstraintLayout) rootView,
          errorStateActionRetry, errorStateIcon, errorStateMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

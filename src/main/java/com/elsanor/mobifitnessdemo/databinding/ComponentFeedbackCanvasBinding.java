/*
 * Holds the component_feedback_canvas layout, whose root is an AppScrollView with one required
 * child, the send button. inflate and bind follow the same path as the other holders here: build
 * or take the root, find the button by id, then cast the root and keep both references.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;

public final class ComponentFeedbackCanvasBinding implements ViewBinding {
  @NonNull
  private final AppScrollView rootView;

  @NonNull
  public final AppMaterialButton feedbackSendButton;

  private ComponentFeedbackCanvasBinding(@NonNull AppScrollView rootView,
      @NonNull AppMaterialButton feedbackSendButton) {
    this.rootView = rootView;
    this.feedbackSendButton = feedbackSendButton;
  }

  @Override
  @NonNull
  public AppScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFeedbackCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFeedbackCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_feedback_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFeedbackCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feedbackSendButton;
      // findChildViewById searches below rootView, so the button must be a descendant and not the
      // root itself.
      AppMaterialButton feedbackSendButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSendButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not an AppScrollView, for example
      // when bind is handed a view from another layout.
      return new ComponentFeedbackCanvasBinding((AppScrollView) rootView, feedbackSendButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

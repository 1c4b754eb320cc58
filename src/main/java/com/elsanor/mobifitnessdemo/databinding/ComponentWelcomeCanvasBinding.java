/*
 * Wraps the canvas variant of the welcome component: a frame-layout root holding an action button,
 * an image and a message text. Both inflate overloads inflate the canvas layout resource and pass
 * the root to bind. bind finds the three children by id and passes them with the root to the
 * private constructor. An instance always has all three children; if any is missing, bind throws
 * with the first missing id's resource name.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentWelcomeCanvasBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as the frame layout type.
   */
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialButton welcomeActionButton;

  @NonNull
  public final AppCompatImageView welcomeImageView;

  @NonNull
  public final AppTextView4 welcomeMessageView;

  private ComponentWelcomeCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialButton welcomeActionButton, @NonNull AppCompatImageView welcomeImageView,
      @NonNull AppTextView4 welcomeMessageView) {
    this.rootView = rootView;
    this.welcomeActionButton = welcomeActionButton;
    this.welcomeImageView = welcomeImageView;
    this.welcomeMessageView = welcomeMessageView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWelcomeCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized from a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWelcomeCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attach is fixed at false and done explicitly
    // below when requested.
    View root = inflater.inflate(R.layout.component_welcome_canvas, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the one-argument
    // overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWelcomeCanvasBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still naming the lookup that failed. Order
    // is action button, image, message, so a layout missing the image and the message reports only
    // id/welcomeImageView.
    missingId: {
      id = R.id.welcomeActionButton;
      AppMaterialButton welcomeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeActionButton == null) {
        break missingId;
      }

      id = R.id.welcomeImageView;
      AppCompatImageView welcomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImageView == null) {
        break missingId;
      }

      id = R.id.welcomeMessageView;
      AppTextView4 welcomeMessageView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not the frame layout type, even when all
      // children were found.
      return new ComponentWelcomeCanvasBinding((AppFrameLayout) rootView, welcomeActionButton,
          welcomeImageView, welcomeMessageView);
    }
    // The numeric id is turned into its package:id/name form for the message, e.g. a missing
    // message view gives a message ending in id/welcomeMessageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the splash layout: a logo, and an error area with text and a retry
 * button. inflate builds the tree and hands it to bind. bind checks the four children in order
 * (errorContainer, errorText, logo, retryButton) and throws, naming the first one that is absent.
 * The root is stored twice: as rootLayout for getRoot and as the public rootView field, and both
 * are the same FrameLayout.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot; refers to the same view as the public rootView field.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final AppLinearLayout errorContainer;

  @NonNull
  public final AppTextView4 errorText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppMaterialButton retryButton;

  /**
   * Public alias of the root, set from the same view as rootLayout in bind.
   */
  @NonNull
  public final FrameLayout rootView;

  private ActivitySplashBinding(@NonNull FrameLayout rootLayout,
      @NonNull AppLinearLayout errorContainer, @NonNull AppTextView4 errorText,
      @NonNull ImageView logo, @NonNull AppMaterialButton retryButton,
      @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.errorContainer = errorContainer;
    this.errorText = errorText;
    this.logo = logo;
    this.retryButton = retryButton;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the first missing view's id.
      // For example, if logo and retryButton were both absent, the exception would name logo.
      id = R.id.errorContainer;
      AppLinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorText;
      AppTextView4 errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.retryButton;
      AppMaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root of the wrong type surfaces
      // here as a ClassCastException rather than as a missing id.
      FrameLayout rootView1 = (FrameLayout) rootView;

      return new ActivitySplashBinding((FrameLayout) rootView, errorContainer, errorText, logo,
          retryButton, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

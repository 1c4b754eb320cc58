/*
 * Wraps the share screen's inflated view tree and holds typed references to its image, its message
 * editor and its root container. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing tree to bind. Both paths end in bind, which looks up each required
 * child and throws if one is missing. The root doubles as shadowViewContainer, so both fields
 * point at the same view.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * Refers to the same object as shadowViewContainer, and is exposed through getRoot.
   */
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppFrameLayout shadowViewContainer;

  @NonNull
  public final ImageView shareContentImage;

  @NonNull
  public final AppMaterialEditText4 shareContentMessage;

  private ActivityShareBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppFrameLayout shadowViewContainer, @NonNull ImageView shareContentImage,
      @NonNull AppMaterialEditText4 shareContentMessage) {
    this.rootView = rootView;
    this.shadowViewContainer = shadowViewContainer;
    this.shareContentImage = shareContentImage;
    this.shareContentMessage = shareContentMessage;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is the container, so a root that is not an AppFrameLayout fails here with
      // ClassCastException before any child lookup.
      AppFrameLayout shadowViewContainer = (AppFrameLayout) rootView;

      // id is set before each lookup so that, when a lookup breaks out, id still names the view
      // that was not found.
      id = R.id.shareContentImage;
      ImageView shareContentImage = ViewBindings.findChildViewById(rootView, id);
      if (shareContentImage == null) {
        break missingId;
      }

      id = R.id.shareContentMessage;
      AppMaterialEditText4 shareContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (shareContentMessage == null) {
        break missingId;
      }

      return new ActivityShareBinding((AppFrameLayout) rootView, shadowViewContainer,
          shareContentImage, shareContentMessage);
    }
    // For example, if shareContentImage is absent, the break leaves id at R.id.shareContentImage
    // and the message carries that resource's name; shareContentMessage is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

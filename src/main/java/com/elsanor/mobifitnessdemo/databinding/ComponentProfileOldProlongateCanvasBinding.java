/*
 * Builds one object holding the canvas layout's root frame and its two required children: a scroll
 * container and a send button. inflate builds the tree and passes its root to bind. bind finds
 * both children by id and creates the binding only if both exist. Otherwise it throws, naming the
 * first missing id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;

public final class ComponentProfileOldProlongateCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppScrollView contentContainer;

  @NonNull
  public final AppMaterialButton profileOldProlongateSendButton;

  /**
   * Takes the views bind found; the two child parameters have different types, so swapping them
   * would not compile.
   */
  private ComponentProfileOldProlongateCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppScrollView contentContainer,
      @NonNull AppMaterialButton profileOldProlongateSendButton) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.profileOldProlongateSendButton = profileOldProlongateSendButton;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileOldProlongateCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ComponentProfileOldProlongateCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so the inflated root,
    // not the parent, goes to bind.
    View root = inflater.inflate(R.layout.component_profile_old_prolongate_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileOldProlongateCanvasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error message.
    int id;
    missingId: {
      // contentContainer is checked first, so if both views are missing the message names it.
      id = R.id.contentContainer;
      AppScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.profileOldProlongateSendButton;
      AppMaterialButton profileOldProlongateSendButton = ViewBindings.findChildViewById(rootView, id);
      if (profileOldProlongateSendButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AppFrameLayout; any other root throws
      // ClassCastException here.
      return new ComponentProfileOldProlongateCanvasBinding((AppFrameLayout) rootView,
          contentContainer, profileOldProlongateSendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

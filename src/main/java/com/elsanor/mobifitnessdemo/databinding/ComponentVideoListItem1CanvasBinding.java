/*
 * Binds one video list item: an image, a play icon and a title text under a plain ConstraintLayout
 * root. inflate creates the item and passes it to bind. bind looks up the image, the play icon and
 * the title in that order. It returns a binding only when all three are present, and otherwise
 * throws, naming the first one that was absent.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentVideoListItem1CanvasBinding implements ViewBinding {
  /**
   * Typed as the library ConstraintLayout, not the app's subclass, so getRoot returns that type
   * and bind's cast accepts any ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppIconView playIconView;

  @NonNull
  public final AppTextView4 titleView;

  private ComponentVideoListItem1CanvasBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppIconView playIconView,
      @NonNull AppTextView4 titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.playIconView = playIconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVideoListItem1CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVideoListItem1CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the item gets its layout params. Adding it to the parent is a
    // separate step, done only when attachToParent is true.
    View root = inflater.inflate(R.layout.component_video_list_item_1_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVideoListItem1CanvasBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order is imageView, playIconView, titleView. The first null breaks out, leaving
    // id set to that view's id.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // If the image is already absent, this lookup never runs, so the message names the image
      // even when the icon is also absent.
      id = R.id.playIconView;
      AppIconView playIconView = ViewBindings.findChildViewById(rootView, id);
      if (playIconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppTextView4 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All three children are confirmed by now. The cast is the last step that can fail.
      return new ComponentVideoListItem1CanvasBinding((ConstraintLayout) rootView, imageView,
          playIconView, titleView);
    }
    // For example, an item missing only its play icon gives a message ending in
    // com.elsanor.mobifitnessdemo:id/playIconView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

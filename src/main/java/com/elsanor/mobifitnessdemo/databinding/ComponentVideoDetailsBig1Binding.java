/*
 * Binds the large video details layout: one image view plus a shadow container. bind looks up only
 * the image by id. The shadow container is the root itself, so getRoot and shadowViewContainer
 * return the same object. A root that is not the app's constraint layout makes bind throw
 * ClassCastException after the image lookup succeeds.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;

public final class ComponentVideoDetailsBig1Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final AppConstraintLayout shadowViewContainer;

  private ComponentVideoDetailsBig1Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppConstraintLayout shadowViewContainer) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.shadowViewContainer = shadowViewContainer;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVideoDetailsBig1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVideoDetailsBig1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_video_details_big_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any parent passed in serves only for layout params until the explicit addView above.
    return bind(root);
  }

  @NonNull
  public static ComponentVideoDetailsBig1Binding bind(@NonNull View rootView) {
    // With a single required child, a plain if takes the place of the labeled block. An absent
    // image gives a message ending in :id/imageView.
    int id = R.id.imageView;
    AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Not searched for: the root is reused as the shadow container, so no second id check is
    // needed.
    AppConstraintLayout shadowViewContainer = (AppConstraintLayout) rootView;

    return new ComponentVideoDetailsBig1Binding((AppConstraintLayout) rootView, imageView,
        shadowViewContainer);
  }
}

/*
 * Inflates the second slider item layout of the news preview and binds its date text, image and
 * title views under a frame-layout root. The inflate overloads both end in bind, which resolves
 * those children by ID in that order and builds the binding only once all three are found. A
 * missing child stops the lookups and raises a NullPointerException with that child's resource
 * name. The public final fields give direct access to each view.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentNewsPreviewSlider1Item2Binding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 dateView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppTextView4 titleView;

  private ComponentNewsPreviewSlider1Item2Binding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 dateView, @NonNull AppCompatImageView imageView,
      @NonNull AppTextView4 titleView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsPreviewSlider1Item2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsPreviewSlider1Item2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; the root is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.component_news_preview_slider_1_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsPreviewSlider1Item2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and stop at the first miss. If dateView is absent, neither imageView
    // nor titleView is looked up and the message names dateView.
    missingId: {
      id = R.id.dateView;
      AppTextView4 dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppTextView4 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the passed view is an AppFrameLayout.
      return new ComponentNewsPreviewSlider1Item2Binding((AppFrameLayout) rootView, dateView,
          imageView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

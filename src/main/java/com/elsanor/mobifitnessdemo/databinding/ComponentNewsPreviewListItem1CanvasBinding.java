/*
 * Inflates a news preview list item with a constraint-layout root and exposes its date icon, date
 * text, divider guideline, image and title as typed fields. The inflate overloads funnel into
 * bind, which looks up all five children by ID in a fixed order and builds the binding only when
 * every one is present. A layout missing any of them makes bind throw a NullPointerException
 * carrying that child's resource name.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentNewsPreviewListItem1CanvasBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppIconView dateIconView;

  @NonNull
  public final AppTextView4 dateView;

  @NonNull
  public final Guideline guidelineDivider;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppTextView4 titleView;

  private ComponentNewsPreviewListItem1CanvasBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppIconView dateIconView, @NonNull AppTextView4 dateView,
      @NonNull Guideline guidelineDivider, @NonNull AppCompatImageView imageView,
      @NonNull AppTextView4 titleView) {
    this.rootView = rootView;
    this.dateIconView = dateIconView;
    this.dateView = dateView;
    this.guidelineDivider = guidelineDivider;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsPreviewListItem1CanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsPreviewListItem1CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the false keeps the inflater from attaching.
    // addView below attaches instead when attachToParent is true, and then it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.component_news_preview_list_item_1_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsPreviewListItem1CanvasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view. If dateIconView and dateView are found but
    // guidelineDivider is not, id stays R.id.guidelineDivider and the message names only that
    // view, even when later views are also absent.
    missingId: {
      id = R.id.dateIconView;
      AppIconView dateIconView = ViewBindings.findChildViewById(rootView, id);
      if (dateIconView == null) {
        break missingId;
      }

      id = R.id.dateView;
      AppTextView4 dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.guidelineDivider;
      Guideline guidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDivider == null) {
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

      // Casting the root throws ClassCastException if the passed view is not a ConstraintLayout.
      return new ComponentNewsPreviewListItem1CanvasBinding((ConstraintLayout) rootView,
          dateIconView, dateView, guidelineDivider, imageView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

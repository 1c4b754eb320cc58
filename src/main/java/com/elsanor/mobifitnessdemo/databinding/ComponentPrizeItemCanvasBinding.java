/*
 * Turns an inflated prize item layout into one object holding typed references to its child views,
 * so callers reach the divider, four guidelines, icon and three text views without their own
 * lookups. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order and throws on the first one that is absent. The root layout is held twice: as the private
 * root returned by getRoot and as the public shadowViewContainer field.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * A view binding class for the '@layout/component_prize_item_canvas' layout resource file.
 */
public final class ComponentPrizeItemCanvasBinding implements ViewBinding {
  /**
   * Same object as shadowViewContainer, because bind passes the root view for both.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * A 'divider' child view.
   */
  @NonNull
  public final AppDivider divider;

  /**
   * A 'guidelineBottom' child view.
   */
  @NonNull
  public final Guideline guidelineBottom;

  /**
   * A 'guidelineDivider' child view.
   */
  @NonNull
  public final Guideline guidelineDivider;

  /**
   * A 'guidelineRight' child view.
   */
  @NonNull
  public final Guideline guidelineRight;

  /**
   * A 'guidelineTop' child view.
   */
  @NonNull
  public final Guideline guidelineTop;

  /**
   * An 'imageView' child view.
   */
  @NonNull
  public final AppIconView imageView;

  /**
   * The root layout, exposed as 'shadowViewContainer'.
   */
  @NonNull
  public final AppConstraintLayout shadowViewContainer;

  /**
   * A 'subtitleView' child view.
   */
  @NonNull
  public final AppTextView4 subtitleView;

  /**
   * A 'titleView' child view.
   */
  @NonNull
  public final AppTextView4 titleView;

  /**
   * A 'warningView' child view.
   */
  @NonNull
  public final AppTextView4 warningView;

  /**
   * Only bind calls this, after every child has been found, so no field is ever null.
   */
  private ComponentPrizeItemCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppDivider divider, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineDivider, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull AppIconView imageView,
      @NonNull AppConstraintLayout shadowViewContainer, @NonNull AppTextView4 subtitleView,
      @NonNull AppTextView4 titleView, @NonNull AppTextView4 warningView) {
    this.rootView = rootView;
    this.divider = divider;
    this.guidelineBottom = guidelineBottom;
    this.guidelineDivider = guidelineDivider;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.imageView = imageView;
    this.shadowViewContainer = shadowViewContainer;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ComponentPrizeItemCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach, then adds the root itself only
   * when asked. When attachToParent is true, parent must not be null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ComponentPrizeItemCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params that fit that container even
    // though the view is not attached yet.
    View root = inflater.inflate(R.layout.component_prize_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated from this layout elsewhere. The root must be an
   * AppConstraintLayout, or a cast throws ClassCastException.
   */
  @NonNull
  public static ComponentPrizeItemCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the failing view there.
    // For example, if imageView is absent, the five earlier lookups succeed and id holds
    // R.id.imageView when the block is left.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when no view carries the id.
      AppDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineDivider;
      Guideline guidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDivider == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppIconView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing, because the root itself fills this field.
      AppConstraintLayout shadowViewContainer = (AppConstraintLayout) rootView;

      id = R.id.subtitleView;
      AppTextView4 subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppTextView4 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.warningView;
      AppTextView4 warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      return new ComponentPrizeItemCanvasBinding((AppConstraintLayout) rootView, divider,
          guidelineBottom, guidelineDivider, guidelineRight, guidelineTop, imageView,
          shadowViewContainer, subtitleView, titleView, warningView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

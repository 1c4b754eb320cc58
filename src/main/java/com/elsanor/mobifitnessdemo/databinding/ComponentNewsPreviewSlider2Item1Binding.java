/*
 * Holds one news item card of the slider layout: a constraint-layout root with a date icon and
 * date text, a divider, a guideline, an image and a title. Callers inflate it, optionally into a
 * parent, or pass an existing root to bind. bind finds all six children in a fixed order and
 * builds the object only once every one exists, so each public field is non-null for the binding's
 * life.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentNewsPreviewSlider2Item1Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView dateIconView;

  @NonNull
  public final AppTextView4 dateView;

  @NonNull
  public final AppDivider dividerView;

  /**
   * The guideline draws nothing but is still required; a layout without it makes bind throw like
   * any other missing view.
   */
  @NonNull
  public final Guideline guidelineDivider;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppTextView4 titleView;

  private ComponentNewsPreviewSlider2Item1Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView dateIconView, @NonNull AppTextView4 dateView,
      @NonNull AppDivider dividerView, @NonNull Guideline guidelineDivider,
      @NonNull AppCompatImageView imageView, @NonNull AppTextView4 titleView) {
    this.rootView = rootView;
    this.dateIconView = dateIconView;
    this.dateView = dateView;
    this.dividerView = dividerView;
    this.guidelineDivider = guidelineDivider;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsPreviewSlider2Item1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsPreviewSlider2Item1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params that fit it, and inflation never
    // attaches. Attaching is done by addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_news_preview_slider_2_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsPreviewSlider2Item1Binding bind(@NonNull View rootView) {
    // id tracks the child being searched for. Each break skips the constructor and reaches the
    // error code below with id still naming that child.
    int id;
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

      id = R.id.dividerView;
      AppDivider dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The guideline is looked up like the visible children. If dateIconView through dividerView
      // were found but this is not, id is R.id.guidelineDivider and the thrown message names it.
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

      return new ComponentNewsPreviewSlider2Item1Binding((AppConstraintLayout) rootView,
          dateIconView, dateView, dividerView, guidelineDivider, imageView, titleView);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message, and the failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

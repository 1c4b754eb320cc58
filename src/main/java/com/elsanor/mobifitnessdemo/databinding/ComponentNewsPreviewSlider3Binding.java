/*
 * Holds the three-part news preview slider layout: a constraint-layout root, two guidelines, a
 * page indicator and a pager. The two inflate overloads feed bind, which resolves the four
 * children in a fixed order. If any is absent, it throws with that child's resource name instead
 * of returning a partly filled binding.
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
import androidx.viewpager.widget.ViewPager;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPagerIndicator;

public final class ComponentNewsPreviewSlider3Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Both guidelines count as required children, so removing either from the layout makes bind
   * throw, even if no caller reads the field.
   */
  @NonNull
  public final Guideline guidelineIndicatorVertical;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final AppPagerIndicator pageIndicator;

  @NonNull
  public final ViewPager pager;

  private ComponentNewsPreviewSlider3Binding(@NonNull AppConstraintLayout rootView,
      @NonNull Guideline guidelineIndicatorVertical, @NonNull Guideline guidelineLeft,
      @NonNull AppPagerIndicator pageIndicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.guidelineIndicatorVertical = guidelineIndicatorVertical;
    this.guidelineLeft = guidelineLeft;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsPreviewSlider3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsPreviewSlider3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params. The manual addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_news_preview_slider_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsPreviewSlider3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource id, so after a break id names the missing view. With
    // both guidelines present but no pageIndicator, the exception reports pageIndicator and pager
    // is never searched.
    missingId: {
      id = R.id.guidelineIndicatorVertical;
      Guideline guidelineIndicatorVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineIndicatorVertical == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      AppPagerIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an AppConstraintLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new ComponentNewsPreviewSlider3Binding((AppConstraintLayout) rootView,
          guidelineIndicatorVertical, guidelineLeft, pageIndicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

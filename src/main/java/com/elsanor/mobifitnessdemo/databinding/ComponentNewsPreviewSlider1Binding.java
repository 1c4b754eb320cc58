/*
 * Inflates a news preview slider layout and binds its left guideline, page indicator and view
 * pager under a custom constraint-layout root. The inflate overloads hand the root to bind, which
 * resolves the three children by ID in that order and constructs the binding only when all exist.
 * Otherwise it throws with the missing child's resource name. Each field is final and set once by
 * the private constructor.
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

public final class ComponentNewsPreviewSlider1Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final AppPagerIndicator pageIndicator;

  @NonNull
  public final ViewPager pager;

  private ComponentNewsPreviewSlider1Binding(@NonNull AppConstraintLayout rootView,
      @NonNull Guideline guidelineLeft, @NonNull AppPagerIndicator pageIndicator,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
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
  public static ComponentNewsPreviewSlider1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsPreviewSlider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; addView below attaches only on request, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.component_news_preview_slider_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsPreviewSlider1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup breaks out with id left at that view's ID. If guidelineLeft and
    // pageIndicator resolve but pager does not, the message names the resource of R.id.pager.
    missingId: {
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

      // Throws ClassCastException unless the given view is an AppConstraintLayout.
      return new ComponentNewsPreviewSlider1Binding((AppConstraintLayout) rootView, guidelineLeft,
          pageIndicator, pager);
    }
    // getResourceName renders the failing numeric ID as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

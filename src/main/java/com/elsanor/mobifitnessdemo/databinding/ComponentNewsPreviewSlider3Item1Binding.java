/*
 * Holds one item of the three-part news preview slider: a constraint-layout root with a date icon,
 * a date text and a title. Both inflate paths end in bind, which finds the three children in
 * order. It builds the binding only when all exist, so callers can set date and title without null
 * checks.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentNewsPreviewSlider3Item1Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView dateIconView;

  @NonNull
  public final AppTextView4 dateView;

  @NonNull
  public final AppTextView4 titleView;

  private ComponentNewsPreviewSlider3Item1Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView dateIconView, @NonNull AppTextView4 dateView,
      @NonNull AppTextView4 titleView) {
    this.rootView = rootView;
    this.dateIconView = dateIconView;
    this.dateView = dateView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsPreviewSlider3Item1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsPreviewSlider3Item1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take the parent's layout params while staying
    // detached until addView. addView is called only when attachToParent is true, and it then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.component_news_preview_slider_3_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsPreviewSlider3Item1Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: each missing child breaks out with id
    // set to it. For example, a layout lacking only titleView passes two lookups and reports
    // titleView.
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

      id = R.id.titleView;
      AppTextView4 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ComponentNewsPreviewSlider3Item1Binding((AppConstraintLayout) rootView,
          dateIconView, dateView, titleView);
    }
    // Only reached by a break. The message carries the resource name rather than the bare number,
    // so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout rooted in an AppLinearLayout that exposes two AppTextView4 children, a title and
 * a subtitle. inflate creates the view tree without attaching it, optionally adds it to the
 * parent, and passes it to bind. bind builds the binding only if both children are found and
 * otherwise throws with the missing id's name.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileServiceDetailsLeftServicesItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 leftServiceSubtitleView;

  @NonNull
  public final AppTextView4 leftServiceTitleView;

  /**
   * Private, so instances come only from bind after both text views were found.
   */
  private ComponentProfileServiceDetailsLeftServicesItemCanvasBinding(
      @NonNull AppLinearLayout rootView, @NonNull AppTextView4 leftServiceSubtitleView,
      @NonNull AppTextView4 leftServiceTitleView) {
    this.rootView = rootView;
    this.leftServiceSubtitleView = leftServiceSubtitleView;
    this.leftServiceTitleView = leftServiceTitleView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileServiceDetailsLeftServicesItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceDetailsLeftServicesItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.component_profile_service_details_left_services_item_canvas, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileServiceDetailsLeftServicesItemCanvasBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The subtitle is looked up before the title, so if both are absent the error names the
    // subtitle id.
    missingId: {
      id = R.id.leftServiceSubtitleView;
      AppTextView4 leftServiceSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (leftServiceSubtitleView == null) {
        break missingId;
      }

      id = R.id.leftServiceTitleView;
      AppTextView4 leftServiceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (leftServiceTitleView == null) {
        break missingId;
      }

      // Reached only when both text views exist; the cast requires the layout root to be an
      // AppLinearLayout.
      return new ComponentProfileServiceDetailsLeftServicesItemCanvasBinding((AppLinearLayout) rootView,
          leftServiceSubtitleView, leftServiceTitleView);
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the outgoing canvas layout, exposing number and title text, a progress indicator, a title
 * card and a nested binding for an included another-method layout. inflate creates the tree and
 * hands the root to bind. bind first finds the root of the included layout and wraps it with
 * ComponentAnotherAuthMethodBinding.bind, then looks up the remaining four children. The first
 * absent id aborts with a NullPointerException naming it.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAuthOutgoingCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * This is a nested binding over the included layout, not a view, so that layout's own children
   * are reached through this object.
   */
  @NonNull
  public final ComponentAnotherAuthMethodBinding anotherMethodLayout;

  @NonNull
  public final AppTextView4 number;

  @NonNull
  public final AppProgressBar4 progressIndicator;

  @NonNull
  public final AppTextView4 title;

  @NonNull
  public final AppMaterialCardView titleContainer;

  private ComponentAuthOutgoingCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull ComponentAnotherAuthMethodBinding anotherMethodLayout, @NonNull AppTextView4 number,
      @NonNull AppProgressBar4 progressIndicator, @NonNull AppTextView4 title,
      @NonNull AppMaterialCardView titleContainer) {
    this.rootView = rootView;
    this.anotherMethodLayout = anotherMethodLayout;
    this.number = number;
    this.progressIndicator = progressIndicator;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAuthOutgoingCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuthOutgoingCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_auth_outgoing_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuthOutgoingCanvasBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on the first absent child.
    int id;
    missingId: {
      id = R.id.another_method_layout;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested bind.
      View anotherMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (anotherMethodLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure inside it surfaces
      // before number, progress_indicator, title and title_container are checked.
      ComponentAnotherAuthMethodBinding binding_anotherMethodLayout = ComponentAnotherAuthMethodBinding.bind(anotherMethodLayout);

      // If the included layout binds but number is absent, id becomes R.id.number and the break
      // reports that name.
      id = R.id.number;
      AppTextView4 number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      AppProgressBar4 progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      AppTextView4 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      AppMaterialCardView titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not an AppLinearLayout.
      return new ComponentAuthOutgoingCanvasBinding((AppLinearLayout) rootView,
          binding_anotherMethodLayout, number, progressIndicator, title, titleContainer);
    }
    // Only a break reaches this point, and id still holds the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

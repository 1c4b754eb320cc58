/*
 * Wraps the constraint-layout variant of the second video list item, exposing its image, play icon
 * and title as public final fields. Both inflate overloads create the tree from the layout
 * resource and end in bind. bind looks each child up by id, then hands them with the root to the
 * private constructor. An instance exists only if all three children were found; otherwise the
 * call throws with the first missing id's resource name.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentVideoListItem2CanvasBinding implements ViewBinding {
  /**
   * Private root, typed as ConstraintLayout so getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppIconView playIconView;

  @NonNull
  public final AppTextView4 titleView;

  private ComponentVideoListItem2CanvasBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppIconView playIconView,
      @NonNull AppTextView4 titleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.playIconView = playIconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVideoListItem2CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // and it gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVideoListItem2CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; attach is always false here,
    // and attaching happens below when requested.
    View root = inflater.inflate(R.layout.component_video_list_item_2_canvas, parent, false);
    // Requesting attachment with a null parent fails at addView, so attachToParent true requires a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVideoListItem2CanvasBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the code after this block with id left at the failing id. The
    // order is image, play icon, title, so a layout missing both image and title reports only the
    // image.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.playIconView;
      AppIconView playIconView = ViewBindings.findChildViewById(rootView, id);
      if (playIconView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppTextView4 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child lookup succeeded.
      return new ComponentVideoListItem2CanvasBinding((ConstraintLayout) rootView, imageView,
          playIconView, titleView);
    }
    // The numeric id becomes its package:id/name string, e.g. a missing title yields a message
    // ending in id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

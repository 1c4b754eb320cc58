/*
 * Binds a scrollable visit-rating layout to typed fields for its image view, send button and title
 * view. inflate creates the tree from component_rate_visit_canvas and passes the root to bind.
 * bind looks up the three children in order and builds the binding only when all of them exist.
 * Otherwise it throws with the name of the first missing id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentRateVisitCanvasBinding implements ViewBinding {
  /**
   * Root of the tree, typed as AppScrollView because bind casts the given view to that class.
   */
  @NonNull
  private final AppScrollView rootView;

  @NonNull
  public final AppIconView rateVisitImageView;

  @NonNull
  public final AppMaterialButton rateVisitSendButton;

  @NonNull
  public final AppTextView4 rateVisitTitleView;

  private ComponentRateVisitCanvasBinding(@NonNull AppScrollView rootView,
      @NonNull AppIconView rateVisitImageView, @NonNull AppMaterialButton rateVisitSendButton,
      @NonNull AppTextView4 rateVisitTitleView) {
    this.rootView = rootView;
    this.rateVisitImageView = rateVisitImageView;
    this.rateVisitSendButton = rateVisitSendButton;
    this.rateVisitTitleView = rateVisitTitleView;
  }

  @Override
  @NonNull
  public AppScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRateVisitCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRateVisitCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_rate_visit_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRateVisitCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run image, send button, title. If only the title is absent, id holds
      // R.id.rateVisitTitleView when the block is left.
      id = R.id.rateVisitImageView;
      AppIconView rateVisitImageView = ViewBindings.findChildViewById(rootView, id);
      if (rateVisitImageView == null) {
        break missingId;
      }

      id = R.id.rateVisitSendButton;
      AppMaterialButton rateVisitSendButton = ViewBindings.findChildViewById(rootView, id);
      if (rateVisitSendButton == null) {
        break missingId;
      }

      id = R.id.rateVisitTitleView;
      AppTextView4 rateVisitTitleView = ViewBindings.findChildViewById(rootView, id);
      if (rateVisitTitleView == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast fails with ClassCastException for a
      // root that is not an AppScrollView.
      return new ComponentRateVisitCanvasBinding((AppScrollView) rootView, rateVisitImageView,
          rateVisitSendButton, rateVisitTitleView);
    }
    // Converts the remaining id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

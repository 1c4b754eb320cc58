/*
 * Binds a list layout to typed fields for its progress indicator and recycler view. inflate
 * creates the tree from component_referral_codes_list_canvas and passes the root to bind. bind
 * looks up both children and builds the binding only when both exist. Otherwise it throws naming
 * the first missing id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentReferralCodesListCanvasBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view given to bind. getRoot returns it.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppProgressBar4 progressIndicator;

  @NonNull
  public final AppRecyclerView recyclerView;

  private ComponentReferralCodesListCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppProgressBar4 progressIndicator, @NonNull AppRecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentReferralCodesListCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentReferralCodesListCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true the view is added on the next
    // line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_referral_codes_list_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentReferralCodesListCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // progress_indicator is checked first, so if both views are missing the exception names it.
      id = R.id.progress_indicator;
      AppProgressBar4 progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      AppRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both views were found. A root that is not an AppConstraintLayout throws ClassCastException
      // at this cast.
      return new ComponentReferralCodesListCanvasBinding((AppConstraintLayout) rootView,
          progressIndicator, recyclerView);
    }
    // Converts the int id into a package:id/entry name, for example "<package>:id/recycler_view",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the scrollable rating layout component_rate_visit_cards to typed fields for an image view,
 * a send button and a title view. These are the same three ids and types that
 * ComponentRateVisitCanvasBinding uses. inflate builds the tree and passes its root to bind. bind
 * constructs the binding only when every id resolves, and otherwise throws naming the first id not
 * found.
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

public final class ComponentRateVisitCardsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to AppScrollView and returned by getRoot.
   */
  @NonNull
  private final AppScrollView rootView;

  @NonNull
  public final AppIconView rateVisitImageView;

  @NonNull
  public final AppMaterialButton rateVisitSendButton;

  @NonNull
  public final AppTextView4 rateVisitTitleView;

  private ComponentRateVisitCardsBinding(@NonNull AppScrollView rootView,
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
  public static ComponentRateVisitCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRateVisitCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true the add happens below, and a null
    // parent then fails at addView.
    View root = inflater.inflate(R.layout.component_rate_visit_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRateVisitCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The fixed order (image, send button, title) decides which id the exception reports when
      // more than one view is absent.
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

      // All three lookups succeeded. A root that is not an AppScrollView throws ClassCastException
      // at this cast.
      return new ComponentRateVisitCardsBinding((AppScrollView) rootView, rateVisitImageView,
          rateVisitSendButton, rateVisitTitleView);
    }
    // The resource name has the form package:id/entry, for example
    // "<package>:id/rateVisitSendButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

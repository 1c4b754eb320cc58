/*
 * Wraps the design_simple_card_view layout, a frame-layout root holding a single card view.
 * inflate creates the layout and delegates to bind, which looks up the card by ID and builds the
 * binding only when it is found.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;

public final class DesignSimpleCardViewBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialCardView cardView;

  private DesignSimpleCardViewBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignSimpleCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the full overload with no parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignSimpleCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the frame-layout root is returned. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.design_simple_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignSimpleCardViewBinding bind(@NonNull View rootView) {
    // The required child must exist; otherwise its ID is reported.
    int id;
    // Breaking out of this block skips the return inside, so the throw after it runs only when the
    // card is not found.
    missingId: {
      id = R.id.cardView;
      AppMaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root must be an AppFrameLayout, or this cast throws ClassCastException.
      return new DesignSimpleCardViewBinding((AppFrameLayout) rootView, cardView);
    }
    // With one lookup, id can only be R.id.cardView here; its resource name fills the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

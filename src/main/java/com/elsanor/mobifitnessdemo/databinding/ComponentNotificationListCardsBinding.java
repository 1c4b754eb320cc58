/*
 * Holds the card-style notification list layout: a constraint-layout root with a card view, two
 * text views and a recycler view. Next to the plain list variant above, it carries a card where
 * that one has a divider. Callers inflate it or bind an existing root; bind checks the four
 * children in order and throws with the first missing one's name.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentNotificationListCardsBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * The card is looked up separately from notificationsCountView, so both IDs must exist in the
   * layout even if a caller only touches the text.
   */
  @NonNull
  public final AppMaterialCardView notificationsCountContainer;

  @NonNull
  public final AppTextView4 notificationsCountView;

  @NonNull
  public final AppTextView4 notificationsEmptyView;

  @NonNull
  public final AppRecyclerView notificationsRecyclerView;

  private ComponentNotificationListCardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialCardView notificationsCountContainer,
      @NonNull AppTextView4 notificationsCountView, @NonNull AppTextView4 notificationsEmptyView,
      @NonNull AppRecyclerView notificationsRecyclerView) {
    this.rootView = rootView;
    this.notificationsCountContainer = notificationsCountContainer;
    this.notificationsCountView = notificationsCountView;
    this.notificationsEmptyView = notificationsEmptyView;
    this.notificationsRecyclerView = notificationsRecyclerView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNotificationListCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNotificationListCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. Attaching is done afterward by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_notification_list_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNotificationListCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the current id to the throw below. A layout with the card and count view
    // but no empty view reports notificationsEmptyView, and the recycler view is then never
    // searched.
    missingId: {
      id = R.id.notificationsCountContainer;
      AppMaterialCardView notificationsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCountContainer == null) {
        break missingId;
      }

      id = R.id.notificationsCountView;
      AppTextView4 notificationsCountView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCountView == null) {
        break missingId;
      }

      id = R.id.notificationsEmptyView;
      AppTextView4 notificationsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEmptyView == null) {
        break missingId;
      }

      id = R.id.notificationsRecyclerView;
      AppRecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      return new ComponentNotificationListCardsBinding((AppConstraintLayout) rootView,
          notificationsCountContainer, notificationsCountView, notificationsEmptyView,
          notificationsRecyclerView);
    }
    // The numeric id is resolved to its resource name so the message identifies the view. This
    // call sits outside the block and runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

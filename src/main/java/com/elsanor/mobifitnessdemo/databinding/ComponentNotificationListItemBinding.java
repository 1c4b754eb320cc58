/*
 * Holds one notification row: a constraint-layout root with a date text, an icon, a read-more text
 * view and a title. inflate ends in bind, which checks the four children in order. It either
 * returns a fully filled binding or throws naming the first one absent.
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

public final class ComponentNotificationListItemBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 notificationItemDateView;

  @NonNull
  public final AppIconView notificationItemIconView;

  @NonNull
  public final AppTextView4 notificationItemReadMoreButton;

  @NonNull
  public final AppTextView4 notificationItemTitleView;

  private ComponentNotificationListItemBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 notificationItemDateView,
      @NonNull AppIconView notificationItemIconView,
      @NonNull AppTextView4 notificationItemReadMoreButton,
      @NonNull AppTextView4 notificationItemTitleView) {
    this.rootView = rootView;
    this.notificationItemDateView = notificationItemDateView;
    this.notificationItemIconView = notificationItemIconView;
    this.notificationItemReadMoreButton = notificationItemReadMoreButton;
    this.notificationItemTitleView = notificationItemTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so the caller decides on attachment, and parent only shapes layout
    // params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNotificationListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id it searches for before searching, so a break leaves id on the first
    // missing view. For example, date and icon present but no read-more view gives a message
    // naming notificationItemReadMoreButton.
    missingId: {
      id = R.id.notificationItemDateView;
      AppTextView4 notificationItemDateView = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemDateView == null) {
        break missingId;
      }

      id = R.id.notificationItemIconView;
      AppIconView notificationItemIconView = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemIconView == null) {
        break missingId;
      }

      id = R.id.notificationItemReadMoreButton;
      AppTextView4 notificationItemReadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemReadMoreButton == null) {
        break missingId;
      }

      id = R.id.notificationItemTitleView;
      AppTextView4 notificationItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemTitleView == null) {
        break missingId;
      }

      // All four children were found at this point. The cast assumes an AppConstraintLayout root,
      // and any other root type throws ClassCastException rather than the missing-view error.
      return new ComponentNotificationListItemBinding((AppConstraintLayout) rootView,
          notificationItemDateView, notificationItemIconView, notificationItemReadMoreButton,
          notificationItemTitleView);
    }
    // getResourceName gives the package:type/name form of id. It looks the id up in rootView's
    // resources, which holds for each R.id value set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

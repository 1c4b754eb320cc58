/*
 * Holds the plain notification list layout: a constraint-layout root with two text views, a
 * recycler view and a divider. inflate and bind are the only ways to build it. bind finds all four
 * children before the constructor runs, so a binding never exists with a child missing.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentNotificationListCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 notificationsCountView;

  @NonNull
  public final AppTextView4 notificationsEmptyView;

  /**
   * The recycler view and the two text views sit side by side under the same root. Nothing here
   * changes their visibility; this binding only hands out references to them.
   */
  @NonNull
  public final AppRecyclerView notificationsRecyclerView;

  @NonNull
  public final AppDivider notificationsSpacer;

  private ComponentNotificationListCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 notificationsCountView, @NonNull AppTextView4 notificationsEmptyView,
      @NonNull AppRecyclerView notificationsRecyclerView, @NonNull AppDivider notificationsSpacer) {
    this.rootView = rootView;
    this.notificationsCountView = notificationsCountView;
    this.notificationsEmptyView = notificationsEmptyView;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.notificationsSpacer = notificationsSpacer;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNotificationListCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNotificationListCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; parent, if given, only shapes the layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.component_notification_list_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNotificationListCanvasBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, and id is assigned before each search
    // so a break leaves the missing child's id in place. If the recycler view is absent, the count
    // and empty views pass and the exception names notificationsRecyclerView.
    missingId: {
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

      id = R.id.notificationsSpacer;
      AppDivider notificationsSpacer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSpacer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast fails for a layout whose root is
      // not an AppConstraintLayout.
      return new ComponentNotificationListCanvasBinding((AppConstraintLayout) rootView,
          notificationsCountView, notificationsEmptyView, notificationsRecyclerView,
          notificationsSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout made of a remove icon and five text views for date, length, price, resources and
 * service. inflate builds it from R.layout.component_rent_details_list_item_canvas and passes the
 * root to bind. bind looks up the six children in that order and returns a binding holding all of
 * them, or throws a NullPointerException naming the first missing id.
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

public final class ComponentRentDetailsListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView actionRemove;

  @NonNull
  public final AppTextView4 date;

  @NonNull
  public final AppTextView4 length;

  @NonNull
  public final AppTextView4 price;

  /**
   * A text view child of the layout; it is unrelated to rootView.getResources(), which bind uses
   * only to build the failure message.
   */
  @NonNull
  public final AppTextView4 resources;

  @NonNull
  public final AppTextView4 service;

  /**
   * Private so that instances come only from bind, after all six children have been null-checked.
   */
  private ComponentRentDetailsListItemCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView actionRemove, @NonNull AppTextView4 date, @NonNull AppTextView4 length,
      @NonNull AppTextView4 price, @NonNull AppTextView4 resources,
      @NonNull AppTextView4 service) {
    this.rootView = rootView;
    this.actionRemove = actionRemove;
    this.date = date;
    this.length = length;
    this.price = price;
    this.resources = resources;
    this.service = service;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRentDetailsListItemCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRentDetailsListItemCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root rather than the parent; a true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_rent_details_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRentDetailsListItemCanvasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first failed lookup decides the message; if date and price are both absent, id is left
    // at R.id.date and the lookups after it are skipped.
    missingId: {
      id = R.id.action_remove;
      // The generic result is cast to the declared type, so a child with this id but a different
      // class throws a ClassCastException instead of breaking out.
      AppIconView actionRemove = ViewBindings.findChildViewById(rootView, id);
      if (actionRemove == null) {
        break missingId;
      }

      id = R.id.date;
      AppTextView4 date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.length;
      AppTextView4 length = ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.price;
      AppTextView4 price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.resources;
      AppTextView4 resources = ViewBindings.findChildViewById(rootView, id);
      if (resources == null) {
        break missingId;
      }

      id = R.id.service;
      AppTextView4 service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      // Built only when every lookup succeeded; the cast requires the root to be an
      // AppConstraintLayout.
      return new ComponentRentDetailsListItemCanvasBinding((AppConstraintLayout) rootView,
          actionRemove, date, length, price, resources, service);
    }
    // Runs only after a break, turning the stored id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

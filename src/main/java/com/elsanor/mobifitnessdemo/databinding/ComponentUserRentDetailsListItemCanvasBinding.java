/*
 * Wraps the rent details list item layout in one object, so callers reach the remove icon and five
 * text views through typed fields instead of repeated id lookups. Both inflate overloads create
 * the layout and pass it to bind. bind can also take a root that was already inflated. bind
 * resolves each child once, and the instance then only holds the references. If the layout lacks
 * any of the six ids, bind throws rather than return a partly filled object.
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

public final class ComponentUserRentDetailsListItemCanvasBinding implements ViewBinding {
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

  @NonNull
  public final AppTextView4 resources;

  @NonNull
  public final AppTextView4 service;

  private ComponentUserRentDetailsListItemCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView actionRemove, @NonNull AppTextView4 date, @NonNull AppTextView4 length,
      @NonNull AppTextView4 price, @NonNull AppTextView4 resources, @NonNull AppTextView4 service) {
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
  public static ComponentUserRentDetailsListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params from, and the view
    // comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUserRentDetailsListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is
    // always false here and done by hand below, so the view is added at most once.
    View root = inflater.inflate(R.layout.component_user_rent_details_list_item_canvas, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUserRentDetailsListItemCanvasBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The normal path returns from inside this labeled block, so the code after it runs only after
    // a break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.action_remove;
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

      // The root is cast only after all six children are found, so an absent child is reported
      // before a wrong root type could raise ClassCastException.
      return new ComponentUserRentDetailsListItemCanvasBinding((AppConstraintLayout) rootView,
          actionRemove, date, length, price, resources, service);
    }
    // Turns the failing id into its full resource name, so the message names the view. For
    // example, if only the price view is absent, the message ends in
    // com.elsanor.mobifitnessdemo:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

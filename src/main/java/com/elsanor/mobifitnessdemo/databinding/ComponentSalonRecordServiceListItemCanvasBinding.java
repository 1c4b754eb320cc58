/*
 * Binds the service list item layout, exposing a checkable icon, an info icon and two text views
 * for name and price. The inflate overloads create the layout and pass its root to bind. bind
 * resolves the four children in declaration order and stops at the first one that is absent. A
 * finished binding holds only final references, so one instance points at the same views for its
 * whole lifetime.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonRecordServiceListItemCanvasBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as AppConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconCheckableView salonRecordServiceItemCheckBox;

  @NonNull
  public final AppIconView salonRecordServiceItemInfoView;

  @NonNull
  public final AppTextView4 salonRecordServiceItemNameView;

  @NonNull
  public final AppTextView4 salonRecordServiceItemPriceView;

  private ComponentSalonRecordServiceListItemCanvasBinding(
      @NonNull AppConstraintLayout rootView,
      @NonNull AppIconCheckableView salonRecordServiceItemCheckBox,
      @NonNull AppIconView salonRecordServiceItemInfoView,
      @NonNull AppTextView4 salonRecordServiceItemNameView,
      @NonNull AppTextView4 salonRecordServiceItemPriceView) {
    this.rootView = rootView;
    this.salonRecordServiceItemCheckBox = salonRecordServiceItemCheckBox;
    this.salonRecordServiceItemInfoView = salonRecordServiceItemInfoView;
    this.salonRecordServiceItemNameView = salonRecordServiceItemNameView;
    this.salonRecordServiceItemPriceView = salonRecordServiceItemPriceView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is built without parent layout
   * parameters and is not attached.
   */
  @NonNull
  public static ComponentSalonRecordServiceListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the returned root is the layout's own
   * view rather than the parent. addView then attaches it, which needs a non-null parent.
   */
  @NonNull
  public static ComponentSalonRecordServiceListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_salon_record_service_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run checkbox, info, name, price, and once one view is missing none of the later ones
   * are searched.
   */
  @NonNull
  public static ComponentSalonRecordServiceListItemCanvasBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.salonRecordServiceItemCheckBox;
      AppIconCheckableView salonRecordServiceItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceItemCheckBox == null) {
        break missingId;
      }

      id = R.id.salonRecordServiceItemInfoView;
      AppIconView salonRecordServiceItemInfoView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceItemInfoView == null) {
        break missingId;
      }

      id = R.id.salonRecordServiceItemNameView;
      AppTextView4 salonRecordServiceItemNameView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceItemNameView == null) {
        break missingId;
      }

      id = R.id.salonRecordServiceItemPriceView;
      AppTextView4 salonRecordServiceItemPriceView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceItemPriceView == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a root of another type fails here
      // with ClassCastException rather than through the missing-id path.
      return new ComponentSalonRecordServiceListItemCanvasBinding((AppConstraintLayout) rootView,
          salonRecordServiceItemCheckBox, salonRecordServiceItemInfoView,
          salonRecordServiceItemNameView, salonRecordServiceItemPriceView);
    }
    // For example, if only the price view is absent, id was last set to
    // salonRecordServiceItemPriceView, and its package-qualified resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

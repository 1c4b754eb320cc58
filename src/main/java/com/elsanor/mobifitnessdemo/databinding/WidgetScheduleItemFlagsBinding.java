/*
 * Binds the schedule-item flags layout: a LinearLayout root holding four icon views for currency,
 * flame, free and phone. Inflation and wrapping both end in bind. bind finds each icon by id in a
 * fixed order and throws a NullPointerException naming the first absent id. The root is cast only
 * after all four icons are found.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;

public final class WidgetScheduleItemFlagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppIconView iconCurrencyView;

  @NonNull
  public final AppIconView iconFlameView;

  @NonNull
  public final AppIconView iconFreeView;

  @NonNull
  public final AppIconView iconPhoneView;

  private WidgetScheduleItemFlagsBinding(@NonNull LinearLayout rootView,
      @NonNull AppIconView iconCurrencyView, @NonNull AppIconView iconFlameView,
      @NonNull AppIconView iconFreeView, @NonNull AppIconView iconPhoneView) {
    this.rootView = rootView;
    this.iconCurrencyView = iconCurrencyView;
    this.iconFlameView = iconFlameView;
    this.iconFreeView = iconFreeView;
    this.iconPhoneView = iconPhoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetScheduleItemFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetScheduleItemFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the caller receives a detached root and must add it; when
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.widget_schedule_item_flags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetScheduleItemFlagsBinding bind(@NonNull View rootView) {
    int id;
    // All four icons are required. The lookups run in the order currency, flame, free, phone, so
    // if both flame and phone are absent, the error reports flame.
    missingId: {
      id = R.id.iconCurrencyView;
      AppIconView iconCurrencyView = ViewBindings.findChildViewById(rootView, id);
      if (iconCurrencyView == null) {
        break missingId;
      }

      id = R.id.iconFlameView;
      AppIconView iconFlameView = ViewBindings.findChildViewById(rootView, id);
      if (iconFlameView == null) {
        break missingId;
      }

      id = R.id.iconFreeView;
      AppIconView iconFreeView = ViewBindings.findChildViewById(rootView, id);
      if (iconFreeView == null) {
        break missingId;
      }

      id = R.id.iconPhoneView;
      AppIconView iconPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (iconPhoneView == null) {
        break missingId;
      }

      // The root cast comes last here, unlike the toolbar bindings. A layout with all icons
      // present but a root that is not a LinearLayout therefore throws ClassCastException at this
      // point.
      return new WidgetScheduleItemFlagsBinding((LinearLayout) rootView, iconCurrencyView,
          iconFlameView, iconFreeView, iconPhoneView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

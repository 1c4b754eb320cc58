/*
 * Binds the upcoming history item layout to its date text view and its delete and reschedule
 * buttons, all under a LinearLayout root. inflate builds the tree from that layout and hands the
 * root to bind, which finds the three children in order. bind fails with a NullPointerException
 * naming the first absent id. Both buttons share the AppMaterialButton type, so a layout that
 * swapped their ids would still bind without error.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonRecordHistoryItemUpcomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView4 salonOrderDateView;

  @NonNull
  public final AppMaterialButton salonOrderDeleteButton;

  @NonNull
  public final AppMaterialButton salonOrderRescheduleButton;

  /**
   * Private; reached only from bind after all three lookups succeeded.
   */
  private ComponentSalonRecordHistoryItemUpcomingBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextView4 salonOrderDateView,
      @NonNull AppMaterialButton salonOrderDeleteButton,
      @NonNull AppMaterialButton salonOrderRescheduleButton) {
    this.rootView = rootView;
    this.salonOrderDateView = salonOrderDateView;
    this.salonOrderDeleteButton = salonOrderDeleteButton;
    this.salonOrderRescheduleButton = salonOrderRescheduleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemUpcomingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemUpcomingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root because attach is false; attaching then follows the flag,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.component_salon_record_history_item_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemUpcomingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The date view is checked before either button, so it is the one reported if everything is
    // missing.
    missingId: {
      id = R.id.salonOrderDateView;
      AppTextView4 salonOrderDateView = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderDateView == null) {
        break missingId;
      }

      id = R.id.salonOrderDeleteButton;
      AppMaterialButton salonOrderDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderDeleteButton == null) {
        break missingId;
      }

      id = R.id.salonOrderRescheduleButton;
      AppMaterialButton salonOrderRescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderRescheduleButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ComponentSalonRecordHistoryItemUpcomingBinding((LinearLayout) rootView,
          salonOrderDateView, salonOrderDeleteButton, salonOrderRescheduleButton);
    }
    // Converts the id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the past history item layout, whose root is a LinearLayout, to its date text view and
 * visit-again button. inflate creates the tree and defers to bind, which finds both children under
 * the root. bind throws a NullPointerException naming the first missing id, and otherwise returns
 * an instance whose public fields hold the two children.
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

public final class ComponentSalonRecordHistoryItemPastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTextView4 salonOrderDateView;

  @NonNull
  public final AppMaterialButton salonOrderVisitAgainButton;

  /**
   * Only reached from bind once both children were found, so the fields are never null.
   */
  private ComponentSalonRecordHistoryItemPastBinding(@NonNull LinearLayout rootView,
      @NonNull AppTextView4 salonOrderDateView,
      @NonNull AppMaterialButton salonOrderVisitAgainButton) {
    this.rootView = rootView;
    this.salonOrderDateView = salonOrderDateView;
    this.salonOrderVisitAgainButton = salonOrderVisitAgainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemPastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns this layout's root; attaching, if asked, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_salon_record_history_item_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemPastBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The date view is checked first, so if both children are missing the message names the date
    // view's id.
    missingId: {
      id = R.id.salonOrderDateView;
      AppTextView4 salonOrderDateView = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderDateView == null) {
        break missingId;
      }

      id = R.id.salonOrderVisitAgainButton;
      AppMaterialButton salonOrderVisitAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderVisitAgainButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ComponentSalonRecordHistoryItemPastBinding((LinearLayout) rootView,
          salonOrderDateView, salonOrderVisitAgainButton);
    }
    // Turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the past canvas item layout, which has no children bound by id, so the binding holds only
 * its LinearLayout root. inflate builds the tree from that layout, and bind only checks and casts
 * the root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;

public final class ComponentSalonRecordHistoryItemPastCanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComponentSalonRecordHistoryItemPastCanvasBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemPastCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemPastCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, and a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.component_salon_record_history_item_past_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemPastCanvasBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new ComponentSalonRecordHistoryItemPastCanvasBinding((LinearLayout) rootView);
  }
}

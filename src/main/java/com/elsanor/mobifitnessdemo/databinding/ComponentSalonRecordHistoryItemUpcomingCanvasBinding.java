/*
 * Wraps the upcoming canvas item layout as a binding with only its LinearLayout root and no
 * id-bound children. inflate builds the tree, and bind checks the root for null and casts it.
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

public final class ComponentSalonRecordHistoryItemUpcomingCanvasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComponentSalonRecordHistoryItemUpcomingCanvasBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemUpcomingCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemUpcomingCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value on this layout's root; a true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_salon_record_history_item_upcoming_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemUpcomingCanvasBinding bind(@NonNull View rootView) {
    // Fails early with the message rootView on null input, even though the parameter is annotated
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout throws ClassCastException.
    return new ComponentSalonRecordHistoryItemUpcomingCanvasBinding((LinearLayout) rootView);
  }
}

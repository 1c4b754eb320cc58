/*
 * Wraps the upcoming cards item layout, whose root is an AppMaterialCardView with no children
 * bound by id. inflate builds the tree from that layout and passes it to bind, which only rejects
 * null and casts.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;

public final class ComponentSalonRecordHistoryItemUpcomingCardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  /**
   * Private; instances come only from bind, after its null check and cast.
   */
  private ComponentSalonRecordHistoryItemUpcomingCardsBinding(
      @NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemUpcomingCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemUpcomingCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card itself since attach is false; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.component_salon_record_history_item_upcoming_cards, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemUpcomingCardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppMaterialCardView.
    return new ComponentSalonRecordHistoryItemUpcomingCardsBinding((AppMaterialCardView) rootView);
  }
}

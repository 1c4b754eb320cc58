/*
 * Wraps the past cards item layout, whose root is an AppMaterialCardView and which exposes no
 * children by id. inflate builds the tree from that layout; bind only rejects a null root and
 * casts it.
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

public final class ComponentSalonRecordHistoryItemPastCardsBinding implements ViewBinding {
  @NonNull
  private final AppMaterialCardView rootView;

  private ComponentSalonRecordHistoryItemPastCardsBinding(@NonNull AppMaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppMaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemPastCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the card comes back detached and its layout_ attributes
    // are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemPastCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the card itself; adding it to the parent is
    // left to the check below.
    View root = inflater.inflate(R.layout.component_salon_record_history_item_past_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordHistoryItemPastCardsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than AppMaterialCardView throws ClassCastException.
    return new ComponentSalonRecordHistoryItemPastCardsBinding((AppMaterialCardView) rootView);
  }
}

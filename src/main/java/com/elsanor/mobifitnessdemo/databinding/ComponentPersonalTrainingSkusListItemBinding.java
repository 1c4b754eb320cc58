/*
 * Wraps one inflated list-item layout and holds typed references to its divider, info icon, price
 * text and title text, so callers skip repeated view lookups. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind. Both paths end
 * in bind, which resolves each child by id and only then builds the holder, so every public field
 * is set once and is never null. The root must be a ConstraintLayout, because bind casts it before
 * getRoot can hand it back.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPersonalTrainingSkusListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppDivider personalTrainingSkusListItemDivider;

  @NonNull
  public final AppIconView personalTrainingSkusListItemInfo;

  @NonNull
  public final AppTextView4 personalTrainingSkusListItemPrice;

  @NonNull
  public final AppTextView4 personalTrainingSkusListItemTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ComponentPersonalTrainingSkusListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppDivider personalTrainingSkusListItemDivider,
      @NonNull AppIconView personalTrainingSkusListItemInfo,
      @NonNull AppTextView4 personalTrainingSkusListItemPrice,
      @NonNull AppTextView4 personalTrainingSkusListItemTitle) {
    this.rootView = rootView;
    this.personalTrainingSkusListItemDivider = personalTrainingSkusListItemDivider;
    this.personalTrainingSkusListItemInfo = personalTrainingSkusListItemInfo;
    this.personalTrainingSkusListItemPrice = personalTrainingSkusListItemPrice;
    this.personalTrainingSkusListItemTitle = personalTrainingSkusListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonalTrainingSkusListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingSkusListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while still returning the item's own root rather than parent itself.
    View root = inflater.inflate(R.layout.component_personal_training_skus_list_item, parent, false);
    if (attachToParent) {
      // Attaching happens here, before bind, so the view is already in parent when the holder is
      // created.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingSkusListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.personalTrainingSkusListItemDivider;
      AppDivider personalTrainingSkusListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSkusListItemDivider == null) {
        break missingId;
      }

      id = R.id.personalTrainingSkusListItemInfo;
      AppIconView personalTrainingSkusListItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSkusListItemInfo == null) {
        break missingId;
      }

      id = R.id.personalTrainingSkusListItemPrice;
      AppTextView4 personalTrainingSkusListItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSkusListItemPrice == null) {
        break missingId;
      }

      id = R.id.personalTrainingSkusListItemTitle;
      AppTextView4 personalTrainingSkusListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSkusListItemTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root of any other type than
      // ConstraintLayout throws ClassCastException here.
      return new ComponentPersonalTrainingSkusListItemBinding((ConstraintLayout) rootView,
          personalTrainingSkusListItemDivider, personalTrainingSkusListItemInfo,
          personalTrainingSkusListItemPrice, personalTrainingSkusListItemTitle);
    }
    // id still holds the value from the lookup that failed, so a layout lacking only the price
    // view reports the resource name of personalTrainingSkusListItemPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

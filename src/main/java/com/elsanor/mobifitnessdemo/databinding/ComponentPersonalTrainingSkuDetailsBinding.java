/*
 * Gives typed access to five views of the component_personal_training_sku_details layout, four
 * AppTextView4 and AppMaterialButton views plus the AppLinearLayout holding the description,
 * beside an AppConstraintLayout root. Both inflate overloads create the tree from that layout and
 * pass its root to bind. bind resolves all five views by id and builds the instance through the
 * private constructor, or throws naming the first id it could not find.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPersonalTrainingSkuDetailsBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to AppConstraintLayout there.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 personalTrainingSkuDescription;

  /**
   * Unlike the same-named field in ComponentPersonalTrainingSkuDetailsCardsBinding, this one is an
   * AppLinearLayout, so a layout with another view type under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppLinearLayout personalTrainingSkuDescriptionContainer;

  @NonNull
  public final AppTextView4 personalTrainingSkuPrice;

  @NonNull
  public final AppMaterialButton personalTrainingSkuSelect;

  @NonNull
  public final AppTextView4 personalTrainingSkuTitle;

  private ComponentPersonalTrainingSkuDetailsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 personalTrainingSkuDescription,
      @NonNull AppLinearLayout personalTrainingSkuDescriptionContainer,
      @NonNull AppTextView4 personalTrainingSkuPrice,
      @NonNull AppMaterialButton personalTrainingSkuSelect,
      @NonNull AppTextView4 personalTrainingSkuTitle) {
    this.rootView = rootView;
    this.personalTrainingSkuDescription = personalTrainingSkuDescription;
    this.personalTrainingSkuDescriptionContainer = personalTrainingSkuDescriptionContainer;
    this.personalTrainingSkuPrice = personalTrainingSkuPrice;
    this.personalTrainingSkuSelect = personalTrainingSkuSelect;
    this.personalTrainingSkuTitle = personalTrainingSkuTitle;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonalTrainingSkuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingSkuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only contributes layout params. addView does the
    // attach, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.component_personal_training_sku_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingSkuDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup so that, on a break, id names the missing view; the
    // checks run in field order and stop at the first absent one.
    missingId: {
      id = R.id.personalTrainingSkuDescription;
      AppTextView4 personalTrainingSkuDescription = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSkuDescription == null) {
        break missingId;
      }

      id = R.id.personalTrainingSkuDescriptionContainer;
      AppLinearLayout personalTrainingSkuDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSkuDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.personalTrainingSkuPrice;
      AppTextView4 personalTrainingSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSkuPrice == null) {
        break missingId;
      }

      id = R.id.personalTrainingSkuSelect;
      AppMaterialButton personalTrainingSkuSelect = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSkuSelect == null) {
        break missingId;
      }

      id = R.id.personalTrainingSkuTitle;
      AppTextView4 personalTrainingSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSkuTitle == null) {
        break missingId;
      }

      return new ComponentPersonalTrainingSkuDetailsBinding((AppConstraintLayout) rootView,
          personalTrainingSkuDescription, personalTrainingSkuDescriptionContainer,
          personalTrainingSkuPrice, personalTrainingSkuSelect, personalTrainingSkuTitle);
    }
    // Example: if personalTrainingSkuPrice is missing, the two description lookups pass, id holds
    // R.id.personalTrainingSkuPrice, and the exception text ends with its package:id/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to five views of the component_personal_training_sku_details_cards layout,
 * including an AppMaterialCardView holding the description, beside an AppConstraintLayout root.
 * Both inflate overloads create the tree from that layout and pass its root to bind. bind resolves
 * all five views by id and builds the instance through the private constructor, or throws naming
 * the first id it could not find. References are final and set only in that constructor.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPersonalTrainingSkuDetailsCardsBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to AppConstraintLayout there; a different root type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 personalTrainingSkuDescription;

  /**
   * Typed as AppMaterialCardView, where ComponentPersonalTrainingSkuDetailsBinding types the same
   * id as AppLinearLayout. bind throws ClassCastException if the view found under it has another
   * type.
   */
  @NonNull
  public final AppMaterialCardView personalTrainingSkuDescriptionContainer;

  @NonNull
  public final AppTextView4 personalTrainingSkuPrice;

  @NonNull
  public final AppMaterialButton personalTrainingSkuSelect;

  @NonNull
  public final AppTextView4 personalTrainingSkuTitle;

  private ComponentPersonalTrainingSkuDetailsCardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 personalTrainingSkuDescription,
      @NonNull AppMaterialCardView personalTrainingSkuDescriptionContainer,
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
  public static ComponentPersonalTrainingSkuDetailsCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached until the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingSkuDetailsCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so parent only supplies layout params. addView
    // below does it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_personal_training_sku_details_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingSkuDetailsCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that a break leaves it naming the missing view; lookups run
    // in this order and the first absent one ends the search.
    missingId: {
      id = R.id.personalTrainingSkuDescription;
      AppTextView4 personalTrainingSkuDescription = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSkuDescription == null) {
        break missingId;
      }

      id = R.id.personalTrainingSkuDescriptionContainer;
      AppMaterialCardView personalTrainingSkuDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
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

      // Last check; passing it means all five views exist, and only the root cast remains as a way
      // for bind to fail.
      id = R.id.personalTrainingSkuTitle;
      AppTextView4 personalTrainingSkuTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSkuTitle == null) {
        break missingId;
      }

      return new ComponentPersonalTrainingSkuDetailsCardsBinding((AppConstraintLayout) rootView,
          personalTrainingSkuDescription, personalTrainingSkuDescriptionContainer,
          personalTrainingSkuPrice, personalTrainingSkuSelect, personalTrainingSkuTitle);
    }
    // Example: with personalTrainingSkuSelect missing, the three earlier lookups pass, id holds
    // R.id.personalTrainingSkuSelect, and the message ends with its package:id/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

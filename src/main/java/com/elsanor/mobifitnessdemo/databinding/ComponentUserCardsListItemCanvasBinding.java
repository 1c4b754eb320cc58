/*
 * Wraps layout component_user_cards_list_item_canvas, giving typed access to five child views:
 * card_number and card_owner_name text views, an icon, a title and the titleContainer linear
 * layout. Both inflate overloads end in bind, which looks the views up one by one and builds the
 * object only when all five exist, otherwise throwing a NullPointerException with the resource
 * name of the first missing id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentUserCardsListItemCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 cardNumber;

  @NonNull
  public final AppTextView4 cardOwnerName;

  @NonNull
  public final AppIconView icon;

  @NonNull
  public final AppTextView4 title;

  @NonNull
  public final AppLinearLayout titleContainer;

  /**
   * Called only by bind, with every view already checked for null.
   */
  private ComponentUserCardsListItemCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 cardNumber, @NonNull AppTextView4 cardOwnerName,
      @NonNull AppIconView icon, @NonNull AppTextView4 title,
      @NonNull AppLinearLayout titleContainer) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cardOwnerName = cardOwnerName;
    this.icon = icon;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUserCardsListItemCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUserCardsListItemCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind always gets the item's own root; a parent
    // given without attach still shapes that root's layout params.
    View root = inflater.inflate(R.layout.component_user_cards_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUserCardsListItemCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookup order card_number, card_owner_name, icon, title, titleContainer decides which
      // id is reported: with icon and title both missing, id stays R.id.icon.
      id = R.id.card_number;
      AppTextView4 cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_owner_name;
      AppTextView4 cardOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (cardOwnerName == null) {
        break missingId;
      }

      id = R.id.icon;
      AppIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // title and titleContainer are separate lookups, and each searches the whole tree under
      // rootView, so binding succeeds whether or not title sits inside titleContainer.
      id = R.id.title;
      AppTextView4 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      AppLinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new ComponentUserCardsListItemCanvasBinding((AppConstraintLayout) rootView, cardNumber,
          cardOwnerName, icon, title, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the SKU details canvas: a constraint-layout root that holds two text views directly and
 * six sections, each bound through its own binding class. bind walks the ids in a fixed order. For
 * each section it first finds the container view under the root, then hands that view to the
 * section's bind, which checks the section's own children. A missing top-level view is reported
 * here with the container's id. A missing view inside a section is thrown by that section's bind
 * with the inner id, so the message names the innermost missing view. Both inflate overloads end
 * in this bind.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentShoppingSkuDetails1CanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Holds the buttons block's binding rather than its view; the block's root view is reached
   * through buttonsContainer.getRoot().
   */
  @NonNull
  public final ComponentShoppingSkuDetails1ButtonsBlockBinding buttonsContainer;

  @NonNull
  public final ComponentShoppingSkuDetailsDescriptionBinding descriptionContainer;

  @NonNull
  public final AppTextView4 feeEntranceDescription;

  @NonNull
  public final ComponentShoppingSkuDetails1HeaderBinding headerContainer;

  @NonNull
  public final ComponentShoppingSkuDetailsPicturesBinding picturesContainer;

  @NonNull
  public final ComponentShoppingSkuDetailsRelationsBinding relationContainer;

  @NonNull
  public final ComponentShoppingSkuDetailsRestrictionBinding restrictionContainer;

  @NonNull
  public final ComponentShoppingSkuDetails1RulesBlockBinding rulesContainer;

  @NonNull
  public final AppTextView4 topNotificationMessage;

  private ComponentShoppingSkuDetails1CanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull ComponentShoppingSkuDetails1ButtonsBlockBinding buttonsContainer,
      @NonNull ComponentShoppingSkuDetailsDescriptionBinding descriptionContainer,
      @NonNull AppTextView4 feeEntranceDescription,
      @NonNull ComponentShoppingSkuDetails1HeaderBinding headerContainer,
      @NonNull ComponentShoppingSkuDetailsPicturesBinding picturesContainer,
      @NonNull ComponentShoppingSkuDetailsRelationsBinding relationContainer,
      @NonNull ComponentShoppingSkuDetailsRestrictionBinding restrictionContainer,
      @NonNull ComponentShoppingSkuDetails1RulesBlockBinding rulesContainer,
      @NonNull AppTextView4 topNotificationMessage) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.descriptionContainer = descriptionContainer;
    this.feeEntranceDescription = feeEntranceDescription;
    this.headerContainer = headerContainer;
    this.picturesContainer = picturesContainer;
    this.relationContainer = relationContainer;
    this.restrictionContainer = restrictionContainer;
    this.rulesContainer = rulesContainer;
    this.topNotificationMessage = topNotificationMessage;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingSkuDetails1CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingSkuDetails1CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_shopping_sku_details_1_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingSkuDetails1CanvasBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.buttons_container;
      // Sections are looked up as plain View, so this step only checks that the id exists; the
      // type check is left to the nested bind's cast.
      View buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      // The nested bind runs before the next id is tried. A missing child inside the buttons block
      // is therefore reported before a later top-level id such as description_container is even
      // checked. Its exception leaves this method directly, not through the missingId label.
      ComponentShoppingSkuDetails1ButtonsBlockBinding binding_buttonsContainer = ComponentShoppingSkuDetails1ButtonsBlockBinding.bind(buttonsContainer);

      id = R.id.description_container;
      View descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }
      ComponentShoppingSkuDetailsDescriptionBinding binding_descriptionContainer = ComponentShoppingSkuDetailsDescriptionBinding.bind(descriptionContainer);

      // The two text views sit directly under the root, so they are bound as views and not through
      // a nested binding.
      id = R.id.fee_entrance_description;
      AppTextView4 feeEntranceDescription = ViewBindings.findChildViewById(rootView, id);
      if (feeEntranceDescription == null) {
        break missingId;
      }

      id = R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      ComponentShoppingSkuDetails1HeaderBinding binding_headerContainer = ComponentShoppingSkuDetails1HeaderBinding.bind(headerContainer);

      id = R.id.pictures_container;
      View picturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (picturesContainer == null) {
        break missingId;
      }
      ComponentShoppingSkuDetailsPicturesBinding binding_picturesContainer = ComponentShoppingSkuDetailsPicturesBinding.bind(picturesContainer);

      id = R.id.relation_container;
      View relationContainer = ViewBindings.findChildViewById(rootView, id);
      if (relationContainer == null) {
        break missingId;
      }
      ComponentShoppingSkuDetailsRelationsBinding binding_relationContainer = ComponentShoppingSkuDetailsRelationsBinding.bind(relationContainer);

      id = R.id.restriction_container;
      View restrictionContainer = ViewBindings.findChildViewById(rootView, id);
      if (restrictionContainer == null) {
        break missingId;
      }
      ComponentShoppingSkuDetailsRestrictionBinding binding_restrictionContainer = ComponentShoppingSkuDetailsRestrictionBinding.bind(restrictionContainer);

      id = R.id.rules_container;
      View rulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rulesContainer == null) {
        break missingId;
      }
      ComponentShoppingSkuDetails1RulesBlockBinding binding_rulesContainer = ComponentShoppingSkuDetails1RulesBlockBinding.bind(rulesContainer);

      id = R.id.top_notification_message;
      AppTextView4 topNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (topNotificationMessage == null) {
        break missingId;
      }

      // Each section field receives its binding object, not the container view. The root must be
      // an AppConstraintLayout, or the cast throws.
      return new ComponentShoppingSkuDetails1CanvasBinding((AppConstraintLayout) rootView,
          binding_buttonsContainer, binding_descriptionContainer, feeEntranceDescription,
          binding_headerContainer, binding_picturesContainer, binding_relationContainer,
          binding_restrictionContainer, binding_rulesContainer, topNotificationMessage);
    }
    // id here is always a top-level id, because a failure inside a section throws from the nested
    // bind and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to fifteen views of the component_buy_service_modifier_canvas layout under an
 * AppConstraintLayout root. inflate builds the view tree and passes its root to bind; bind can
 * also be called on a tree that already contains this layout. bind resolves each id in a fixed
 * order and either returns a holder with every field set or stops at the first absent id and
 * throws, so no public field is ever null.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentBuyServiceModifierCanvasBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton actionCommit;

  /**
   * Typed as a plain ConstraintLayout, so the view under editor_container must be a
   * ConstraintLayout or subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout editorContainer;

  @NonNull
  public final AppConstraintLayout headerContainer;

  /**
   * Typed as a LinearLayout, so the view under hint_container must be a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  public final LinearLayout hintContainer;

  @NonNull
  public final AppFrameLayout hintHeader;

  @NonNull
  public final AppTextView4 hintMessage;

  @NonNull
  public final AppTextView4 modifierTitle;

  @NonNull
  public final AppTextView4 priceSummaryTitle;

  @NonNull
  public final AppTextView4 priceSummaryValue;

  @NonNull
  public final AppIconView quantityActionMinus;

  @NonNull
  public final AppIconView quantityActionPlus;

  @NonNull
  public final AppTextView4 quantityEditorTitle;

  @NonNull
  public final AppTextView4 quantityEditorValue;

  @NonNull
  public final AppTextView4 sectionHeaderTitle;

  @NonNull
  public final AppTextView4 topNotificationMessage;

  /**
   * Private, so an instance exists only after bind has found all fifteen views.
   */
  private ComponentBuyServiceModifierCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton actionCommit, @NonNull ConstraintLayout editorContainer,
      @NonNull AppConstraintLayout headerContainer, @NonNull LinearLayout hintContainer,
      @NonNull AppFrameLayout hintHeader, @NonNull AppTextView4 hintMessage,
      @NonNull AppTextView4 modifierTitle, @NonNull AppTextView4 priceSummaryTitle,
      @NonNull AppTextView4 priceSummaryValue, @NonNull AppIconView quantityActionMinus,
      @NonNull AppIconView quantityActionPlus, @NonNull AppTextView4 quantityEditorTitle,
      @NonNull AppTextView4 quantityEditorValue, @NonNull AppTextView4 sectionHeaderTitle,
      @NonNull AppTextView4 topNotificationMessage) {
    this.rootView = rootView;
    this.actionCommit = actionCommit;
    this.editorContainer = editorContainer;
    this.headerContainer = headerContainer;
    this.hintContainer = hintContainer;
    this.hintHeader = hintHeader;
    this.hintMessage = hintMessage;
    this.modifierTitle = modifierTitle;
    this.priceSummaryTitle = priceSummaryTitle;
    this.priceSummaryValue = priceSummaryValue;
    this.quantityActionMinus = quantityActionMinus;
    this.quantityActionPlus = quantityActionPlus;
    this.quantityEditorTitle = quantityEditorTitle;
    this.quantityEditorValue = quantityEditorValue;
    this.sectionHeaderTitle = sectionHeaderTitle;
    this.topNotificationMessage = topNotificationMessage;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBuyServiceModifierCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBuyServiceModifierCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this step; attaching happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_buy_service_modifier_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBuyServiceModifierCanvasBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can report the exact id that was not found.
    int id;
    // Any break leaves this labelled block before the return and runs the error path that follows
    // it.
    missingId: {
      id = R.id.action_commit;
      // findChildViewById searches beneath rootView and yields null when no view has this id; a
      // view of a different class makes the typed assignment throw ClassCastException instead.
      AppMaterialButton actionCommit = ViewBindings.findChildViewById(rootView, id);
      if (actionCommit == null) {
        break missingId;
      }

      id = R.id.editor_container;
      ConstraintLayout editorContainer = ViewBindings.findChildViewById(rootView, id);
      if (editorContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      AppConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.hint_container;
      LinearLayout hintContainer = ViewBindings.findChildViewById(rootView, id);
      if (hintContainer == null) {
        break missingId;
      }

      id = R.id.hint_header;
      AppFrameLayout hintHeader = ViewBindings.findChildViewById(rootView, id);
      if (hintHeader == null) {
        break missingId;
      }

      id = R.id.hint_message;
      AppTextView4 hintMessage = ViewBindings.findChildViewById(rootView, id);
      if (hintMessage == null) {
        break missingId;
      }

      id = R.id.modifier_title;
      AppTextView4 modifierTitle = ViewBindings.findChildViewById(rootView, id);
      if (modifierTitle == null) {
        break missingId;
      }

      id = R.id.price_summary_title;
      AppTextView4 priceSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryTitle == null) {
        break missingId;
      }

      id = R.id.price_summary_value;
      AppTextView4 priceSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryValue == null) {
        break missingId;
      }

      id = R.id.quantity_action_minus;
      AppIconView quantityActionMinus = ViewBindings.findChildViewById(rootView, id);
      if (quantityActionMinus == null) {
        break missingId;
      }

      id = R.id.quantity_action_plus;
      AppIconView quantityActionPlus = ViewBindings.findChildViewById(rootView, id);
      if (quantityActionPlus == null) {
        break missingId;
      }

      id = R.id.quantity_editor_title;
      AppTextView4 quantityEditorTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantityEditorTitle == null) {
        break missingId;
      }

      id = R.id.quantity_editor_value;
      AppTextView4 quantityEditorValue = ViewBindings.findChildViewById(rootView, id);
      if (quantityEditorValue == null) {
        break missingId;
      }

      id = R.id.section_header_title;
      AppTextView4 sectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderTitle == null) {
        break missingId;
      }

      id = R.id.top_notification_message;
      AppTextView4 topNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (topNotificationMessage == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups succeeded; a root that is not an AppConstraintLayout
      // fails this cast.
      return new ComponentBuyServiceModifierCanvasBinding((AppConstraintLayout) rootView,
          actionCommit, editorContainer, headerContainer, hintContainer, hintHeader, hintMessage,
          modifierTitle, priceSummaryTitle, priceSummaryValue, quantityActionMinus,
          quantityActionPlus, quantityEditorTitle, quantityEditorValue, sectionHeaderTitle,
          topNotificationMessage);
    }
    // For example, if hint_header is missing, the first four lookups succeed, id holds
    // R.id.hint_header, the ten later ids are never checked, and the message names hint_header by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

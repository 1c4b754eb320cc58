/*
 * Binds the component_feedback_cards layout: a send button and a title card found by id, plus the
 * root AppConstraintLayout, which is exposed twice. Lookups run in a fixed order and stop at the
 * first absent id, so when both are missing the error names feedbackSendButton. Like the other
 * holders, it keeps only references and does no work on the views.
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

public final class ComponentFeedbackCardsBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton feedbackSendButton;

  @NonNull
  public final AppMaterialCardView feedbackTitleLayout;

  /**
   * Same object as the root returned by getRoot, so changes through either reference affect one
   * view.
   */
  @NonNull
  public final AppConstraintLayout shadowViewContainer;

  private ComponentFeedbackCardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton feedbackSendButton,
      @NonNull AppMaterialCardView feedbackTitleLayout,
      @NonNull AppConstraintLayout shadowViewContainer) {
    this.rootView = rootView;
    this.feedbackSendButton = feedbackSendButton;
    this.feedbackTitleLayout = feedbackTitleLayout;
    this.shadowViewContainer = shadowViewContainer;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFeedbackCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFeedbackCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_feedback_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFeedbackCardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Shares its id with the button in the feedback canvas layout; the two lookups stay separate
      // because each search is limited to its own rootView.
      id = R.id.feedbackSendButton;
      AppMaterialButton feedbackSendButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSendButton == null) {
        break missingId;
      }

      id = R.id.feedbackTitleLayout;
      AppMaterialCardView feedbackTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitleLayout == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, so it cannot be missing, and the cast
      // fails only if the root is not an AppConstraintLayout.
      AppConstraintLayout shadowViewContainer = (AppConstraintLayout) rootView;

      return new ComponentFeedbackCardsBinding((AppConstraintLayout) rootView, feedbackSendButton,
          feedbackTitleLayout, shadowViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the component_feedback_form layout under an AppConstraintLayout root. The form has a theme
 * spinner, email, phone and message fields, a file-attach row and a rules-acceptance row. bind
 * finds ten child views by id, in alphabetical order of their names. It builds the holder only
 * when all ten are present and otherwise throws for the first missing id. inflate inflates the
 * layout and routes the new root through bind, so both entry points share the same checks.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSpinner4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentFeedbackFormBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconCheckableView feedbackAcceptRulesCheckbox;

  /**
   * A ConstraintLayout Group, a View that toggles the visibility of the views it references; it is
   * found by id like any other child.
   */
  @NonNull
  public final Group feedbackAcceptRulesContainer;

  @NonNull
  public final AppIconView feedbackAttachFileIconView;

  @NonNull
  public final AppTextView4 feedbackAttachFileView;

  @NonNull
  public final AppIconView feedbackClearAttachedFileView;

  @NonNull
  public final AppMaterialEditText4 feedbackEmailField;

  @NonNull
  public final AppMaterialEditText4 feedbackMessageField;

  /**
   * Typed as AppPrefixedEditTextLayout, not as an edit text like the email and message fields.
   */
  @NonNull
  public final AppPrefixedEditTextLayout feedbackPhoneField;

  @NonNull
  public final AppTextView4 feedbackRulesLinkView;

  @NonNull
  public final AppSpinner4 feedbackThemeSpinner;

  /**
   * Private: holders come only from bind, which supplies every argument as a non-null view found
   * under rootView.
   */
  private ComponentFeedbackFormBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconCheckableView feedbackAcceptRulesCheckbox,
      @NonNull Group feedbackAcceptRulesContainer, @NonNull AppIconView feedbackAttachFileIconView,
      @NonNull AppTextView4 feedbackAttachFileView,
      @NonNull AppIconView feedbackClearAttachedFileView,
      @NonNull AppMaterialEditText4 feedbackEmailField,
      @NonNull AppMaterialEditText4 feedbackMessageField,
      @NonNull AppPrefixedEditTextLayout feedbackPhoneField,
      @NonNull AppTextView4 feedbackRulesLinkView, @NonNull AppSpinner4 feedbackThemeSpinner) {
    this.rootView = rootView;
    this.feedbackAcceptRulesCheckbox = feedbackAcceptRulesCheckbox;
    this.feedbackAcceptRulesContainer = feedbackAcceptRulesContainer;
    this.feedbackAttachFileIconView = feedbackAttachFileIconView;
    this.feedbackAttachFileView = feedbackAttachFileView;
    this.feedbackClearAttachedFileView = feedbackClearAttachedFileView;
    this.feedbackEmailField = feedbackEmailField;
    this.feedbackMessageField = feedbackMessageField;
    this.feedbackPhoneField = feedbackPhoneField;
    this.feedbackRulesLinkView = feedbackRulesLinkView;
    this.feedbackThemeSpinner = feedbackThemeSpinner;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when the caller asked to attach. The view is
    // added below instead, which still lets the inflater apply the parent's layout params.
    View root = inflater.inflate(R.layout.component_feedback_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Either way the new root goes through bind, so a layout that loses a required id fails here
    // at inflation time.
    return bind(root);
  }

  @NonNull
  public static ComponentFeedbackFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id that failed.
    // For example, if the email field is missing but everything before it is present, id equals
    // R.id.feedbackEmailField when control reaches the throw.
    missingId: {
      id = R.id.feedbackAcceptRulesCheckbox;
      AppIconCheckableView feedbackAcceptRulesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAcceptRulesCheckbox == null) {
        break missingId;
      }

      id = R.id.feedbackAcceptRulesContainer;
      // The Group is found even though it holds no children of its own, since it is itself a view
      // in the hierarchy.
      Group feedbackAcceptRulesContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAcceptRulesContainer == null) {
        break missingId;
      }

      id = R.id.feedbackAttachFileIconView;
      AppIconView feedbackAttachFileIconView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAttachFileIconView == null) {
        break missingId;
      }

      id = R.id.feedbackAttachFileView;
      AppTextView4 feedbackAttachFileView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAttachFileView == null) {
        break missingId;
      }

      id = R.id.feedbackClearAttachedFileView;
      AppIconView feedbackClearAttachedFileView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackClearAttachedFileView == null) {
        break missingId;
      }

      id = R.id.feedbackEmailField;
      AppMaterialEditText4 feedbackEmailField = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmailField == null) {
        break missingId;
      }

      id = R.id.feedbackMessageField;
      AppMaterialEditText4 feedbackMessageField = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMessageField == null) {
        break missingId;
      }

      id = R.id.feedbackPhoneField;
      AppPrefixedEditTextLayout feedbackPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhoneField == null) {
        break missingId;
      }

      id = R.id.feedbackRulesLinkView;
      AppTextView4 feedbackRulesLinkView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRulesLinkView == null) {
        break missingId;
      }

      id = R.id.feedbackThemeSpinner;
      AppSpinner4 feedbackThemeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (feedbackThemeSpinner == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The argument order must match the
      // constructor's parameter order: several parameters share a type, so a swap would still
      // compile.
      return new ComponentFeedbackFormBinding((AppConstraintLayout) rootView,
          feedbackAcceptRulesCheckbox, feedbackAcceptRulesContainer, feedbackAttachFileIconView,
          feedbackAttachFileView, feedbackClearAttachedFileView, feedbackEmailField,
          feedbackMessageField, feedbackPhoneField, feedbackRulesLinkView, feedbackThemeSpinner);
    }
    // getResourceName gives a name of the form package:id/entryName, which makes the crash message
    // easier to read than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

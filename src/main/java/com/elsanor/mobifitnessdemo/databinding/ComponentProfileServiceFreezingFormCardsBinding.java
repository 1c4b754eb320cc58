/*
 * Binds the freezing-form card layout to typed references for its root linear layout and four
 * child widgets: an instruction card, the instruction text, a progress bar and a send button.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up each child by
 * ID and only then calls the private constructor, so every instance holds all four references. A
 * binding keeps no other state; callers read the public fields and getRoot after creation.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * @noinspection ClassicVariableUsageCanBeReplacedByAssignment
 */
public final class ComponentProfileServiceFreezingFormCardsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete linear-layout widget
   * rather than plain View.
   */
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialCardView profileServiceFreezingFormInstructionContainer;

  @NonNull
  public final AppTextView4 profileServiceFreezingFormInstructionView;

  @NonNull
  public final AppProgressBar4 profileServiceFreezingFormLoadingView;

  @NonNull
  public final AppMaterialButton profileServiceFreezingFormSendButton;

  private ComponentProfileServiceFreezingFormCardsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialCardView profileServiceFreezingFormInstructionContainer,
      @NonNull AppTextView4 profileServiceFreezingFormInstructionView,
      @NonNull AppProgressBar4 profileServiceFreezingFormLoadingView,
      @NonNull AppMaterialButton profileServiceFreezingFormSendButton) {
    this.rootView = rootView;
    this.profileServiceFreezingFormInstructionContainer = profileServiceFreezingFormInstructionContainer;
    this.profileServiceFreezingFormInstructionView = profileServiceFreezingFormInstructionView;
    this.profileServiceFreezingFormLoadingView = profileServiceFreezingFormLoadingView;
    this.profileServiceFreezingFormSendButton = profileServiceFreezingFormSendButton;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add getRoot to a container.
   */
  @NonNull
  public static ComponentProfileServiceFreezingFormCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceFreezingFormCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives the
    // layout's own root. The parent is still passed so its layout parameters can be used.
    View root = inflater.inflate(R.layout.component_profile_service_freezing_form_cards, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileServiceFreezingFormCardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that was not found. The lookup order decides which ID is reported when
    // several are absent.
    missingId: {
      id = R.id.profileServiceFreezingFormInstructionContainer;
      AppMaterialCardView profileServiceFreezingFormInstructionContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormInstructionContainer == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingFormInstructionView;
      AppTextView4 profileServiceFreezingFormInstructionView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormInstructionView == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingFormLoadingView;
      AppProgressBar4 profileServiceFreezingFormLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormLoadingView == null) {
        break missingId;
      }

      id = R.id.profileServiceFreezingFormSendButton;
      AppMaterialButton profileServiceFreezingFormSendButton = ViewBindings.findChildViewById(rootView, id);
      if (profileServiceFreezingFormSendButton == null) {
        break missingId;
      }

      // The root is cast to the linear-layout widget, so a layout whose root is another type fails
      // here with a ClassCastException.
      return new ComponentProfileServiceFreezingFormCardsBinding((AppLinearLayout) rootView,
          profileServiceFreezingFormInstructionContainer, profileServiceFreezingFormInstructionView,
          profileServiceFreezingFormLoadingView, profileServiceFreezingFormSendButton);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

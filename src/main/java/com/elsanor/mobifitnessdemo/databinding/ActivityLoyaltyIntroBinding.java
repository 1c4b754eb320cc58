/*
 * View binding for the activity_loyalty_intro layout: an AppFrameLayout root, a next button and a
 * text view. inflate builds the tree and passes its root to bind, which looks up the button and
 * the text by id, takes the root itself as shadowViewContainer, and throws naming the first view
 * that is missing. All fields are set once in the private constructor.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ActivityLoyaltyIntroBinding implements ViewBinding {

  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialButton nextButton;

  @NonNull
  public final AppFrameLayout shadowViewContainer;

  @NonNull
  public final AppTextView4 text;

  private ActivityLoyaltyIntroBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialButton nextButton, @NonNull AppFrameLayout shadowViewContainer,
      @NonNull AppTextView4 text) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    // Ends up as the same object as rootView, since bind passes the root for both.
    this.shadowViewContainer = shadowViewContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loyalty_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyIntroBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break reports the view that was not found.
    missingId: {
      id = R.id.nextButton;
      AppMaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // No lookup: the root is cast, so the layout root must be an AppFrameLayout or this throws
      // ClassCastException.
      AppFrameLayout shadowViewContainer = (AppFrameLayout) rootView;

      id = R.id.text;
      AppTextView4 text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityLoyaltyIntroBinding((AppFrameLayout) rootView, nextButton,
          shadowViewContainer, text);
    }
    // Turns the recorded id into its "package:type/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

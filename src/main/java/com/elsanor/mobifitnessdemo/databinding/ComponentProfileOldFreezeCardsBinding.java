/*
 * Gives typed access to the component_profile_old_freeze_cards layout: a frame root with a
 * scroll-view content container, a send button and a title view. An instance comes from inflate or
 * directly from bind on an existing view. bind looks up contentContainer, the send button and the
 * title view in that order. It builds the binding only when all three are found and throws
 * NullPointerException with the first missing id otherwise.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileOldFreezeCardsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  /**
   * Set once in the constructor, as are the other public fields, each to a non-null view bind
   * found under rootView.
   */
  @NonNull
  public final AppScrollView contentContainer;

  @NonNull
  public final AppMaterialButton profileOldFreezeSendButton;

  @NonNull
  public final AppTextView4 profileOldFreezeTitleView;

  private ComponentProfileOldFreezeCardsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppScrollView contentContainer,
      @NonNull AppMaterialButton profileOldFreezeSendButton,
      @NonNull AppTextView4 profileOldFreezeTitleView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.profileOldFreezeSendButton = profileOldFreezeSendButton;
    this.profileOldFreezeTitleView = profileOldFreezeTitleView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileOldFreezeCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileOldFreezeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, the view bind needs, even when
    // a parent is given for layout params.
    View root = inflater.inflate(R.layout.component_profile_old_freeze_cards, parent, false);
    // Attaching is done by hand, so attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileOldFreezeCardsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // The first null lookup breaks to the throw below. Example: if only profileOldFreezeTitleView
    // is missing, the first two lookups succeed and the message names
    // R.id.profileOldFreezeTitleView.
    missingId: {
      id = R.id.contentContainer;
      // The generic result is cast on assignment; a view of another class under this id throws
      // ClassCastException here.
      AppScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.profileOldFreezeSendButton;
      AppMaterialButton profileOldFreezeSendButton = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFreezeSendButton == null) {
        break missingId;
      }

      id = R.id.profileOldFreezeTitleView;
      AppTextView4 profileOldFreezeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFreezeTitleView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is an AppFrameLayout.
      return new ComponentProfileOldFreezeCardsBinding((AppFrameLayout) rootView, contentContainer,
          profileOldFreezeSendButton, profileOldFreezeTitleView);
    }
    // The int id becomes its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

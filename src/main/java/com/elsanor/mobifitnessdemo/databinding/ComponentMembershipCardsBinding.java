/*
 * Binds the membership cards layout. As in the canvas binding, the root is a scroll view that also
 * serves as contentContainer and holds one send button. inflate creates the tree and passes it to
 * bind, which checks for the button before building the instance.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;

public final class ComponentMembershipCardsBinding implements ViewBinding {
  @NonNull
  private final AppScrollView rootView;

  @NonNull
  public final AppScrollView contentContainer;

  @NonNull
  public final AppMaterialButton membershipSendButton;

  private ComponentMembershipCardsBinding(@NonNull AppScrollView rootView,
      @NonNull AppScrollView contentContainer,
      @NonNull AppMaterialButton membershipSendButton) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.membershipSendButton = membershipSendButton;
  }

  @Override
  @NonNull
  public AppScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMembershipCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMembershipCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, the later addView
    // attaches the root and requires that parent to be non-null.
    View root = inflater.inflate(R.layout.component_membership_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMembershipCardsBinding bind(@NonNull View rootView) {
    // The cast makes contentContainer and the root one object, so a caller sees no difference
    // between them, and a root that is not this scroll view type throws ClassCastException.
    AppScrollView contentContainer = (AppScrollView) rootView;

    int id = R.id.membershipSendButton;
    AppMaterialButton membershipSendButton = ViewBindings.findChildViewById(rootView, id);
    // A missing button throws at once, with its resource name looked up through the root's
    // resources.
    if (membershipSendButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ComponentMembershipCardsBinding((AppScrollView) rootView, contentContainer,
        membershipSendButton);
  }
}

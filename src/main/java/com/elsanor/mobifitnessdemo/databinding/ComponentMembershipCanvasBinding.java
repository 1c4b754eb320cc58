/*
 * Binds the membership canvas layout: a scroll view root that contains a send button. inflate
 * builds the view tree and hands it to bind. bind finds the button by id and creates the instance.
 * The root is exposed both by getRoot and as contentContainer.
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

public final class ComponentMembershipCanvasBinding implements ViewBinding {
  @NonNull
  private final AppScrollView rootView;

  @NonNull
  public final AppScrollView contentContainer;

  @NonNull
  public final AppMaterialButton membershipSendButton;

  private ComponentMembershipCanvasBinding(@NonNull AppScrollView rootView,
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
  public static ComponentMembershipCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMembershipCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here only shapes the root's layout params; attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_membership_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMembershipCanvasBinding bind(@NonNull View rootView) {
    // contentContainer is the root itself cast to the scroll view type, not a child lookup, so it
    // is the same object getRoot returns; a root of any other type fails here with
    // ClassCastException.
    AppScrollView contentContainer = (AppScrollView) rootView;

    int id = R.id.membershipSendButton;
    AppMaterialButton membershipSendButton = ViewBindings.findChildViewById(rootView, id);
    // With a single required child, the check throws right away instead of using a labeled block,
    // and the message carries the button's resource name.
    if (membershipSendButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ComponentMembershipCanvasBinding((AppScrollView) rootView, contentContainer,
        membershipSendButton);
  }
}

/*
 * Wraps the cards variant of the second private-info preview, a layout whose root is an
 * AppMaterialCardView and whose children are not bound. inflate builds the tree and hands it to
 * bind, which checks only the root before wrapping it.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;

public final class ComponentPrivateInfoPreview2CardsBinding implements ViewBinding {
@NonNull
private final AppMaterialCardView rootView;

private ComponentPrivateInfoPreview2CardsBinding(@NonNull AppMaterialCardView rootView) {
  this.rootView = rootView;
}

@NonNull
@Override
public AppMaterialCardView getRoot() {
  return rootView;
}

@NonNull
public static ComponentPrivateInfoPreview2CardsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ComponentPrivateInfoPreview2CardsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating unattached keeps the parent's layout params on the root; the separate addView needs
  // a non-null parent whenever attachToParent is true.
  View root = inflater.inflate(R.layout.component_private_info_preview_2_cards, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ComponentPrivateInfoPreview2CardsBinding bind(@NonNull View rootView) {
  // Null input throws with the message rootView; any root other than an AppMaterialCardView throws
  // ClassCastException when cast.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  return new ComponentPrivateInfoPreview2CardsBinding((AppMaterialCardView) rootView);
}
}

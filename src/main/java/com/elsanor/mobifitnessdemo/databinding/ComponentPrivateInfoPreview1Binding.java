/*
 * Binds the first private-info preview layout. inflate produces the view tree, and bind looks up
 * its three FrameLayout containers plus the title and profile-link text views, storing them in
 * final fields for callers to use. Every lookup must succeed before a binding is built, so a
 * half-filled binding is never returned; the first missing child aborts the call with its resource
 * name.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPrivateInfoPreview1Binding implements ViewBinding {
@NonNull
private final AppConstraintLayout rootView;

/**
 * container1 to container3 are empty FrameLayout slots as far as this class goes: it only holds
 * references and adds no content to them.
 */
@NonNull
public final FrameLayout container1;

@NonNull
public final FrameLayout container2;

@NonNull
public final FrameLayout container3;

@NonNull
public final AppTextView4 profileLinkView;

@NonNull
public final AppTextView4 titleView;

private ComponentPrivateInfoPreview1Binding(@NonNull AppConstraintLayout rootView,
    @NonNull FrameLayout container1, @NonNull FrameLayout container2,
    @NonNull FrameLayout container3, @NonNull AppTextView4 profileLinkView,
    @NonNull AppTextView4 titleView) {
  this.rootView = rootView;
  this.container1 = container1;
  this.container2 = container2;
  this.container3 = container3;
  this.profileLinkView = profileLinkView;
  this.titleView = titleView;
}

@NonNull
@Override
public AppConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ComponentPrivateInfoPreview1Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ComponentPrivateInfoPreview1Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The root is inflated unattached so it still gets layout params from parent; attaching is done
  // by hand below, which needs a non-null parent.
  View root = inflater.inflate(R.layout.component_private_info_preview_1, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ComponentPrivateInfoPreview1Binding bind(@NonNull View rootView) {
  int id;
  // The labeled block keeps id at the most recently requested ID, and any null lookup breaks out
  // to the throw after the block. Lookups run in field order, so if container1 is found but
  // container2 is not, the message names container2 and no later ID is checked.
  missingId: {
    id = R.id.container1;
    FrameLayout container1 = ViewBindings.findChildViewById(rootView, id);
    if (container1 == null) {
      break missingId;
    }

    id = R.id.container2;
    FrameLayout container2 = ViewBindings.findChildViewById(rootView, id);
    if (container2 == null) {
      break missingId;
    }

    id = R.id.container3;
    FrameLayout container3 = ViewBindings.findChildViewById(rootView, id);
    if (container3 == null) {
      break missingId;
    }

    id = R.id.profileLinkView;
    AppTextView4 profileLinkView = ViewBindings.findChildViewById(rootView, id);
    if (profileLinkView == null) {
      break missingId;
    }

    id = R.id.titleView;
    AppTextView4 titleView = ViewBindings.findChildViewById(rootView, id);
    if (titleView == null) {
      break missingId;
    }

    // Reached only after all five children were found; the cast requires the inflated root to be
    // an AppConstraintLayout.
    return new ComponentPrivateInfoPreview1Binding((AppConstraintLayout) rootView, container1,
        container2, container3, profileLinkView, titleView);
  }
  // getResourceName turns the numeric ID into its full package:type/entry name for the error text.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

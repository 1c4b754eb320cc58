/*
 * Binds the service item card of the private-info preview, which has the same card root, four
 * guidelines, icon, subtitle and title as the balance item but a status icon instead of a short
 * description. inflate builds the tree and bind resolves eight children in field order. A binding
 * exists only when every lookup succeeds; otherwise bind throws, naming the first missing ID.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPrivateInfoPreviewItemServiceBinding implements ViewBinding {
@NonNull
private final AppMaterialCardView rootView;

/**
 * The guidelines only position other views, yet each one is required: a layout without any one of
 * them cannot be bound.
 */
@NonNull
public final Guideline guidelineBottom;

@NonNull
public final Guideline guidelineLeft;

@NonNull
public final Guideline guidelineRight;

@NonNull
public final Guideline guidelineTop;

@NonNull
public final AppIconView iconView;

/**
 * statusIconView is the second AppIconView; both icons are looked up by separate IDs, so swapping
 * their IDs in the layout would swap what these fields refer to.
 */
@NonNull
public final AppIconView statusIconView;

@NonNull
public final AppTextView4 subtitleView;

@NonNull
public final AppTextView4 titleView;

private ComponentPrivateInfoPreviewItemServiceBinding(@NonNull AppMaterialCardView rootView,
    @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
    @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
    @NonNull AppIconView iconView, @NonNull AppIconView statusIconView,
    @NonNull AppTextView4 subtitleView, @NonNull AppTextView4 titleView) {
  this.rootView = rootView;
  this.guidelineBottom = guidelineBottom;
  this.guidelineLeft = guidelineLeft;
  this.guidelineRight = guidelineRight;
  this.guidelineTop = guidelineTop;
  this.iconView = iconView;
  this.statusIconView = statusIconView;
  this.subtitleView = subtitleView;
  this.titleView = titleView;
}

@NonNull
@Override
public AppMaterialCardView getRoot() {
  return rootView;
}

@NonNull
public static ComponentPrivateInfoPreviewItemServiceBinding inflate(
    @NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ComponentPrivateInfoPreviewItemServiceBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // The root is inflated unattached so it still gets the parent's layout params; the manual
  // addView needs a non-null parent when attachToParent is true.
  View root = inflater.inflate(R.layout.component_private_info_preview_item_service, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ComponentPrivateInfoPreviewItemServiceBinding bind(@NonNull View rootView) {
  int id;
  // id keeps the ID being searched for, so a break on a null result lets the throw after the block
  // name that view. Order decides the message: with guidelines and iconView present but
  // statusIconView absent, statusIconView is reported and the two text views are never searched.
  missingId: {
    id = R.id.guidelineBottom;
    Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
    if (guidelineBottom == null) {
      break missingId;
    }

    id = R.id.guidelineLeft;
    Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
    if (guidelineLeft == null) {
      break missingId;
    }

    id = R.id.guidelineRight;
    Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
    if (guidelineRight == null) {
      break missingId;
    }

    id = R.id.guidelineTop;
    Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
    if (guidelineTop == null) {
      break missingId;
    }

    id = R.id.iconView;
    AppIconView iconView = ViewBindings.findChildViewById(rootView, id);
    if (iconView == null) {
      break missingId;
    }

    id = R.id.statusIconView;
    AppIconView statusIconView = ViewBindings.findChildViewById(rootView, id);
    if (statusIconView == null) {
      break missingId;
    }

    id = R.id.subtitleView;
    AppTextView4 subtitleView = ViewBindings.findChildViewById(rootView, id);
    if (subtitleView == null) {
      break missingId;
    }

    id = R.id.titleView;
    AppTextView4 titleView = ViewBindings.findChildViewById(rootView, id);
    if (titleView == null) {
      break missingId;
    }

    // Reached only when all eight children were found; a root that is not an AppMaterialCardView
    // makes this cast throw ClassCastException.
    return new ComponentPrivateInfoPreviewItemServiceBinding((AppMaterialCardView) rootView,
        guidelineBottom, guidelineLeft, guidelineRight, guidelineTop, iconView, statusIconView,
        subtitleView, titleView);
  }
  // The numeric ID is resolved to its package:type/entry name so the exception says which required
  // view is absent.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

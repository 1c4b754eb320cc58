/*
 * Wraps the navigation panel layout in one object with typed references to fourteen child views
 * and the root, so callers reach the views through fields instead of repeated lookups. Both
 * inflate overloads build the view tree, attach it only if asked, and hand the root to bind. bind
 * resolves each child by id in a fixed order and builds the object only when every one is present.
 * The fields are final, so they keep pointing at the views found at bind time even if the tree is
 * changed later.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * Holds the root layout plus fourteen child views of the navigation panel; instances come only
 * from bind, since the constructor is private.
 */
public final class ComponentNavigationBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView appIconView;

  @NonNull
  public final AppTextView4 logoutFranchiseDesc;

  @NonNull
  public final AppDivider logoutFranchiseDivider;

  @NonNull
  public final AppConstraintLayout logoutFranchiseLayout;

  @NonNull
  public final AppTextView4 logoutFranchiseTitle;

  @NonNull
  public final AppCompatImageView navigationBackgroundImageView;

  @NonNull
  public final AppDivider navigationBottomDivider;

  @NonNull
  public final LinearLayout navigationBottomListLayout;

  @NonNull
  public final AppDivider navigationHeaderDivider;

  @NonNull
  public final AppIconView navigationHeaderIcon;

  @NonNull
  public final AppFrameLayout navigationHeaderLayout;

  @NonNull
  public final AppTextView4 navigationHeaderTitle;

  @NonNull
  public final LinearLayout navigationTopListLayout;

  @NonNull
  public final NestedScrollView topListScrollLayout;

  /**
   * Stores the references as given; bind has already checked each one, so nothing here tests for
   * null.
   */
  private ComponentNavigationBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView appIconView, @NonNull AppTextView4 logoutFranchiseDesc,
      @NonNull AppDivider logoutFranchiseDivider,
      @NonNull AppConstraintLayout logoutFranchiseLayout,
      @NonNull AppTextView4 logoutFranchiseTitle,
      @NonNull AppCompatImageView navigationBackgroundImageView,
      @NonNull AppDivider navigationBottomDivider, @NonNull LinearLayout navigationBottomListLayout,
      @NonNull AppDivider navigationHeaderDivider, @NonNull AppIconView navigationHeaderIcon,
      @NonNull AppFrameLayout navigationHeaderLayout,
      @NonNull AppTextView4 navigationHeaderTitle, @NonNull LinearLayout navigationTopListLayout,
      @NonNull NestedScrollView topListScrollLayout) {
    this.rootView = rootView;
    this.appIconView = appIconView;
    this.logoutFranchiseDesc = logoutFranchiseDesc;
    this.logoutFranchiseDivider = logoutFranchiseDivider;
    this.logoutFranchiseLayout = logoutFranchiseLayout;
    this.logoutFranchiseTitle = logoutFranchiseTitle;
    this.navigationBackgroundImageView = navigationBackgroundImageView;
    this.navigationBottomDivider = navigationBottomDivider;
    this.navigationBottomListLayout = navigationBottomListLayout;
    this.navigationHeaderDivider = navigationHeaderDivider;
    this.navigationHeaderIcon = navigationHeaderIcon;
    this.navigationHeaderLayout = navigationHeaderLayout;
    this.navigationHeaderTitle = navigationHeaderTitle;
    this.navigationTopListLayout = navigationTopListLayout;
    this.topListScrollLayout = topListScrollLayout;
  }

  /**
   * Narrows the interface's return type to AppConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with no parent the inflater creates no layout
   * parameters for the root, so the root's own layout_ attributes take effect only once it is
   * added to a container.
   */
  @NonNull
  public static ComponentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent without
    // adding the view, so attachment happens in one place below.
    View root = inflater.inflate(R.layout.component_navigation, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call on it throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation has already built the whole tree; bind only collects references and checks that
    // the expected views exist.
    return bind(root);
  }

  /**
   * Looks up each required child below rootView by id in a fixed order and stops at the first one
   * that is absent. If all fourteen are found but rootView is not an AppConstraintLayout, the cast
   * in the return throws ClassCastException instead.
   */
  @NonNull
  public static ComponentNavigationBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The labelled block replaces a chain of nested ifs: any break jumps to the error path after
    // the block, and full success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.appIconView;
      AppIconView appIconView = ViewBindings.findChildViewById(rootView, id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.logout_franchise_desc;
      AppTextView4 logoutFranchiseDesc = ViewBindings.findChildViewById(rootView, id);
      if (logoutFranchiseDesc == null) {
        break missingId;
      }

      id = R.id.logout_franchise_divider;
      AppDivider logoutFranchiseDivider = ViewBindings.findChildViewById(rootView, id);
      if (logoutFranchiseDivider == null) {
        break missingId;
      }

      id = R.id.logout_franchise_layout;
      AppConstraintLayout logoutFranchiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutFranchiseLayout == null) {
        break missingId;
      }

      id = R.id.logout_franchise_title;
      AppTextView4 logoutFranchiseTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoutFranchiseTitle == null) {
        break missingId;
      }

      id = R.id.navigationBackgroundImageView;
      AppCompatImageView navigationBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.navigationBottomDivider;
      AppDivider navigationBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottomDivider == null) {
        break missingId;
      }

      id = R.id.navigationBottomListLayout;
      LinearLayout navigationBottomListLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottomListLayout == null) {
        break missingId;
      }

      id = R.id.navigationHeaderDivider;
      AppDivider navigationHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderDivider == null) {
        break missingId;
      }

      id = R.id.navigationHeaderIcon;
      AppIconView navigationHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderIcon == null) {
        break missingId;
      }

      id = R.id.navigationHeaderLayout;
      AppFrameLayout navigationHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderLayout == null) {
        break missingId;
      }

      id = R.id.navigationHeaderTitle;
      AppTextView4 navigationHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderTitle == null) {
        break missingId;
      }

      id = R.id.navigationTopListLayout;
      LinearLayout navigationTopListLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationTopListLayout == null) {
        break missingId;
      }

      id = R.id.topListScrollLayout;
      NestedScrollView topListScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (topListScrollLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast assumes the layout's top
      // element is an AppConstraintLayout.
      return new ComponentNavigationBinding((AppConstraintLayout) rootView, appIconView,
          logoutFranchiseDesc, logoutFranchiseDivider, logoutFranchiseLayout, logoutFranchiseTitle,
          navigationBackgroundImageView, navigationBottomDivider, navigationBottomListLayout,
          navigationHeaderDivider, navigationHeaderIcon, navigationHeaderLayout,
          navigationHeaderTitle, navigationTopListLayout, topListScrollLayout);
    }
    // Example: if the first five views are found but navigationBackgroundImageView is not, id
    // still holds R.id.navigationBackgroundImageView, getResourceName yields a name of the form
    // package:id/navigationBackgroundImageView, and the remaining eight views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block; the message names
    // only the first missing view, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

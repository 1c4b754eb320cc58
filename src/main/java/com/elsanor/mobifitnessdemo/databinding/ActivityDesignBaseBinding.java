/*
 * View binding for the activity_design_base layout: a DrawerLayout root holding an app bar, a
 * toolbar stub, a navigation container and screen containers named for scroll, solid, tab, pager,
 * pinned and shared content. inflate builds the tree and passes its root to bind, which finds
 * fifteen views by id in a fixed order and throws on the first one absent. drawerLayout is not
 * looked up but filled by casting the root. Callers reach views through the public final fields,
 * all set once in the private constructor.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTabLayout;

public final class ActivityDesignBaseBinding implements ViewBinding {

  /**
   * Private because getRoot exposes it; it is the same object as the public drawerLayout field.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Typed as AppConstraintLayout here, unlike the FrameLayout with the same id in the simpler base
   * bindings, so code shared across these bindings cannot assume one type for activityFrame.
   */
  @NonNull
  public final AppConstraintLayout activityFrame;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout navigationFragmentContainer;

  @NonNull
  public final LinearLayout screenBottomFrame;

  @NonNull
  public final FrameLayout screenFrameSolid;

  @NonNull
  public final ViewPager screenPager;

  @NonNull
  public final LinearLayout screenPinnedBottomComponentsContainer;

  @NonNull
  public final LinearLayout screenPinnedTopComponentsContainer;

  @NonNull
  public final LinearLayout screenScrollFrame;

  @NonNull
  public final NestedScrollView screenScrollView;

  @NonNull
  public final LinearLayout screenSharedViewsContainer;

  @NonNull
  public final LinearLayout screenTabHeader;

  @NonNull
  public final AppTabLayout screenTabLayout;

  @NonNull
  public final AppLinearLayout screenTabs;

  /**
   * A ViewStub removes itself from the hierarchy once inflated, so after that this field refers to
   * a detached stub and the toolbar must be reached through the view its inflate call returns.
   */
  @NonNull
  public final ViewStub toolbarStub;

  /**
   * Takes the root separately from drawerLayout even though bind passes the same view for both.
   */
  private ActivityDesignBaseBinding(@NonNull DrawerLayout rootView,
      @NonNull AppConstraintLayout activityFrame, @NonNull AppBarLayout appbar,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout navigationFragmentContainer,
      @NonNull LinearLayout screenBottomFrame, @NonNull FrameLayout screenFrameSolid,
      @NonNull ViewPager screenPager,
      @NonNull LinearLayout screenPinnedBottomComponentsContainer,
      @NonNull LinearLayout screenPinnedTopComponentsContainer,
      @NonNull LinearLayout screenScrollFrame, @NonNull NestedScrollView screenScrollView,
      @NonNull LinearLayout screenSharedViewsContainer, @NonNull LinearLayout screenTabHeader,
      @NonNull AppTabLayout screenTabLayout, @NonNull AppLinearLayout screenTabs,
      @NonNull ViewStub toolbarStub) {
    this.rootView = rootView;
    this.activityFrame = activityFrame;
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
    this.navigationFragmentContainer = navigationFragmentContainer;
    this.screenBottomFrame = screenBottomFrame;
    this.screenFrameSolid = screenFrameSolid;
    this.screenPager = screenPager;
    this.screenPinnedBottomComponentsContainer = screenPinnedBottomComponentsContainer;
    this.screenPinnedTopComponentsContainer = screenPinnedTopComponentsContainer;
    this.screenScrollFrame = screenScrollFrame;
    this.screenScrollView = screenScrollView;
    this.screenSharedViewsContainer = screenSharedViewsContainer;
    this.screenTabHeader = screenTabHeader;
    this.screenTabLayout = screenTabLayout;
    this.screenTabs = screenTabs;
    this.toolbarStub = toolbarStub;
  }

  /**
   * Returns the DrawerLayout type itself, so callers can open or close the drawer without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; attachment is done by addView so bind receives the layout
    // root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_design_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignBaseBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores id before its lookup, so breaking out leaves id naming the
    // missing view, and only the first missing view in this order is reported.
    missingId: {
      id = R.id.activityFrame;
      // findChildViewById searches the root's descendants and its result is cast at the
      // assignment, so a view of another class under this id throws ClassCastException.
      AppConstraintLayout activityFrame = ViewBindings.findChildViewById(rootView, id);
      if (activityFrame == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Not looked up: the root is the drawer, so a root of any other class throws
      // ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigationFragmentContainer;
      FrameLayout navigationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationFragmentContainer == null) {
        break missingId;
      }

      id = R.id.screenBottomFrame;
      LinearLayout screenBottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (screenBottomFrame == null) {
        break missingId;
      }

      id = R.id.screenFrameSolid;
      FrameLayout screenFrameSolid = ViewBindings.findChildViewById(rootView, id);
      if (screenFrameSolid == null) {
        break missingId;
      }

      id = R.id.screenPager;
      ViewPager screenPager = ViewBindings.findChildViewById(rootView, id);
      if (screenPager == null) {
        break missingId;
      }

      id = R.id.screenPinnedBottomComponentsContainer;
      LinearLayout screenPinnedBottomComponentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenPinnedBottomComponentsContainer == null) {
        break missingId;
      }

      id = R.id.screenPinnedTopComponentsContainer;
      LinearLayout screenPinnedTopComponentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenPinnedTopComponentsContainer == null) {
        break missingId;
      }

      id = R.id.screenScrollFrame;
      LinearLayout screenScrollFrame = ViewBindings.findChildViewById(rootView, id);
      if (screenScrollFrame == null) {
        break missingId;
      }

      id = R.id.screenScrollView;
      NestedScrollView screenScrollView = ViewBindings.findChildViewById(rootView, id);
      if (screenScrollView == null) {
        break missingId;
      }

      id = R.id.screenSharedViewsContainer;
      LinearLayout screenSharedViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenSharedViewsContainer == null) {
        break missingId;
      }

      id = R.id.screenTabHeader;
      LinearLayout screenTabHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenTabHeader == null) {
        break missingId;
      }

      id = R.id.screenTabLayout;
      AppTabLayout screenTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenTabLayout == null) {
        break missingId;
      }

      id = R.id.screenTabs;
      AppLinearLayout screenTabs = ViewBindings.findChildViewById(rootView, id);
      if (screenTabs == null) {
        break missingId;
      }

      // Last check; past it every required view is known to be non-null.
      id = R.id.toolbarStub;
      ViewStub toolbarStub = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStub == null) {
        break missingId;
      }

      return new ActivityDesignBaseBinding((DrawerLayout) rootView, activityFrame, appbar,
          drawerLayout, navigationFragmentContainer, screenBottomFrame, screenFrameSolid,
          screenPager, screenPinnedBottomComponentsContainer, screenPinnedTopComponentsContainer,
          screenScrollFrame, screenScrollView, screenSharedViewsContainer, screenTabHeader,
          screenTabLayout, screenTabs, toolbarStub);
    }
    // Converts the id recorded at the break into a "package:type/name" string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

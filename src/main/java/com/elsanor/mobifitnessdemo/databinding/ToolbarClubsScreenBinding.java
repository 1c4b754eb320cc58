/*
 * Inflates or wraps the clubs-screen toolbar layout and exposes its AppToolbar root plus four
 * required child views as final fields. Both inflate overloads hand the new tree to bind. bind
 * looks up each child by id under the root and throws a NullPointerException naming the first id
 * it cannot find, so callers get either a fully populated binding or an exception, never a partial
 * one. The root is cast to AppToolbar, so the layout's top element must be that type.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppToolbar;

public final class ToolbarClubsScreenBinding implements ViewBinding {
  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppIconView toolbarSubtitleSpinnerIconView;

  @NonNull
  public final AppTextView4 toolbarSubtitleView;

  @NonNull
  public final AppConstraintLayout toolbarTitleContainer;

  @NonNull
  public final AppTextView4 toolbarTitleView;

  private ToolbarClubsScreenBinding(@NonNull AppToolbar rootView, @NonNull AppToolbar toolbar,
      @NonNull AppIconView toolbarSubtitleSpinnerIconView,
      @NonNull AppTextView4 toolbarSubtitleView,
      @NonNull AppConstraintLayout toolbarTitleContainer,
      @NonNull AppTextView4 toolbarTitleView) {
    // bind passes the same object as rootView and toolbar, so either reference reaches the root
    // toolbar.
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarSubtitleSpinnerIconView = toolbarSubtitleSpinnerIconView;
    this.toolbarSubtitleView = toolbarSubtitleView;
    this.toolbarTitleContainer = toolbarTitleContainer;
    this.toolbarTitleView = toolbarTitleView;
  }

  @NonNull
  private final AppToolbar rootView;

  @NonNull
  @Override
  public AppToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarClubsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarClubsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while attaching is done separately below; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.toolbar_clubs_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarClubsScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id holding the first absent
    // child's id, which the code after the block turns into a readable resource name for the
    // error.
    missingId: {
      // The root needs no lookup; a wrong root type fails here with ClassCastException before any
      // child search runs.
      AppToolbar toolbar = (AppToolbar) rootView;

      id = R.id.toolbarSubtitleSpinnerIconView;
      AppIconView toolbarSubtitleSpinnerIconView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitleSpinnerIconView == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitleView;
      AppTextView4 toolbarSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitleView == null) {
        break missingId;
      }

      id = R.id.toolbarTitleContainer;
      AppConstraintLayout toolbarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitleView;
      AppTextView4 toolbarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleView == null) {
        break missingId;
      }

      return new ToolbarClubsScreenBinding((AppToolbar) rootView, toolbar,
          toolbarSubtitleSpinnerIconView, toolbarSubtitleView, toolbarTitleContainer,
          toolbarTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the component_profile_new_edit_canvas layout, rooted in an AppScrollView, into a holder of
 * eight typed views: titles, a divider, two linear containers, a delete entry and a progress bar.
 * inflate builds the tree, adds it to a parent on request, and calls bind. bind finds each view by
 * id in field order and builds the holder only when all eight exist. A missing one throws a
 * NullPointerException naming its resource.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewEditCanvasBinding implements ViewBinding {
  @NonNull
  private final AppScrollView rootView;

  /**
   * Its layout id is delete_account, unlike the other camel-case ids, so an error message for it
   * shows delete_account.
   */
  @NonNull
  public final AppTextView4 deleteAccount;

  @NonNull
  public final AppTextView4 profileClubTitle;

  @NonNull
  public final AppDivider profileClubTitleDivider;

  /**
   * The two containers are typed as AppLinearLayout, while the cards binding uses
   * AppMaterialCardView for fields with the same names.
   */
  @NonNull
  public final AppLinearLayout profilePassportContainer;

  @NonNull
  public final AppTextView4 profilePassportTitle;

  @NonNull
  public final AppLinearLayout profilePersonalContainer;

  @NonNull
  public final AppTextView4 profilePersonalTitle;

  @NonNull
  public final AppProgressBar4 progressView;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ComponentProfileNewEditCanvasBinding(@NonNull AppScrollView rootView,
      @NonNull AppTextView4 deleteAccount, @NonNull AppTextView4 profileClubTitle,
      @NonNull AppDivider profileClubTitleDivider,
      @NonNull AppLinearLayout profilePassportContainer, @NonNull AppTextView4 profilePassportTitle,
      @NonNull AppLinearLayout profilePersonalContainer,
      @NonNull AppTextView4 profilePersonalTitle, @NonNull AppProgressBar4 progressView) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.profileClubTitle = profileClubTitle;
    this.profileClubTitleDivider = profileClubTitleDivider;
    this.profilePassportContainer = profilePassportContainer;
    this.profilePassportTitle = profilePassportTitle;
    this.profilePersonalContainer = profilePersonalContainer;
    this.profilePersonalTitle = profilePersonalTitle;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public AppScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewEditCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewEditCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the scroll view root. Attaching is left to addView,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_profile_new_edit_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewEditCanvasBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out with id naming that view, and a full run returns inside the block
    // without reaching the throw. If profileClubTitleDivider and progressView are both absent, id
    // ends as R.id.profileClubTitleDivider, the third lookup, and the later five are skipped.
    missingId: {
      // The lookup uses R.id.delete_account, so this view must carry that exact id in the layout.
      id = R.id.delete_account;
      AppTextView4 deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.profileClubTitle;
      AppTextView4 profileClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileClubTitle == null) {
        break missingId;
      }

      id = R.id.profileClubTitleDivider;
      AppDivider profileClubTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileClubTitleDivider == null) {
        break missingId;
      }

      id = R.id.profilePassportContainer;
      AppLinearLayout profilePassportContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePassportContainer == null) {
        break missingId;
      }

      id = R.id.profilePassportTitle;
      AppTextView4 profilePassportTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePassportTitle == null) {
        break missingId;
      }

      id = R.id.profilePersonalContainer;
      AppLinearLayout profilePersonalContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalContainer == null) {
        break missingId;
      }

      id = R.id.profilePersonalTitle;
      AppTextView4 profilePersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalTitle == null) {
        break missingId;
      }

      id = R.id.progressView;
      AppProgressBar4 progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // A root that is not an AppScrollView throws ClassCastException here, only after all eight
      // children are found.
      return new ComponentProfileNewEditCanvasBinding((AppScrollView) rootView, deleteAccount,
          profileClubTitle, profileClubTitleDivider, profilePassportContainer, profilePassportTitle,
          profilePersonalContainer, profilePersonalTitle, progressView);
    }
    // getResourceName converts the numeric id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the component_profile_new_edit_cards layout, rooted in an AppScrollView, into a holder of
 * seven typed views. The delete entry and both containers are card views, and there is no divider.
 * inflate creates the tree, adds it to a parent on request, and passes it to bind. bind resolves
 * the ids in field order and builds the holder only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing resource.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewEditCardsBinding implements ViewBinding {
  @NonNull
  private final AppScrollView rootView;

  /**
   * deleteAccount is an AppMaterialCardView here, but an AppTextView4 in the canvas binding, so
   * code reading it through either binding sees a different type.
   */
  @NonNull
  public final AppMaterialCardView deleteAccount;

  @NonNull
  public final AppTextView4 profileClubTitle;

  @NonNull
  public final AppMaterialCardView profilePassportContainer;

  @NonNull
  public final AppTextView4 profilePassportTitle;

  @NonNull
  public final AppMaterialCardView profilePersonalContainer;

  @NonNull
  public final AppTextView4 profilePersonalTitle;

  @NonNull
  public final AppProgressBar4 progressView;

  /**
   * Only bind calls this, after each child has been checked against null.
   */
  private ComponentProfileNewEditCardsBinding(@NonNull AppScrollView rootView,
      @NonNull AppMaterialCardView deleteAccount, @NonNull AppTextView4 profileClubTitle,
      @NonNull AppMaterialCardView profilePassportContainer,
      @NonNull AppTextView4 profilePassportTitle,
      @NonNull AppMaterialCardView profilePersonalContainer,
      @NonNull AppTextView4 profilePersonalTitle, @NonNull AppProgressBar4 progressView) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.profileClubTitle = profileClubTitle;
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
  public static ComponentProfileNewEditCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewEditCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root itself, and addView attaches it only on request, so
    // a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.component_profile_new_edit_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewEditCardsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A failed lookup breaks out with id set to that view's resource. If profilePassportTitle
    // alone is absent, the first three lookups succeed, id ends as R.id.profilePassportTitle, and
    // the last three are skipped.
    missingId: {
      // The layout id is delete_account while the field is deleteAccount, so error text for this
      // view shows delete_account.
      id = R.id.delete_account;
      AppMaterialCardView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.profileClubTitle;
      AppTextView4 profileClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileClubTitle == null) {
        break missingId;
      }

      id = R.id.profilePassportContainer;
      AppMaterialCardView profilePassportContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePassportContainer == null) {
        break missingId;
      }

      id = R.id.profilePassportTitle;
      AppTextView4 profilePassportTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePassportTitle == null) {
        break missingId;
      }

      id = R.id.profilePersonalContainer;
      AppMaterialCardView profilePersonalContainer = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException unless the root is an AppScrollView, and it runs only
      // after all seven children are found.
      return new ComponentProfileNewEditCardsBinding((AppScrollView) rootView, deleteAccount,
          profileClubTitle, profilePassportContainer, profilePassportTitle,
          profilePersonalContainer, profilePersonalTitle, progressView);
    }
    // getResourceName expands the failing id into package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

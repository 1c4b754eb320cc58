/*
 * Holds the views of the component_profile_old_head layout, whose root is an AppLinearLayout with
 * four buttons and three dividers found by id. inflate builds the tree and passes its root to
 * bind. bind finds each of the seven views or throws, and only then calls the private constructor,
 * so every public field of a binding is non-null. Callers use the fields directly and reach the
 * root through getRoot.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

public final class ComponentProfileOldHeadBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind's cast means the layout's root must be an
   * AppLinearLayout.
   */
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialButton profileOldClubButton;

  @NonNull
  public final AppMaterialButton profileOldDocumentsButton;

  @NonNull
  public final AppDivider profileOldDocumentsDivider;

  @NonNull
  public final AppMaterialButton profileOldFreezeCardButton;

  @NonNull
  public final AppDivider profileOldFreezeCardDivider;

  @NonNull
  public final AppMaterialButton profileOldRenewCardButton;

  @NonNull
  public final AppDivider profileOldRenewCardDivider;

  /**
   * Only bind calls this, and it does so after all seven lookups have succeeded.
   */
  private ComponentProfileOldHeadBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialButton profileOldClubButton,
      @NonNull AppMaterialButton profileOldDocumentsButton,
      @NonNull AppDivider profileOldDocumentsDivider,
      @NonNull AppMaterialButton profileOldFreezeCardButton,
      @NonNull AppDivider profileOldFreezeCardDivider,
      @NonNull AppMaterialButton profileOldRenewCardButton,
      @NonNull AppDivider profileOldRenewCardDivider) {
    this.rootView = rootView;
    this.profileOldClubButton = profileOldClubButton;
    this.profileOldDocumentsButton = profileOldDocumentsButton;
    this.profileOldDocumentsDivider = profileOldDocumentsDivider;
    this.profileOldFreezeCardButton = profileOldFreezeCardButton;
    this.profileOldFreezeCardDivider = profileOldFreezeCardDivider;
    this.profileOldRenewCardButton = profileOldRenewCardButton;
    this.profileOldRenewCardDivider = profileOldRenewCardDivider;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and gets no parent-derived LayoutParams.
   */
  @NonNull
  public static ComponentProfileOldHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileOldHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root and not the parent;
    // the parent is still passed so the root gets matching LayoutParams.
    View root = inflater.inflate(R.layout.component_profile_old_head, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileOldHeadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and falls to the throw below. Lookups stop at the
    // first miss, so if both profileOldFreezeCardButton and profileOldRenewCardDivider are absent,
    // the message names profileOldFreezeCardButton.
    missingId: {
      id = R.id.profileOldClubButton;
      // Returns null when no view under rootView has this id; a view of another type throws
      // ClassCastException on assignment.
      AppMaterialButton profileOldClubButton = ViewBindings.findChildViewById(rootView, id);
      if (profileOldClubButton == null) {
        break missingId;
      }

      id = R.id.profileOldDocumentsButton;
      AppMaterialButton profileOldDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (profileOldDocumentsButton == null) {
        break missingId;
      }

      id = R.id.profileOldDocumentsDivider;
      AppDivider profileOldDocumentsDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileOldDocumentsDivider == null) {
        break missingId;
      }

      id = R.id.profileOldFreezeCardButton;
      AppMaterialButton profileOldFreezeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFreezeCardButton == null) {
        break missingId;
      }

      id = R.id.profileOldFreezeCardDivider;
      AppDivider profileOldFreezeCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileOldFreezeCardDivider == null) {
        break missingId;
      }

      id = R.id.profileOldRenewCardButton;
      AppMaterialButton profileOldRenewCardButton = ViewBindings.findChildViewById(rootView, id);
      if (profileOldRenewCardButton == null) {
        break missingId;
      }

      id = R.id.profileOldRenewCardDivider;
      AppDivider profileOldRenewCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileOldRenewCardDivider == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind was given a view other than an
      // AppLinearLayout.
      return new ComponentProfileOldHeadBinding((AppLinearLayout) rootView, profileOldClubButton,
          profileOldDocumentsButton, profileOldDocumentsDivider, profileOldFreezeCardButton,
          profileOldFreezeCardDivider, profileOldRenewCardButton, profileOldRenewCardDivider);
    }
    // Converts the id that failed into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

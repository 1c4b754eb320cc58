/*
 * Gives typed access to the component_profile_old_edit_cards layout. The root is a nested scroll
 * view, delete_account is a card view, and the passport and personal form sections are each
 * wrapped in their own nested binding. bind searches the ids in the order delete_account, passport
 * container, personal container, and binds each form over its container as soon as it is found.
 * The binding is built only when all three exist; a missing one raises NullPointerException with
 * its resource name.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppNestedScrollView;

public final class ComponentProfileOldEditCardsBinding implements ViewBinding {
  @NonNull
  private final AppNestedScrollView rootView;

  /**
   * Bound as an AppMaterialCardView under the id delete_account.
   */
  @NonNull
  public final AppMaterialCardView deleteAccount;

  /**
   * Wraps the view found under profileOldEditPassportContainer; the form's own views are reached
   * through this binding.
   */
  @NonNull
  public final ComponentRegistrationPassportFormBinding profileOldEditPassportContainer;

  @NonNull
  public final ComponentRegistrationPersonalFormBinding profileOldEditPersonalContainer;

  private ComponentProfileOldEditCardsBinding(@NonNull AppNestedScrollView rootView,
      @NonNull AppMaterialCardView deleteAccount,
      @NonNull ComponentRegistrationPassportFormBinding profileOldEditPassportContainer,
      @NonNull ComponentRegistrationPersonalFormBinding profileOldEditPersonalContainer) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.profileOldEditPassportContainer = profileOldEditPassportContainer;
    this.profileOldEditPersonalContainer = profileOldEditPersonalContainer;
  }

  @Override
  @NonNull
  public AppNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileOldEditCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileOldEditCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false LayoutInflater returns the layout root rather than parent, which is
    // what bind expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.component_profile_old_edit_cards, parent, false);
    // Attaching is manual, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileOldEditCardsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.delete_account;
      AppMaterialCardView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.profileOldEditPassportContainer;
      // Fetched as a plain View because ComponentRegistrationPassportFormBinding.bind takes a
      // View.
      View profileOldEditPassportContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileOldEditPassportContainer == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method directly, not through the missing-id
      // path, and the personal container is then never searched.
      ComponentRegistrationPassportFormBinding binding_profileOldEditPassportContainer = ComponentRegistrationPassportFormBinding.bind(profileOldEditPassportContainer);

      id = R.id.profileOldEditPersonalContainer;
      View profileOldEditPersonalContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileOldEditPersonalContainer == null) {
        break missingId;
      }
      ComponentRegistrationPersonalFormBinding binding_profileOldEditPersonalContainer = ComponentRegistrationPersonalFormBinding.bind(profileOldEditPersonalContainer);

      // Requires the root to be an AppNestedScrollView; any other class throws ClassCastException
      // here.
      return new ComponentProfileOldEditCardsBinding((AppNestedScrollView) rootView, deleteAccount,
          binding_profileOldEditPassportContainer, binding_profileOldEditPersonalContainer);
    }
    // Example: if delete_account is missing, id is still R.id.delete_account and the message ends
    // in its package:id/delete_account name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

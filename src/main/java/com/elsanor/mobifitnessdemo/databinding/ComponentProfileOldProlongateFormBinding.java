/*
 * Gives typed access to the prolongate form's six views under a constraint-layout root: card and
 * name inputs, a phone input layout, and an icon for each. inflate builds the tree and passes its
 * root to bind. bind looks the six ids up in pairs, each input followed by its icon, and creates
 * the binding only when all six are found. A missing view ends the lookup and throws, naming that
 * id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout;

/**
 * Created only by bind, so every public field points at a view that was present when bind ran.
 */
public final class ComponentProfileOldProlongateFormBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * The card and name inputs share the AppMaterialEditText4 type, while the phone input uses a
   * different class.
   */
  @NonNull
  public final AppMaterialEditText4 profileOldProlongateCardField;

  @NonNull
  public final AppIconView profileOldProlongateCardIcon;

  @NonNull
  public final AppMaterialEditText4 profileOldProlongateNameField;

  @NonNull
  public final AppIconView profileOldProlongateNameIcon;

  /**
   * The phone field is an AppPrefixedEditTextLayout, so a layout using another class for this id
   * fails the lookup cast in bind.
   */
  @NonNull
  public final AppPrefixedEditTextLayout profileOldProlongatePhoneField;

  @NonNull
  public final AppIconView profileOldProlongatePhoneIcon;

  /**
   * Parameter order must match the argument order in bind: the card and name fields share a type,
   * and so do the three icons, so a swap among them would still compile.
   */
  private ComponentProfileOldProlongateFormBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialEditText4 profileOldProlongateCardField,
      @NonNull AppIconView profileOldProlongateCardIcon,
      @NonNull AppMaterialEditText4 profileOldProlongateNameField,
      @NonNull AppIconView profileOldProlongateNameIcon,
      @NonNull AppPrefixedEditTextLayout profileOldProlongatePhoneField,
      @NonNull AppIconView profileOldProlongatePhoneIcon) {
    this.rootView = rootView;
    this.profileOldProlongateCardField = profileOldProlongateCardField;
    this.profileOldProlongateCardIcon = profileOldProlongateCardIcon;
    this.profileOldProlongateNameField = profileOldProlongateNameField;
    this.profileOldProlongateNameIcon = profileOldProlongateNameIcon;
    this.profileOldProlongatePhoneField = profileOldProlongatePhoneField;
    this.profileOldProlongatePhoneIcon = profileOldProlongatePhoneIcon;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileOldProlongateFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileOldProlongateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the form's own root, which bind
    // needs as its starting view.
    View root = inflater.inflate(R.layout.component_profile_old_prolongate_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileOldProlongateFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left for the error message.
    int id;
    missingId: {
      // Order is card, card icon, name, name icon, phone, phone icon; if both the name icon and
      // the phone field are missing, the message names the name icon.
      id = R.id.profileOldProlongateCardField;
      AppMaterialEditText4 profileOldProlongateCardField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldProlongateCardField == null) {
        break missingId;
      }

      id = R.id.profileOldProlongateCardIcon;
      AppIconView profileOldProlongateCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileOldProlongateCardIcon == null) {
        break missingId;
      }

      id = R.id.profileOldProlongateNameField;
      AppMaterialEditText4 profileOldProlongateNameField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldProlongateNameField == null) {
        break missingId;
      }

      id = R.id.profileOldProlongateNameIcon;
      AppIconView profileOldProlongateNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileOldProlongateNameIcon == null) {
        break missingId;
      }

      id = R.id.profileOldProlongatePhoneField;
      // A view with this id but a class other than AppPrefixedEditTextLayout throws
      // ClassCastException here instead of taking the missing-view path.
      AppPrefixedEditTextLayout profileOldProlongatePhoneField = ViewBindings.findChildViewById(rootView, id);
      if (profileOldProlongatePhoneField == null) {
        break missingId;
      }

      id = R.id.profileOldProlongatePhoneIcon;
      AppIconView profileOldProlongatePhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileOldProlongatePhoneIcon == null) {
        break missingId;
      }

      // Requires the layout root to be an AppConstraintLayout; any other type throws
      // ClassCastException here.
      return new ComponentProfileOldProlongateFormBinding((AppConstraintLayout) rootView,
          profileOldProlongateCardField, profileOldProlongateCardIcon, profileOldProlongateNameField,
          profileOldProlongateNameIcon, profileOldProlongatePhoneField, profileOldProlongatePhoneIcon);
    }
    // Reached only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

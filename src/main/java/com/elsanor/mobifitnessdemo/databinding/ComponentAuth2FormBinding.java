/*
 * Gives typed access to the auth form layout: a rules checkbox and link, a club field with its
 * dropdown icon, a phone field, and three ConstraintLayout Group views. A binding is built either
 * by inflate, which inflates the form layout and hands the root to bind, or by calling bind on a
 * tree that is already inflated. bind looks up the eight children in declaration order, stops at
 * the first missing one and reports it by resource name. Otherwise it casts the root and passes
 * everything to the private constructor, so each public field of a returned binding is non-null.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView;

public final class ComponentAuth2FormBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconCheckableView authAcceptRulesCheckbox;

  /**
   * A ConstraintLayout Group lets visibility be set at once for all the views it references; the
   * club and phone groups below work the same way.
   */
  @NonNull
  public final Group authAcceptRulesGroup;

  @NonNull
  public final AppIconView authClubDownIconView;

  @NonNull
  public final AppUnderlinedTextView authClubField;

  @NonNull
  public final Group authClubGroup;

  @NonNull
  public final AppPrefixedEditTextLayout authPhoneField;

  @NonNull
  public final Group authPhoneGroup;

  @NonNull
  public final AppTextView4 authRulesLinkView;

  private ComponentAuth2FormBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconCheckableView authAcceptRulesCheckbox,
      @NonNull Group authAcceptRulesGroup, @NonNull AppIconView authClubDownIconView,
      @NonNull AppUnderlinedTextView authClubField, @NonNull Group authClubGroup,
      @NonNull AppPrefixedEditTextLayout authPhoneField, @NonNull Group authPhoneGroup,
      @NonNull AppTextView4 authRulesLinkView) {
    this.rootView = rootView;
    this.authAcceptRulesCheckbox = authAcceptRulesCheckbox;
    this.authAcceptRulesGroup = authAcceptRulesGroup;
    this.authClubDownIconView = authClubDownIconView;
    this.authClubField = authClubField;
    this.authClubGroup = authClubGroup;
    this.authPhoneField = authPhoneField;
    this.authPhoneGroup = authPhoneGroup;
    this.authRulesLinkView = authRulesLinkView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAuth2FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuth2FormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the inflated root. Attaching is done separately
    // below, so bind always receives a root that is not yet attached by the inflater.
    View root = inflater.inflate(R.layout.component_auth_2_form, parent, false);
    // A true attachToParent dereferences parent, so a caller passing true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuth2FormBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on the first absent child.
    int id;
    // Because id is set before every lookup, a break leaves it naming the failed child. For
    // example, if the checkbox is present but authAcceptRulesGroup is not, the block exits with id
    // equal to R.id.authAcceptRulesGroup.
    missingId: {
      id = R.id.authAcceptRulesCheckbox;
      AppIconCheckableView authAcceptRulesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (authAcceptRulesCheckbox == null) {
        break missingId;
      }

      id = R.id.authAcceptRulesGroup;
      // Groups are looked up by id like any other child, so a layout without this Group fails bind
      // just as a missing visible view would.
      Group authAcceptRulesGroup = ViewBindings.findChildViewById(rootView, id);
      if (authAcceptRulesGroup == null) {
        break missingId;
      }

      id = R.id.authClubDownIconView;
      AppIconView authClubDownIconView = ViewBindings.findChildViewById(rootView, id);
      if (authClubDownIconView == null) {
        break missingId;
      }

      id = R.id.authClubField;
      AppUnderlinedTextView authClubField = ViewBindings.findChildViewById(rootView, id);
      if (authClubField == null) {
        break missingId;
      }

      id = R.id.authClubGroup;
      Group authClubGroup = ViewBindings.findChildViewById(rootView, id);
      if (authClubGroup == null) {
        break missingId;
      }

      id = R.id.authPhoneField;
      AppPrefixedEditTextLayout authPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (authPhoneField == null) {
        break missingId;
      }

      id = R.id.authPhoneGroup;
      Group authPhoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (authPhoneGroup == null) {
        break missingId;
      }

      id = R.id.authRulesLinkView;
      AppTextView4 authRulesLinkView = ViewBindings.findChildViewById(rootView, id);
      if (authRulesLinkView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not an
      // AppConstraintLayout. This failure is separate from the missing-view error.
      return new ComponentAuth2FormBinding((AppConstraintLayout) rootView, authAcceptRulesCheckbox,
          authAcceptRulesGroup, authClubDownIconView, authClubField, authClubGroup, authPhoneField,
          authPhoneGroup, authRulesLinkView);
    }
    // Only a break reaches this point. The resource name gives a readable id in the exception text
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

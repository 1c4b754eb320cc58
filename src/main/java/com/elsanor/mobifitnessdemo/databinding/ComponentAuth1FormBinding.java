/*
 * Binds the eleven child views of the component_auth_1_form layout: phone, club and accept-rules
 * views, three constraint Groups, a Guideline and a rules link, all under an AppConstraintLayout
 * root. inflate builds the tree under the given parent and hands its root to bind. bind resolves
 * each id in the listed order and stops at the first absent id with a NullPointerException that
 * names it. Only when all eleven are found is the root cast and the instance built through the
 * private constructor.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView;

public final class ComponentAuth1FormBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind fills it by casting the given view, so a root of another type
   * raises ClassCastException after the lookups.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconCheckableView authAcceptRulesCheckbox;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so
   * callers can show or hide that set in one call. The same holds for authClubGroup and
   * authPhoneGroup.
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
  public final AppIconView authClubIconView;

  /**
   * A Guideline is a positioning anchor for constraints that draws nothing. It is still required,
   * so a layout without it fails bind.
   */
  @NonNull
  public final Guideline authGuidelineDivider;

  @NonNull
  public final AppPrefixedEditTextLayout authPhoneField;

  @NonNull
  public final Group authPhoneGroup;

  @NonNull
  public final AppIconView authPhoneIconView;

  @NonNull
  public final AppTextView4 authRulesLinkView;

  private ComponentAuth1FormBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconCheckableView authAcceptRulesCheckbox,
      @NonNull Group authAcceptRulesGroup, @NonNull AppIconView authClubDownIconView,
      @NonNull AppUnderlinedTextView authClubField, @NonNull Group authClubGroup,
      @NonNull AppIconView authClubIconView, @NonNull Guideline authGuidelineDivider,
      @NonNull AppPrefixedEditTextLayout authPhoneField, @NonNull Group authPhoneGroup,
      @NonNull AppIconView authPhoneIconView, @NonNull AppTextView4 authRulesLinkView) {
    this.rootView = rootView;
    this.authAcceptRulesCheckbox = authAcceptRulesCheckbox;
    this.authAcceptRulesGroup = authAcceptRulesGroup;
    this.authClubDownIconView = authClubDownIconView;
    this.authClubField = authClubField;
    this.authClubGroup = authClubGroup;
    this.authClubIconView = authClubIconView;
    this.authGuidelineDivider = authGuidelineDivider;
    this.authPhoneField = authPhoneField;
    this.authPhoneGroup = authPhoneGroup;
    this.authPhoneIconView = authPhoneIconView;
    this.authRulesLinkView = authRulesLinkView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAuth1FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuth1FormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params, so the root comes back. When attachToParent
    // is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.component_auth_1_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuth1FormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.authAcceptRulesCheckbox;
      // Lookups follow this order and the earliest missing id is reported. If authClubField and
      // authRulesLinkView were both absent, the message would name authClubField.
      AppIconCheckableView authAcceptRulesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (authAcceptRulesCheckbox == null) {
        break missingId;
      }

      id = R.id.authAcceptRulesGroup;
      // Groups are found like any other child, so the Group must be a descendant of the root and
      // carry this id.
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

      id = R.id.authClubIconView;
      AppIconView authClubIconView = ViewBindings.findChildViewById(rootView, id);
      if (authClubIconView == null) {
        break missingId;
      }

      id = R.id.authGuidelineDivider;
      Guideline authGuidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (authGuidelineDivider == null) {
        break missingId;
      }

      id = R.id.authPhoneField;
      // The variable's declared type is what the lookup returns. A view with this id but another
      // class raises ClassCastException here rather than the missing-view error.
      AppPrefixedEditTextLayout authPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (authPhoneField == null) {
        break missingId;
      }

      id = R.id.authPhoneGroup;
      Group authPhoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (authPhoneGroup == null) {
        break missingId;
      }

      id = R.id.authPhoneIconView;
      AppIconView authPhoneIconView = ViewBindings.findChildViewById(rootView, id);
      if (authPhoneIconView == null) {
        break missingId;
      }

      id = R.id.authRulesLinkView;
      AppTextView4 authRulesLinkView = ViewBindings.findChildViewById(rootView, id);
      if (authRulesLinkView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root cast is the last step
      // that can fail.
      return new ComponentAuth1FormBinding((AppConstraintLayout) rootView, authAcceptRulesCheckbox,
          authAcceptRulesGroup, authClubDownIconView, authClubField, authClubGroup,
          authClubIconView, authGuidelineDivider, authPhoneField, authPhoneGroup,
          authPhoneIconView, authRulesLinkView);
    }
    // getResourceName turns the id left by the break into <package>:id/name for the message, for
    // example <package>:id/authPhoneGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

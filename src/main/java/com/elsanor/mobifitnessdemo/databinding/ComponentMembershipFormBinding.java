/*
 * Binds the membership form layout, a constraint layout that holds the form's inputs, icons, link
 * view and two constraint groups. inflate builds the tree and passes it to bind. bind resolves all
 * sixteen children by id in a fixed order and builds an instance only when every one is found. The
 * first missing id ends binding with a NullPointerException naming that resource. Later ids are
 * then not checked.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPrefixedEditTextLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView;

public final class ComponentMembershipFormBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconCheckableView membershipAcceptRulesCheckbox;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references as a unit, so hiding
   * this group hides the accept rules views together.
   */
  @NonNull
  public final Group membershipAcceptRulesGroup;

  @NonNull
  public final AppIconView membershipClubDownIconView;

  @NonNull
  public final AppUnderlinedTextView membershipClubField;

  @NonNull
  public final AppIconView membershipClubIconView;

  @NonNull
  public final AppMaterialEditText4 membershipCommentField;

  @NonNull
  public final FrameLayout membershipFullNameLayout;

  /**
   * A Guideline is an invisible positioning helper, yet it still needs its id in the layout, or
   * bind fails.
   */
  @NonNull
  public final Guideline membershipGuidelineDivider;

  @NonNull
  public final AppPrefixedEditTextLayout membershipPhoneField;

  @NonNull
  public final AppIconView membershipPhoneIcon;

  @NonNull
  public final AppMaterialEditText4 membershipPromoCodeField;

  @NonNull
  public final Group membershipPromoCodeGroup;

  @NonNull
  public final AppIconView membershipPromoCodeIconView;

  @NonNull
  public final AppTextView4 membershipRulesLinkView;

  @NonNull
  public final AppUnderlinedTextView membershipTimeField;

  @NonNull
  public final AppIconView membershipTimeIcon;

  /**
   * Arguments are positional and several share a type: five AppIconView, and two each of
   * AppMaterialEditText4, Group and AppUnderlinedTextView. Swapping two of the same type still
   * compiles but binds the wrong view, so the order must match the field list.
   */
  private ComponentMembershipFormBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconCheckableView membershipAcceptRulesCheckbox,
      @NonNull Group membershipAcceptRulesGroup,
      @NonNull AppIconView membershipClubDownIconView,
      @NonNull AppUnderlinedTextView membershipClubField,
      @NonNull AppIconView membershipClubIconView,
      @NonNull AppMaterialEditText4 membershipCommentField,
      @NonNull FrameLayout membershipFullNameLayout, @NonNull Guideline membershipGuidelineDivider,
      @NonNull AppPrefixedEditTextLayout membershipPhoneField,
      @NonNull AppIconView membershipPhoneIcon,
      @NonNull AppMaterialEditText4 membershipPromoCodeField,
      @NonNull Group membershipPromoCodeGroup,
      @NonNull AppIconView membershipPromoCodeIconView,
      @NonNull AppTextView4 membershipRulesLinkView,
      @NonNull AppUnderlinedTextView membershipTimeField, @NonNull AppIconView membershipTimeIcon) {
    this.rootView = rootView;
    this.membershipAcceptRulesCheckbox = membershipAcceptRulesCheckbox;
    this.membershipAcceptRulesGroup = membershipAcceptRulesGroup;
    this.membershipClubDownIconView = membershipClubDownIconView;
    this.membershipClubField = membershipClubField;
    this.membershipClubIconView = membershipClubIconView;
    this.membershipCommentField = membershipCommentField;
    this.membershipFullNameLayout = membershipFullNameLayout;
    this.membershipGuidelineDivider = membershipGuidelineDivider;
    this.membershipPhoneField = membershipPhoneField;
    this.membershipPhoneIcon = membershipPhoneIcon;
    this.membershipPromoCodeField = membershipPromoCodeField;
    this.membershipPromoCodeGroup = membershipPromoCodeGroup;
    this.membershipPromoCodeIconView = membershipPromoCodeIconView;
    this.membershipRulesLinkView = membershipRulesLinkView;
    this.membershipTimeField = membershipTimeField;
    this.membershipTimeIcon = membershipTimeIcon;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMembershipFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMembershipFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_membership_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMembershipFormBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after any break it holds the id that failed; this
    // single variable is what the message after the labeled block reports.
    int id;
    missingId: {
      id = R.id.membershipAcceptRulesCheckbox;
      AppIconCheckableView membershipAcceptRulesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (membershipAcceptRulesCheckbox == null) {
        break missingId;
      }

      id = R.id.membershipAcceptRulesGroup;
      // Group is a View subclass, so findChildViewById finds it the same way as a visible child.
      Group membershipAcceptRulesGroup = ViewBindings.findChildViewById(rootView, id);
      if (membershipAcceptRulesGroup == null) {
        break missingId;
      }

      id = R.id.membershipClubDownIconView;
      AppIconView membershipClubDownIconView = ViewBindings.findChildViewById(rootView, id);
      if (membershipClubDownIconView == null) {
        break missingId;
      }

      id = R.id.membershipClubField;
      AppUnderlinedTextView membershipClubField = ViewBindings.findChildViewById(rootView, id);
      if (membershipClubField == null) {
        break missingId;
      }

      id = R.id.membershipClubIconView;
      AppIconView membershipClubIconView = ViewBindings.findChildViewById(rootView, id);
      if (membershipClubIconView == null) {
        break missingId;
      }

      id = R.id.membershipCommentField;
      AppMaterialEditText4 membershipCommentField = ViewBindings.findChildViewById(rootView, id);
      if (membershipCommentField == null) {
        break missingId;
      }

      id = R.id.membershipFullNameLayout;
      FrameLayout membershipFullNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (membershipFullNameLayout == null) {
        break missingId;
      }

      id = R.id.membershipGuidelineDivider;
      // The guideline is looked up and stored like any other view, even though it draws nothing.
      Guideline membershipGuidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (membershipGuidelineDivider == null) {
        break missingId;
      }

      id = R.id.membershipPhoneField;
      AppPrefixedEditTextLayout membershipPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (membershipPhoneField == null) {
        break missingId;
      }

      id = R.id.membershipPhoneIcon;
      AppIconView membershipPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (membershipPhoneIcon == null) {
        break missingId;
      }

      id = R.id.membershipPromoCodeField;
      AppMaterialEditText4 membershipPromoCodeField = ViewBindings.findChildViewById(rootView, id);
      if (membershipPromoCodeField == null) {
        break missingId;
      }

      id = R.id.membershipPromoCodeGroup;
      Group membershipPromoCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (membershipPromoCodeGroup == null) {
        break missingId;
      }

      id = R.id.membershipPromoCodeIconView;
      AppIconView membershipPromoCodeIconView = ViewBindings.findChildViewById(rootView, id);
      if (membershipPromoCodeIconView == null) {
        break missingId;
      }

      id = R.id.membershipRulesLinkView;
      AppTextView4 membershipRulesLinkView = ViewBindings.findChildViewById(rootView, id);
      if (membershipRulesLinkView == null) {
        break missingId;
      }

      id = R.id.membershipTimeField;
      AppUnderlinedTextView membershipTimeField = ViewBindings.findChildViewById(rootView, id);
      if (membershipTimeField == null) {
        break missingId;
      }

      id = R.id.membershipTimeIcon;
      AppIconView membershipTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (membershipTimeIcon == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast throws ClassCastException if
      // the root is not an AppConstraintLayout.
      return new ComponentMembershipFormBinding((AppConstraintLayout) rootView,
          membershipAcceptRulesCheckbox, membershipAcceptRulesGroup, membershipClubDownIconView,
          membershipClubField, membershipClubIconView, membershipCommentField,
          membershipFullNameLayout, membershipGuidelineDivider, membershipPhoneField,
          membershipPhoneIcon, membershipPromoCodeField, membershipPromoCodeGroup,
          membershipPromoCodeIconView, membershipRulesLinkView, membershipTimeField,
          membershipTimeIcon);
    }
    // For example, if both membershipPhoneIcon and membershipTimeIcon are absent, the phone icon
    // is checked first, so it alone is named, with a message ending in id/membershipPhoneIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

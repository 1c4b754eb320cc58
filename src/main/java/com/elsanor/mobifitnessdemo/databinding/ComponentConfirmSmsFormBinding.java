/*
 * Binds the component_confirm_sms_form layout: an AppConstraintLayout root with a password field,
 * a progress bar, a result icon, a password icon and a resend label. Besides its own inflate
 * overloads, it is used by ComponentConfirmSmsCanvasBinding, which finds the form container view
 * and passes it to this bind, so these lookups then run against that subtree. bind returns a
 * complete binding or throws NullPointerException naming the first missing id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentConfirmSmsFormBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * Field names are camelCase forms of snake_case ids such as confirm_sms_password_field; error
   * messages show the id form, not the field name.
   */
  @NonNull
  public final AppMaterialEditText4 confirmSmsPasswordField;

  @NonNull
  public final AppProgressBar4 confirmSmsProgressBar;

  @NonNull
  public final AppIconView confirmSmsResultView;

  @NonNull
  public final AppIconView smsConfirmPasswordIconView;

  @NonNull
  public final AppTextView4 smsConfirmResendLabel;

  private ComponentConfirmSmsFormBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialEditText4 confirmSmsPasswordField,
      @NonNull AppProgressBar4 confirmSmsProgressBar, @NonNull AppIconView confirmSmsResultView,
      @NonNull AppIconView smsConfirmPasswordIconView,
      @NonNull AppTextView4 smsConfirmResendLabel) {
    this.rootView = rootView;
    this.confirmSmsPasswordField = confirmSmsPasswordField;
    this.confirmSmsProgressBar = confirmSmsProgressBar;
    this.confirmSmsResultView = confirmSmsResultView;
    this.smsConfirmPasswordIconView = smsConfirmPasswordIconView;
    this.smsConfirmResendLabel = smsConfirmResendLabel;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentConfirmSmsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentConfirmSmsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_confirm_sms_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from the canvas binding, rootView is the form container found there, not a freshly
   * inflated layout.
   */
  @NonNull
  public static ComponentConfirmSmsFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are missing: the password field is
    // checked first and the resend label last.
    missingId: {
      id = R.id.confirm_sms_password_field;
      AppMaterialEditText4 confirmSmsPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmsPasswordField == null) {
        break missingId;
      }

      id = R.id.confirm_sms_progress_bar;
      AppProgressBar4 confirmSmsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmsProgressBar == null) {
        break missingId;
      }

      id = R.id.confirm_sms_result_view;
      AppIconView confirmSmsResultView = ViewBindings.findChildViewById(rootView, id);
      if (confirmSmsResultView == null) {
        break missingId;
      }

      id = R.id.sms_confirm_password_icon_view;
      AppIconView smsConfirmPasswordIconView = ViewBindings.findChildViewById(rootView, id);
      if (smsConfirmPasswordIconView == null) {
        break missingId;
      }

      id = R.id.sms_confirm_resend_label;
      AppTextView4 smsConfirmResendLabel = ViewBindings.findChildViewById(rootView, id);
      if (smsConfirmResendLabel == null) {
        break missingId;
      }

      // Requires this layout's root, or the view handed in by the canvas binding, to be an
      // AppConstraintLayout; any other class throws ClassCastException.
      return new ComponentConfirmSmsFormBinding((AppConstraintLayout) rootView,
          confirmSmsPasswordField, confirmSmsProgressBar, confirmSmsResultView,
          smsConfirmPasswordIconView, smsConfirmResendLabel);
    }
    // Example: with only the progress bar absent, id holds R.id.confirm_sms_progress_bar, and the
    // message ends with id/confirm_sms_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

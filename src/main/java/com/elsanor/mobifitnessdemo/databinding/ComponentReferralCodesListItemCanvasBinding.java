/*
 * Holds typed references to the referral-code list item's views: the root, an icon, the code text
 * and a title. Both inflate overloads end in bind, and bind can also take a view inflated
 * elsewhere. bind either returns a filled holder or throws, naming the first required child it
 * could not find.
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

public final class ComponentReferralCodesListItemCanvasBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same root view here and in content, so both fields name
   * one object.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppConstraintLayout content;

  @NonNull
  public final AppIconView icon;

  @NonNull
  public final AppTextView4 referralCode;

  @NonNull
  public final AppTextView4 title;

  private ComponentReferralCodesListItemCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppConstraintLayout content, @NonNull AppIconView icon,
      @NonNull AppTextView4 referralCode, @NonNull AppTextView4 title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.referralCode = referralCode;
    this.title = title;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentReferralCodesListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentReferralCodesListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_referral_codes_list_item_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentReferralCodesListItemCanvasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    AppConstraintLayout content = (AppConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.icon;
      AppIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.referral_code;
      AppTextView4 referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.title;
      AppTextView4 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ComponentReferralCodesListItemCanvasBinding((AppConstraintLayout) rootView, content,
          icon, referralCode, title);
    }
    // Only the first absent child in check order is named. If icon and title are both missing, the
    // message ends in the icon's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

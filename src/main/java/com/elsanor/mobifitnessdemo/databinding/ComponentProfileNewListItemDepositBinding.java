/*
 * Binds the deposit list item layout: a constraint layout root with three required children, the
 * balance text, the icon and the title text. bind looks them up in a fixed order and stops at the
 * first one missing, so only that id is reported in the thrown NullPointerException. When all
 * three are found they are stored in final fields beside the root, which getRoot returns.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.annotation.SuppressLint;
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

public final class ComponentProfileNewListItemDepositBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 depositBalanceView;

  @NonNull
  public final AppIconView depositIconView;

  @NonNull
  public final AppTextView4 depositTitleView;

  @NonNull
  public static ComponentProfileNewListItemDepositBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static ComponentProfileNewListItemDepositBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.component_profile_new_list_item_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewListItemDepositBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on a break, it holds the id whose view came
    // back null.
    missingId: {
      id = R.id.depositBalanceView;
      AppTextView4 depositBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (depositBalanceView == null) {
        break missingId;
      }

      // Example: if the balance view is found but the icon is not, the break leaves id at
      // R.id.depositIconView. The message then reports that icon id, and the title is never looked
      // up.
      id = R.id.depositIconView;
      AppIconView depositIconView = ViewBindings.findChildViewById(rootView, id);
      if (depositIconView == null) {
        break missingId;
      }

      id = R.id.depositTitleView;
      AppTextView4 depositTitleView = ViewBindings.findChildViewById(rootView, id);
      if (depositTitleView == null) {
        break missingId;
      }

      return new ComponentProfileNewListItemDepositBinding((AppConstraintLayout) rootView,
          depositBalanceView, depositIconView, depositTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ComponentProfileNewListItemDepositBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 depositBalanceView, @NonNull AppIconView depositIconView,
      @NonNull AppTextView4 depositTitleView) {
    this.rootView = rootView;
    this.depositBalanceView = depositBalanceView;
    this.depositIconView = depositIconView;
    this.depositTitleView = depositTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }
}

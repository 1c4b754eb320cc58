/*
 * Binds the deposit header cards layout, whose root is a linear layout holding one required child,
 * the deposit section title text view. Callers get the holder from inflate, which inflates and
 * optionally attaches before delegating, or from bind on an existing view. The title must be
 * present or bind throws NullPointerException with the missing id's name.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewListItemDepositHeaderCardsBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 depositSectionTitle;

  @NonNull
  public static ComponentProfileNewListItemDepositHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static ComponentProfileNewListItemDepositHeaderCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_profile_new_list_item_deposit_header_cards, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewListItemDepositHeaderCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.depositSectionTitle;
      AppTextView4 depositSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositSectionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AppLinearLayout, unlike the canvas variant
      // whose root is a frame; a mismatch throws ClassCastException.
      return new ComponentProfileNewListItemDepositHeaderCardsBinding((AppLinearLayout) rootView,
          depositSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ComponentProfileNewListItemDepositHeaderCardsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 depositSectionTitle) {
    this.rootView = rootView;
    this.depositSectionTitle = depositSectionTitle;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Exposes the five child views of a relation list row under an AppConstraintLayout root: three
 * AppTextView4 labels (balance, status and title), an AppIconView, and an AppLinearLayout named
 * recurrentContainer. An instance comes from inflate or bind. inflate builds the layout, adds it
 * to a parent if asked, then delegates to bind, which is the only caller of the private
 * constructor.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentShoppingSkuDetailsRelationListItemBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 balance;

  @NonNull
  public final AppIconView icon;

  @NonNull
  public final AppLinearLayout recurrentContainer;

  @NonNull
  public final AppTextView4 status;

  @NonNull
  public final AppTextView4 title;

  private ComponentShoppingSkuDetailsRelationListItemBinding(
      @NonNull AppConstraintLayout rootView, @NonNull AppTextView4 balance,
      @NonNull AppIconView icon, @NonNull AppLinearLayout recurrentContainer,
      @NonNull AppTextView4 status, @NonNull AppTextView4 title) {
    this.rootView = rootView;
    this.balance = balance;
    this.icon = icon;
    this.recurrentContainer = recurrentContainer;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingSkuDetailsRelationListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingSkuDetailsRelationListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_shopping_sku_details_relation_list_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingSkuDetailsRelationListItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first absent view, so the exception names
    // only that one. If both status and title are absent, the message names status.
    missingId: {
      id = R.id.balance;
      AppTextView4 balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.icon;
      AppIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recurrentContainer;
      AppLinearLayout recurrentContainer = ViewBindings.findChildViewById(rootView, id);
      if (recurrentContainer == null) {
        break missingId;
      }

      id = R.id.status;
      AppTextView4 status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      AppTextView4 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout root to be an AppConstraintLayout. Binding any other view throws
      // ClassCastException instead of the missing-view error.
      return new ComponentShoppingSkuDetailsRelationListItemBinding((AppConstraintLayout) rootView,
          balance, icon, recurrentContainer, status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException with the resource name appended, so the failure
    // shows which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

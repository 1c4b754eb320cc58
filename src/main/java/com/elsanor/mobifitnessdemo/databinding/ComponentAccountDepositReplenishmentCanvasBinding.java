/*
 * Binds a layout whose root is an AppScrollView holding a button, a title text view and an
 * editable value field, and exposes each child as a final non-null field. A caller can inflate the
 * layout with one of the two inflate methods or pass an already inflated root to bind. Both paths
 * end in bind, which looks up the three children by id in a fixed order and builds the instance
 * only when all three are found. The first child that is missing stops the lookup and raises a
 * NullPointerException naming its id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAccountDepositReplenishmentCanvasBinding implements ViewBinding {
  @NonNull
  private final AppScrollView rootView;

  @NonNull
  public final AppMaterialButton accountDepositReplenishmentActionButton;

  @NonNull
  public final AppTextView4 accountDepositReplenishmentTitleView;

  @NonNull
  public final AppMaterialEditText4 accountDepositReplenishmentValueField;

  private ComponentAccountDepositReplenishmentCanvasBinding(@NonNull AppScrollView rootView,
      @NonNull AppMaterialButton accountDepositReplenishmentActionButton,
      @NonNull AppTextView4 accountDepositReplenishmentTitleView,
      @NonNull AppMaterialEditText4 accountDepositReplenishmentValueField) {
    this.rootView = rootView;
    this.accountDepositReplenishmentActionButton = accountDepositReplenishmentActionButton;
    this.accountDepositReplenishmentTitleView = accountDepositReplenishmentTitleView;
    this.accountDepositReplenishmentValueField = accountDepositReplenishmentValueField;
  }

  @Override
  @NonNull
  public AppScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAccountDepositReplenishmentCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAccountDepositReplenishmentCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below, so the inflater returns the layout root and not
    // the parent.
    View root = inflater.inflate(R.layout.component_account_deposit_replenishment_canvas, parent, false);
    // Passing true requires a non-null parent, because with null the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAccountDepositReplenishmentCanvasBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the error only when a child is absent; because the lookups run in order, the reported id is
    // the first missing one.
    missingId: {
      id = R.id.accountDepositReplenishmentActionButton;
      AppMaterialButton accountDepositReplenishmentActionButton = ViewBindings.findChildViewById(rootView, id);
      if (accountDepositReplenishmentActionButton == null) {
        break missingId;
      }

      id = R.id.accountDepositReplenishmentTitleView;
      AppTextView4 accountDepositReplenishmentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (accountDepositReplenishmentTitleView == null) {
        break missingId;
      }

      id = R.id.accountDepositReplenishmentValueField;
      AppMaterialEditText4 accountDepositReplenishmentValueField = ViewBindings.findChildViewById(rootView, id);
      if (accountDepositReplenishmentValueField == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not an AppScrollView.
      return new ComponentAccountDepositReplenishmentCanvasBinding((AppScrollView) rootView,
          accountDepositReplenishmentActionButton, accountDepositReplenishmentTitleView,
          accountDepositReplenishmentValueField);
    }
    // getResourceName turns the int id into its full name, e.g.
    // com.elsanor.mobifitnessdemo:id/accountDepositReplenishmentTitleView when the title view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one list item of the auth-type selection layout, giving typed access to its icon and
 * title. inflate creates the item tree and defers to bind. bind resolves the icon first, then the
 * title, and constructs the binding only when both are found, so a returned object never has a
 * null field.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAuthTypeSelectingListItemCanvasBinding implements ViewBinding {
  /**
   * Typed as a plain ConstraintLayout, so getRoot exposes that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppIconView authTypesSelectingListItemIconView;

  @NonNull
  public final AppTextView4 authTypesSelectingListItemTitleView;

  private ComponentAuthTypeSelectingListItemCanvasBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppIconView authTypesSelectingListItemIconView,
      @NonNull AppTextView4 authTypesSelectingListItemTitleView) {
    this.rootView = rootView;
    this.authTypesSelectingListItemIconView = authTypesSelectingListItemIconView;
    this.authTypesSelectingListItemTitleView = authTypesSelectingListItemTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAuthTypeSelectingListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAuthTypeSelectingListItemCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, so item views built this way are not
    // attached unless attachToParent asks for it.
    View root = inflater.inflate(R.layout.component_auth_type_selecting_list_item_canvas, parent,
        false);
    // A true attachToParent dereferences parent, so callers passing true must pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAuthTypeSelectingListItemCanvasBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the missing-view error on the first absent child.
    int id;
    // id tracks the current lookup. If the icon is found and the title is not, the block exits
    // with id equal to R.id.authTypesSelectingListItemTitleView and the message names it.
    missingId: {
      id = R.id.authTypesSelectingListItemIconView;
      AppIconView authTypesSelectingListItemIconView = ViewBindings.findChildViewById(rootView, id);
      if (authTypesSelectingListItemIconView == null) {
        break missingId;
      }

      id = R.id.authTypesSelectingListItemTitleView;
      AppTextView4 authTypesSelectingListItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (authTypesSelectingListItemTitleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item root is not a ConstraintLayout.
      return new ComponentAuthTypeSelectingListItemCanvasBinding((ConstraintLayout) rootView,
          authTypesSelectingListItemIconView, authTypesSelectingListItemTitleView);
    }
    // Only a break reaches this point, with id naming whichever of the two children was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

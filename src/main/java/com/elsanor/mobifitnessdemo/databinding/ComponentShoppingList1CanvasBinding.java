/*
 * Holds typed references to the root AppConstraintLayout of the component_shopping_list_1_canvas
 * layout and to five of its descendants: a text view, a linear-layout container, two recycler
 * views and a progress bar. The inflate overloads build the view tree and pass it to bind. bind
 * looks up each descendant by id in a fixed order and builds the binding only when all five are
 * found. The first id that is absent stops the lookup and is reported by resource name in a
 * NullPointerException. Because of this, removing or renaming one of these ids in the layout fails
 * as soon as bind runs.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentShoppingList1CanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 shoppingAccountClubMessageView;

  @NonNull
  public final AppLinearLayout shoppingCustomersContainer;

  @NonNull
  public final AppRecyclerView shoppingCustomersRecycleView;

  @NonNull
  public final AppRecyclerView shoppingNomenclatureRecyclerView;

  @NonNull
  public final AppProgressBar4 shoppingProgressView;

  /**
   * Private, so instances come only through bind, which has already checked every argument for
   * null.
   */
  private ComponentShoppingList1CanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 shoppingAccountClubMessageView,
      @NonNull AppLinearLayout shoppingCustomersContainer,
      @NonNull AppRecyclerView shoppingCustomersRecycleView,
      @NonNull AppRecyclerView shoppingNomenclatureRecyclerView,
      @NonNull AppProgressBar4 shoppingProgressView) {
    this.rootView = rootView;
    this.shoppingAccountClubMessageView = shoppingAccountClubMessageView;
    this.shoppingCustomersContainer = shoppingCustomersContainer;
    this.shoppingCustomersRecycleView = shoppingCustomersRecycleView;
    this.shoppingNomenclatureRecyclerView = shoppingNomenclatureRecyclerView;
    this.shoppingProgressView = shoppingProgressView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentShoppingList1CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShoppingList1CanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.component_shopping_list_1_canvas, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShoppingList1CanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.shoppingAccountClubMessageView;
      // findChildViewById returns null when the id is absent instead of throwing, which lets each
      // check fall through to the error path.
      AppTextView4 shoppingAccountClubMessageView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAccountClubMessageView == null) {
        break missingId;
      }

      id = R.id.shoppingCustomersContainer;
      AppLinearLayout shoppingCustomersContainer = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCustomersContainer == null) {
        break missingId;
      }

      id = R.id.shoppingCustomersRecycleView;
      AppRecyclerView shoppingCustomersRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCustomersRecycleView == null) {
        break missingId;
      }

      id = R.id.shoppingNomenclatureRecyclerView;
      AppRecyclerView shoppingNomenclatureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingNomenclatureRecyclerView == null) {
        break missingId;
      }

      id = R.id.shoppingProgressView;
      AppProgressBar4 shoppingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingProgressView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout root is not an AppConstraintLayout.
      return new ComponentShoppingList1CanvasBinding((AppConstraintLayout) rootView,
          shoppingAccountClubMessageView, shoppingCustomersContainer,
          shoppingCustomersRecycleView, shoppingNomenclatureRecyclerView, shoppingProgressView);
    }
    // Example: if the first two lookups succeed and shoppingCustomersRecycleView is absent, id
    // still holds that view's id, and getResourceName yields its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

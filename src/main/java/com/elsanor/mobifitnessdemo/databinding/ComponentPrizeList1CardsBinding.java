/*
 * Binds the card variant of the first prize list layout: the same four children as the canvas
 * variant, except that the description frame is an AppMaterialCardView. bind looks the four up by
 * id, then exposes the AppConstraintLayout root both through getRoot and as shadowViewContainer.
 * Any missing child stops binding with a NullPointerException that names its resource.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

/**
 * A view binding class for the '@layout/component_prize_list_1_cards' layout resource file.
 */
public final class ComponentPrizeList1CardsBinding implements ViewBinding {
  /**
   * Holds the same object as shadowViewContainer.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * A 'prizesDescriptionFrame' child view.
   */
  @NonNull
  public final AppMaterialCardView prizesDescriptionFrame;

  /**
   * A 'prizesDescriptionView' child view.
   */
  @NonNull
  public final AppTextView4 prizesDescriptionView;

  /**
   * A 'prizesRecyclerView' child view.
   */
  @NonNull
  public final AppRecyclerView prizesRecyclerView;

  /**
   * A 'prizesSwipeRefreshLayout' child view.
   */
  @NonNull
  public final AppSwipeRefreshLayout prizesSwipeRefreshLayout;

  /**
   * The root layout, exposed as 'shadowViewContainer'.
   */
  @NonNull
  public final AppConstraintLayout shadowViewContainer;

  private ComponentPrizeList1CardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialCardView prizesDescriptionFrame,
      @NonNull AppTextView4 prizesDescriptionView, @NonNull AppRecyclerView prizesRecyclerView,
      @NonNull AppSwipeRefreshLayout prizesSwipeRefreshLayout,
      @NonNull AppConstraintLayout shadowViewContainer) {
    this.rootView = rootView;
    this.prizesDescriptionFrame = prizesDescriptionFrame;
    this.prizesDescriptionView = prizesDescriptionView;
    this.prizesRecyclerView = prizesRecyclerView;
    this.prizesSwipeRefreshLayout = prizesSwipeRefreshLayout;
    this.shadowViewContainer = shadowViewContainer;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPrizeList1CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPrizeList1CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent afterwards only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.component_prize_list_1_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. Child types must match the fields:
   * findChildViewById returns its result as the assigned type, and a mismatch throws
   * ClassCastException at that assignment.
   */
  @NonNull
  public static ComponentPrizeList1CardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is rewritten before each lookup, so after a break it holds the first id that found
    // nothing. If only prizesSwipeRefreshLayout is absent, three lookups succeed and the message
    // names that id.
    missingId: {
      id = R.id.prizesDescriptionFrame;
      // A null result means no descendant of the root carries this id.
      AppMaterialCardView prizesDescriptionFrame = ViewBindings.findChildViewById(rootView, id);
      if (prizesDescriptionFrame == null) {
        break missingId;
      }

      id = R.id.prizesDescriptionView;
      AppTextView4 prizesDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (prizesDescriptionView == null) {
        break missingId;
      }

      id = R.id.prizesRecyclerView;
      AppRecyclerView prizesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prizesRecyclerView == null) {
        break missingId;
      }

      id = R.id.prizesSwipeRefreshLayout;
      AppSwipeRefreshLayout prizesSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizesSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root needs no lookup. It is cast once here and again for rootView, so one object ends
      // up under two fields.
      AppConstraintLayout shadowViewContainer = (AppConstraintLayout) rootView;

      return new ComponentPrizeList1CardsBinding((AppConstraintLayout) rootView,
          prizesDescriptionFrame, prizesDescriptionView, prizesRecyclerView,
          prizesSwipeRefreshLayout, shadowViewContainer);
    }
    // Runs only after a break; the resource name lookup turns the int id into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the salon record history list layout, an AppFrameLayout root holding a text view, a
 * recycler view and a swipe-refresh layout. inflate builds the tree from that layout and passes
 * the root to bind, which finds the three children and stores them in public final fields for
 * callers. Lookups stop at the first missing id and throw a NullPointerException naming it, so the
 * layout must keep all three ids with matching view types.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonRecordHistoryListBinding implements ViewBinding {
  /**
   * Root of the inflated list layout, exposed only through getRoot.
   */
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 salonOrderListEmptyView;

  @NonNull
  public final AppRecyclerView salonOrderListRecyclerView;

  @NonNull
  public final AppSwipeRefreshLayout salonOrderListSwipeRefreshLayout;

  /**
   * Private; bind calls it only once every child lookup has returned non-null.
   */
  private ComponentSalonRecordHistoryListBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 salonOrderListEmptyView,
      @NonNull AppRecyclerView salonOrderListRecyclerView,
      @NonNull AppSwipeRefreshLayout salonOrderListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.salonOrderListEmptyView = salonOrderListEmptyView;
    this.salonOrderListRecyclerView = salonOrderListRecyclerView;
    this.salonOrderListSwipeRefreshLayout = salonOrderListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for the root, while false keeps it
    // detached until the check below.
    View root = inflater.inflate(R.layout.component_salon_record_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordHistoryListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // findChildViewById searches below rootView for each id in turn; the swipe-refresh layout is
    // checked last, so it is reported only if the other two were found.
    missingId: {
      id = R.id.salonOrderListEmptyView;
      AppTextView4 salonOrderListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderListEmptyView == null) {
        break missingId;
      }

      id = R.id.salonOrderListRecyclerView;
      AppRecyclerView salonOrderListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderListRecyclerView == null) {
        break missingId;
      }

      id = R.id.salonOrderListSwipeRefreshLayout;
      AppSwipeRefreshLayout salonOrderListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderListSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be an AppFrameLayout; another root type throws
      // ClassCastException.
      return new ComponentSalonRecordHistoryListBinding((AppFrameLayout) rootView,
          salonOrderListEmptyView, salonOrderListRecyclerView, salonOrderListSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

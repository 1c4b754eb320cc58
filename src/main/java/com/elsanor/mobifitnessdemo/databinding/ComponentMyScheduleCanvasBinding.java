/*
 * Binds the my schedule canvas layout: a constraint layout holding two recycler views, a linear
 * container, a swipe refresh layout and an included empty block. inflate creates the tree and
 * calls bind. bind resolves each child by id and wraps the empty block in its own nested binding
 * before building the instance. A missing id stops binding with a NullPointerException naming it.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwipeRefreshLayout;

public final class ComponentMyScheduleCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppRecyclerView myScheduleCustomerRecycleView;

  @NonNull
  public final AppLinearLayout myScheduleCustomersContainer;

  /**
   * The field holds a nested binding object rather than a raw view, so callers reach the empty
   * block's children through it.
   */
  @NonNull
  public final ComponentMyScheduleEmptyBlockBinding myScheduleEmptyView;

  @NonNull
  public final AppRecyclerView myScheduleRecycleView;

  @NonNull
  public final AppSwipeRefreshLayout myScheduleSwipeRefreshLayout;

  private ComponentMyScheduleCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppRecyclerView myScheduleCustomerRecycleView,
      @NonNull AppLinearLayout myScheduleCustomersContainer,
      @NonNull ComponentMyScheduleEmptyBlockBinding myScheduleEmptyView,
      @NonNull AppRecyclerView myScheduleRecycleView,
      @NonNull AppSwipeRefreshLayout myScheduleSwipeRefreshLayout) {
    this.rootView = rootView;
    this.myScheduleCustomerRecycleView = myScheduleCustomerRecycleView;
    this.myScheduleCustomersContainer = myScheduleCustomersContainer;
    this.myScheduleEmptyView = myScheduleEmptyView;
    this.myScheduleRecycleView = myScheduleRecycleView;
    this.myScheduleSwipeRefreshLayout = myScheduleSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyScheduleCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyScheduleCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent determines layout params only; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_my_schedule_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyScheduleCanvasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myScheduleCustomerRecycleView;
      AppRecyclerView myScheduleCustomerRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleCustomerRecycleView == null) {
        break missingId;
      }

      id = R.id.myScheduleCustomersContainer;
      AppLinearLayout myScheduleCustomersContainer = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleCustomersContainer == null) {
        break missingId;
      }

      id = R.id.myScheduleEmptyView;
      // The included view is fetched as a plain View because it is wrapped in its binding on the
      // next step instead of being stored directly.
      View myScheduleEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleEmptyView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws comes before
      // the recycler and swipe refresh views are checked.
      ComponentMyScheduleEmptyBlockBinding binding_myScheduleEmptyView = ComponentMyScheduleEmptyBlockBinding.bind(myScheduleEmptyView);

      id = R.id.myScheduleRecycleView;
      AppRecyclerView myScheduleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleRecycleView == null) {
        break missingId;
      }

      id = R.id.myScheduleSwipeRefreshLayout;
      AppSwipeRefreshLayout myScheduleSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleSwipeRefreshLayout == null) {
        break missingId;
      }

      return new ComponentMyScheduleCanvasBinding((AppConstraintLayout) rootView,
          myScheduleCustomerRecycleView, myScheduleCustomersContainer, binding_myScheduleEmptyView,
          myScheduleRecycleView, myScheduleSwipeRefreshLayout);
    }
    // For example, if every view except myScheduleSwipeRefreshLayout is found, id holds that last
    // id and the message ends in id/myScheduleSwipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

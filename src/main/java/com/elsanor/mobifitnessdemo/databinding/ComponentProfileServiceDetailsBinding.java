/*
 * Binds the service details component, an AppFrameLayout root holding an AppProgressBar4 and an
 * AppRecyclerView. inflate creates the layout and hands its root to bind. bind resolves the two
 * children in a fixed order. It returns a holder whose fields stay fixed for its lifetime, or
 * throws a NullPointerException naming the first view it could not find.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentProfileServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppProgressBar4 serviceDetailsProgressBar;

  @NonNull
  public final AppRecyclerView serviceDetailsRecyclerView;

  private ComponentProfileServiceDetailsBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppProgressBar4 serviceDetailsProgressBar,
      @NonNull AppRecyclerView serviceDetailsRecyclerView) {
    this.rootView = rootView;
    this.serviceDetailsProgressBar = serviceDetailsProgressBar;
    this.serviceDetailsRecyclerView = serviceDetailsRecyclerView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than parent. Attaching happens below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_profile_service_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileServiceDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, at a break, it still names the view that failed. For
      // example, if the progress bar is found but the recycler view is not, id holds
      // R.id.serviceDetailsRecyclerView and the message names that resource.
      id = R.id.serviceDetailsProgressBar;
      AppProgressBar4 serviceDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailsProgressBar == null) {
        break missingId;
      }

      id = R.id.serviceDetailsRecyclerView;
      AppRecyclerView serviceDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailsRecyclerView == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded, so neither holder field is ever null; a
      // root that is not an AppFrameLayout throws ClassCastException here.
      return new ComponentProfileServiceDetailsBinding((AppFrameLayout) rootView,
          serviceDetailsProgressBar, serviceDetailsRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and throws
    // Resources.NotFoundException for an id the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

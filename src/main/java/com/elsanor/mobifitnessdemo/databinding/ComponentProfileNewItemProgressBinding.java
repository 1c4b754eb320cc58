/*
 * Binds the profile loading layout, a frame layout with one required progress bar child. The
 * inflate overloads build the tree and pass its root to bind. bind finds the progress bar by id
 * and throws with that id's resource name if it is absent; otherwise it casts the root and returns
 * the binding.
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

public final class ComponentProfileNewItemProgressBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppProgressBar4 profileLoadingView;

  private ComponentProfileNewItemProgressBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppProgressBar4 profileLoadingView) {
    this.rootView = rootView;
    this.profileLoadingView = profileLoadingView;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewItemProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewItemProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate's result is the frame layout itself; attaching afterwards with
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.component_profile_new_item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewItemProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.profileLoadingView;
      // findChildViewById returns null both when no descendant has this id and when the root is
      // not a ViewGroup, and either case ends in the exception below.
      AppProgressBar4 profileLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (profileLoadingView == null) {
        break missingId;
      }

      return new ComponentProfileNewItemProgressBinding((AppFrameLayout) rootView,
          profileLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

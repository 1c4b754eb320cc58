/*
 * Binds the loading layout of the guest visit history, a frame layout whose one required child is
 * a progress bar. inflate builds the view tree and hands its root to bind. bind looks the child up
 * by id and throws if it is absent, so a returned binding always holds both views.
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

public final class ComponentProfileNewGuestVisitHistoryLoadingBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppProgressBar4 visitHistoryProgressBar;

  private ComponentProfileNewGuestVisitHistoryLoadingBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppProgressBar4 visitHistoryProgressBar) {
    this.rootView = rootView;
    this.visitHistoryProgressBar = visitHistoryProgressBar;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the frame layout rather than parent; a true
    // attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.component_profile_new_guest_visit_history_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewGuestVisitHistoryLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.visitHistoryProgressBar;
      AppProgressBar4 visitHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (visitHistoryProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AppFrameLayout.
      return new ComponentProfileNewGuestVisitHistoryLoadingBinding((AppFrameLayout) rootView,
          visitHistoryProgressBar);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // missing view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the visit-history loading layout and exposes its single progress bar as a
 * typed field. Callers get an instance from inflate, which builds the view tree and hands it to
 * bind, or from bind alone when the tree already exists. The constructor is private and bind calls
 * it only after the progress bar lookup succeeds, so every instance holds non-null views.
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

public final class ComponentProfileVisitHistoryLoadingBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppProgressBar4 visitHistoryProgressBar;

  private ComponentProfileVisitHistoryLoadingBinding(@NonNull AppFrameLayout rootView,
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
  public static ComponentProfileVisitHistoryLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileVisitHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false so the inflater can give the root layout
    // params that suit that parent. Attaching happens separately below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_profile_visit_history_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileVisitHistoryLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.visitHistoryProgressBar;
      AppProgressBar4 visitHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (visitHistoryProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an AppFrameLayout, even
      // when the progress bar was found.
      return new ComponentProfileVisitHistoryLoadingBinding((AppFrameLayout) rootView,
          visitHistoryProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the canvas form of the visit-history service-info layout to typed references: a
 * linear-layout container and the title text view inside it. inflate builds the tree and passes it
 * to bind, and bind can also be called on a tree that already exists. bind throws before
 * construction if the title view is absent. The root and the container are the same object, so
 * getRoot() and visitHistoryInfoContainer return one view.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileVisitHistoryServiceInfoCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppLinearLayout visitHistoryInfoContainer;

  @NonNull
  public final AppTextView4 visitHistoryTitleView;

  private ComponentProfileVisitHistoryServiceInfoCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppLinearLayout visitHistoryInfoContainer,
      @NonNull AppTextView4 visitHistoryTitleView) {
    this.rootView = rootView;
    this.visitHistoryInfoContainer = visitHistoryInfoContainer;
    this.visitHistoryTitleView = visitHistoryTitleView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileVisitHistoryServiceInfoCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileVisitHistoryServiceInfoCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.component_profile_visit_history_service_info_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileVisitHistoryServiceInfoCanvasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root layout itself is the info container.
      AppLinearLayout visitHistoryInfoContainer = (AppLinearLayout) rootView;

      // If this lookup fails, id still holds this value, so the exception below names it, as in
      // "Missing required view with ID: com.elsanor.mobifitnessdemo:id/visitHistoryTitleView".
      id = R.id.visitHistoryTitleView;
      AppTextView4 visitHistoryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (visitHistoryTitleView == null) {
        break missingId;
      }

      return new ComponentProfileVisitHistoryServiceInfoCanvasBinding(visitHistoryInfoContainer,
          visitHistoryInfoContainer, visitHistoryTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

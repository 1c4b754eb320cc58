/*
 * Binds the component_profile_new_visit_header_canvas layout: an AppConstraintLayout root with two
 * AppTextView4 children, a history button and a section title. inflate produces the root and
 * passes it to bind, which finds both children by id in turn. bind builds the holder only when
 * both exist, and otherwise throws with the name of the first id not found.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewVisitHeaderCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 visitHistoryButton;

  @NonNull
  public final AppTextView4 visitHistorySectionTitle;

  private ComponentProfileNewVisitHeaderCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 visitHistoryButton, @NonNull AppTextView4 visitHistorySectionTitle) {
    this.rootView = rootView;
    this.visitHistoryButton = visitHistoryButton;
    this.visitHistorySectionTitle = visitHistorySectionTitle;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewVisitHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewVisitHeaderCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the header root, while parent
    // still shapes its layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.component_profile_new_visit_header_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewVisitHeaderCanvasBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the shared error path below can name the view that
    // failed.
    missingId: {
      id = R.id.visitHistoryButton;
      AppTextView4 visitHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (visitHistoryButton == null) {
        break missingId;
      }

      // Reached only after visitHistoryButton was found, so a failure here names
      // visitHistorySectionTitle. If both are absent, only visitHistoryButton is reported.
      id = R.id.visitHistorySectionTitle;
      AppTextView4 visitHistorySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitHistorySectionTitle == null) {
        break missingId;
      }

      return new ComponentProfileNewVisitHeaderCanvasBinding((AppConstraintLayout) rootView,
          visitHistoryButton, visitHistorySectionTitle);
    }
    // Turns the numeric id into its resource name so the NullPointerException message names the
    // layout child that was not found rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

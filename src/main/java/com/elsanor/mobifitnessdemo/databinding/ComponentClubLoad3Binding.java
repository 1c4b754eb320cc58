/*
 * Binds the component_club_load_3 layout: an AppConstraintLayout root with a title AppTextView4, a
 * value AppTextView4 and a Guideline, all required. inflate creates the tree and passes its root
 * to bind. bind looks the children up in a fixed order and stops at the first one missing. A
 * binding is built only when all three resolve.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentClubLoad3Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 clubLoadTitleView;

  @NonNull
  public final AppTextView4 clubLoadValueView;

  @NonNull
  public final Guideline guidelineCenterVertical;

  private ComponentClubLoad3Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 clubLoadTitleView, @NonNull AppTextView4 clubLoadValueView,
      @NonNull Guideline guidelineCenterVertical) {
    this.rootView = rootView;
    this.clubLoadTitleView = clubLoadTitleView;
    this.clubLoadValueView = clubLoadValueView;
    this.guidelineCenterVertical = guidelineCenterVertical;
  }

  @NonNull
  @Override
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubLoad3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubLoad3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated root. Passing parent still lets the root receive
    // layout params from it.
    View root = inflater.inflate(R.layout.component_club_load_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubLoad3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is reassigned before every search so that, after a break, it still identifies the child
      // that failed.
      id = R.id.clubLoadTitleView;
      AppTextView4 clubLoadTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clubLoadTitleView == null) {
        break missingId;
      }

      id = R.id.clubLoadValueView;
      AppTextView4 clubLoadValueView = ViewBindings.findChildViewById(rootView, id);
      if (clubLoadValueView == null) {
        break missingId;
      }

      // Example: if both text views are found but no guideline exists, id stays
      // R.id.guidelineCenterVertical, and that name appears in the exception.
      id = R.id.guidelineCenterVertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      // Every child is present here; the root cast still demands an AppConstraintLayout.
      return new ComponentClubLoad3Binding((AppConstraintLayout) rootView, clubLoadTitleView,
          clubLoadValueView, guidelineCenterVertical);
    }
    // getResourceName turns the failing id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

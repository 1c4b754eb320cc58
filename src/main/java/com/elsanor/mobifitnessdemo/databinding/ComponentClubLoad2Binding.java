/*
 * Binds the component_club_load_2 layout: an AppConstraintLayout root with two required
 * AppTextView4 children, a title and a value. inflate builds the tree and calls bind. bind checks
 * the title first, then the value. Only when both exist does it return a binding exposing them as
 * public fields.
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

public final class ComponentClubLoad2Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 clubLoadTitleView;

  @NonNull
  public final AppTextView4 clubLoadValueView;

  private ComponentClubLoad2Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 clubLoadTitleView, @NonNull AppTextView4 clubLoadValueView) {
    this.rootView = rootView;
    this.clubLoadTitleView = clubLoadTitleView;
    this.clubLoadValueView = clubLoadValueView;
  }

  @NonNull
  @Override
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubLoad2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubLoad2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than parent, which bind
    // relies on for its cast.
    View root = inflater.inflate(R.layout.component_club_load_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubLoad2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.clubLoadTitleView;
      // Setting id before each search keeps it pointing at the child under test when the block is
      // left early.
      AppTextView4 clubLoadTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clubLoadTitleView == null) {
        break missingId;
      }

      id = R.id.clubLoadValueView;
      // If only this lookup fails, id stays R.id.clubLoadValueView, and the message below names
      // that view.
      AppTextView4 clubLoadValueView = ViewBindings.findChildViewById(rootView, id);
      if (clubLoadValueView == null) {
        break missingId;
      }

      // The root must be an AppConstraintLayout for this cast to succeed.
      return new ComponentClubLoad2Binding((AppConstraintLayout) rootView, clubLoadTitleView,
          clubLoadValueView);
    }
    // Reached only on a failed lookup; the stored id becomes a readable resource name in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

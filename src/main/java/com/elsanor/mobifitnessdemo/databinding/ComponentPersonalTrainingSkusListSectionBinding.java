/*
 * Holds typed references to a section header's expand icon and title, both found under an
 * AppFrameLayout root. Either inflate method creates the layout and passes its root to bind; bind
 * can also take a view inflated elsewhere. bind fails fast with a NullPointerException naming the
 * first missing child, so a holder exists only when both children were found.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPersonalTrainingSkusListSectionBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppIconView personalTrainingSkusListSectionExpandView;

  @NonNull
  public final AppTextView4 personalTrainingSkusListSectionTitle;

  private ComponentPersonalTrainingSkusListSectionBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppIconView personalTrainingSkusListSectionExpandView,
      @NonNull AppTextView4 personalTrainingSkusListSectionTitle) {
    this.rootView = rootView;
    this.personalTrainingSkusListSectionExpandView = personalTrainingSkusListSectionExpandView;
    this.personalTrainingSkusListSectionTitle = personalTrainingSkusListSectionTitle;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonalTrainingSkusListSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingSkusListSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for parent but still
    // return the section's own root.
    View root = inflater.inflate(R.layout.component_personal_training_skus_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingSkusListSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.personalTrainingSkusListSectionExpandView;
      AppIconView personalTrainingSkusListSectionExpandView = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSkusListSectionExpandView == null) {
        break missingId;
      }

      id = R.id.personalTrainingSkusListSectionTitle;
      AppTextView4 personalTrainingSkusListSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSkusListSectionTitle == null) {
        break missingId;
      }

      // The expand icon is checked before the title, so when both are missing the message names
      // the expand icon; the cast throws ClassCastException if the root is not an AppFrameLayout.
      return new ComponentPersonalTrainingSkusListSectionBinding((AppFrameLayout) rootView,
          personalTrainingSkusListSectionExpandView, personalTrainingSkusListSectionTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

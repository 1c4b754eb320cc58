/*
 * Binds the seven buttons of the component_club_details_1_navigations layout, under an
 * AppLinearLayout root, to typed final fields. ComponentClubDetails1CanvasBinding.bind calls bind
 * here on the view of its navigations container, so the same checks run whether this layout is
 * inflated alone or included in the canvas. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves each button ID in turn and throws a NullPointerException naming the
 * first one it cannot find; no listeners are set here.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

public final class ComponentClubDetails1NavigationsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; when this binding is built from the canvas binding, it is the
   * included container view.
   */
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppMaterialButton clubDetailsEmailButton;

  @NonNull
  public final AppMaterialButton clubDetailsScheduleButton;

  @NonNull
  public final AppMaterialButton clubDetailsSiteButton;

  @NonNull
  public final AppMaterialButton clubDetailsStaffsButton;

  @NonNull
  public final AppMaterialButton clubDetailsTrainersButton;

  @NonNull
  public final AppMaterialButton clubDetailsVirtualTourButton;

  @NonNull
  public final AppMaterialButton clubDetailsWorkTimeButton;

  /**
   * Private, so every instance has passed the seven lookups in bind.
   */
  private ComponentClubDetails1NavigationsBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppMaterialButton clubDetailsEmailButton,
      @NonNull AppMaterialButton clubDetailsScheduleButton,
      @NonNull AppMaterialButton clubDetailsSiteButton,
      @NonNull AppMaterialButton clubDetailsStaffsButton,
      @NonNull AppMaterialButton clubDetailsTrainersButton,
      @NonNull AppMaterialButton clubDetailsVirtualTourButton,
      @NonNull AppMaterialButton clubDetailsWorkTimeButton) {
    this.rootView = rootView;
    this.clubDetailsEmailButton = clubDetailsEmailButton;
    this.clubDetailsScheduleButton = clubDetailsScheduleButton;
    this.clubDetailsSiteButton = clubDetailsSiteButton;
    this.clubDetailsStaffsButton = clubDetailsStaffsButton;
    this.clubDetailsTrainersButton = clubDetailsTrainersButton;
    this.clubDetailsVirtualTourButton = clubDetailsVirtualTourButton;
    this.clubDetailsWorkTimeButton = clubDetailsWorkTimeButton;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubDetails1NavigationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubDetails1NavigationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout's root instead of parent; a null parent
    // with attachToParent true makes addView throw below.
    View root = inflater.inflate(R.layout.component_club_details_1_navigations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubDetails1NavigationsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Breaks at the first button not found. For example, if only the site button is missing, the
    // email and schedule checks pass and id holds R.id.clubDetailsSiteButton when control reaches
    // the throw.
    missingId: {
      id = R.id.clubDetailsEmailButton;
      AppMaterialButton clubDetailsEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsEmailButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsScheduleButton;
      AppMaterialButton clubDetailsScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsScheduleButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsSiteButton;
      AppMaterialButton clubDetailsSiteButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsSiteButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsStaffsButton;
      AppMaterialButton clubDetailsStaffsButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsStaffsButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsTrainersButton;
      AppMaterialButton clubDetailsTrainersButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsTrainersButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsVirtualTourButton;
      AppMaterialButton clubDetailsVirtualTourButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsVirtualTourButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsWorkTimeButton;
      AppMaterialButton clubDetailsWorkTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsWorkTimeButton == null) {
        break missingId;
      }

      // The cast requires the root to be an AppLinearLayout; when called from the canvas binding,
      // that root is the included container.
      return new ComponentClubDetails1NavigationsBinding((AppLinearLayout) rootView,
          clubDetailsEmailButton, clubDetailsScheduleButton, clubDetailsSiteButton,
          clubDetailsStaffsButton, clubDetailsTrainersButton, clubDetailsVirtualTourButton,
          clubDetailsWorkTimeButton);
    }
    // When called from the canvas binding, this exception also propagates out of that binding's
    // bind, naming the inner button ID rather than the container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

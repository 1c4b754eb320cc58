/*
 * Gives typed access to the reschedule form layout, an AppConstraintLayout holding a logo image, a
 * date-time field, three AppTextView4 labels and three icon views. It is used on its own through
 * inflate or, as the canvas binding shows, bound to an already included container by calling bind
 * directly. bind checks all eight ids in declaration order before building the binding, so any
 * returned instance holds every view and a failure reports the first id found missing.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView;

public final class ComponentSalonRescheduleFormBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 salonRescheduleClubView;

  /**
   * An AppUnderlinedTextView, unlike the other text entries, which are all AppTextView4.
   */
  @NonNull
  public final AppUnderlinedTextView salonRescheduleDateTimeField;

  @NonNull
  public final AppIconView salonRescheduleDateTimeIconView;

  @NonNull
  public final AppCompatImageView salonRescheduleLogoView;

  @NonNull
  public final AppIconView salonRescheduleServicesIconView;

  @NonNull
  public final AppTextView4 salonRescheduleServicesView;

  @NonNull
  public final AppIconView salonRescheduleStaffIconView;

  @NonNull
  public final AppTextView4 salonRescheduleStaffView;

  /**
   * Private so instances come only from bind, which guarantees all eight arguments are non-null.
   */
  private ComponentSalonRescheduleFormBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 salonRescheduleClubView,
      @NonNull AppUnderlinedTextView salonRescheduleDateTimeField,
      @NonNull AppIconView salonRescheduleDateTimeIconView,
      @NonNull AppCompatImageView salonRescheduleLogoView,
      @NonNull AppIconView salonRescheduleServicesIconView,
      @NonNull AppTextView4 salonRescheduleServicesView,
      @NonNull AppIconView salonRescheduleStaffIconView,
      @NonNull AppTextView4 salonRescheduleStaffView) {
    this.rootView = rootView;
    this.salonRescheduleClubView = salonRescheduleClubView;
    this.salonRescheduleDateTimeField = salonRescheduleDateTimeField;
    this.salonRescheduleDateTimeIconView = salonRescheduleDateTimeIconView;
    this.salonRescheduleLogoView = salonRescheduleLogoView;
    this.salonRescheduleServicesIconView = salonRescheduleServicesIconView;
    this.salonRescheduleServicesView = salonRescheduleServicesView;
    this.salonRescheduleStaffIconView = salonRescheduleStaffIconView;
    this.salonRescheduleStaffView = salonRescheduleStaffView;
  }

  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRescheduleFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRescheduleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; the view is attached below
    // by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.component_salon_reschedule_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRescheduleFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, the same order as the fields, which
      // fixes which id is reported when several are missing.
      id = R.id.salonRescheduleClubView;
      AppTextView4 salonRescheduleClubView = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleClubView == null) {
        break missingId;
      }

      id = R.id.salonRescheduleDateTimeField;
      // Each lookup's declared type acts as a check: a view with this id of another type throws
      // ClassCastException at this assignment rather than reaching the missing-view branch.
      AppUnderlinedTextView salonRescheduleDateTimeField = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleDateTimeField == null) {
        break missingId;
      }

      id = R.id.salonRescheduleDateTimeIconView;
      AppIconView salonRescheduleDateTimeIconView = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleDateTimeIconView == null) {
        break missingId;
      }

      id = R.id.salonRescheduleLogoView;
      AppCompatImageView salonRescheduleLogoView = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleLogoView == null) {
        break missingId;
      }

      id = R.id.salonRescheduleServicesIconView;
      AppIconView salonRescheduleServicesIconView = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleServicesIconView == null) {
        break missingId;
      }

      id = R.id.salonRescheduleServicesView;
      AppTextView4 salonRescheduleServicesView = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleServicesView == null) {
        break missingId;
      }

      id = R.id.salonRescheduleStaffIconView;
      AppIconView salonRescheduleStaffIconView = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleStaffIconView == null) {
        break missingId;
      }

      id = R.id.salonRescheduleStaffView;
      AppTextView4 salonRescheduleStaffView = ViewBindings.findChildViewById(rootView, id);
      if (salonRescheduleStaffView == null) {
        break missingId;
      }

      // The root cast needs an AppConstraintLayout root; this is also the view a containing
      // binding passes in, so the included container must itself be that type.
      return new ComponentSalonRescheduleFormBinding((AppConstraintLayout) rootView,
          salonRescheduleClubView, salonRescheduleDateTimeField, salonRescheduleDateTimeIconView,
          salonRescheduleLogoView, salonRescheduleServicesIconView, salonRescheduleServicesView,
          salonRescheduleStaffIconView, salonRescheduleStaffView);
    }
    // Example: if only the staff text view is missing, the seven earlier lookups succeed and the
    // message names salonRescheduleStaffView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

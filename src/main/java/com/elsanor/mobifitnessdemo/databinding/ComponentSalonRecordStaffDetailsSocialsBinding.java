/*
 * Gives typed access to four AppShareButton views inside a layout whose root is an AppGridLayout.
 * inflate builds the component_salon_record_staff_details_socials layout and delegates to bind,
 * and bind also accepts a root inflated elsewhere. Either way, the result holds one reference per
 * button plus the root. bind requires all four buttons to exist and throws on the first one it
 * cannot find.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppGridLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppShareButton;

public final class ComponentSalonRecordStaffDetailsSocialsBinding implements ViewBinding {
  /**
   * Grid root of the layout. getRoot returns it with its concrete AppGridLayout type rather than
   * plain View.
   */
  @NonNull
  private final AppGridLayout rootView;

  @NonNull
  public final AppShareButton salonRecordStaffDetailsFacebookButton;

  @NonNull
  public final AppShareButton salonRecordStaffDetailsInstagramButton;

  @NonNull
  public final AppShareButton salonRecordStaffDetailsTwitterButton;

  @NonNull
  public final AppShareButton salonRecordStaffDetailsVkButton;

  private ComponentSalonRecordStaffDetailsSocialsBinding(@NonNull AppGridLayout rootView,
      @NonNull AppShareButton salonRecordStaffDetailsFacebookButton,
      @NonNull AppShareButton salonRecordStaffDetailsInstagramButton,
      @NonNull AppShareButton salonRecordStaffDetailsTwitterButton,
      @NonNull AppShareButton salonRecordStaffDetailsVkButton) {
    this.rootView = rootView;
    this.salonRecordStaffDetailsFacebookButton = salonRecordStaffDetailsFacebookButton;
    this.salonRecordStaffDetailsInstagramButton = salonRecordStaffDetailsInstagramButton;
    this.salonRecordStaffDetailsTwitterButton = salonRecordStaffDetailsTwitterButton;
    this.salonRecordStaffDetailsVkButton = salonRecordStaffDetailsVkButton;
  }

  @Override
  @NonNull
  public AppGridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordStaffDetailsSocialsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the grid root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordStaffDetailsSocialsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so bind receives
    // the grid root and not the parent.
    View root = inflater.inflate(R.layout.component_salon_record_staff_details_socials, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordStaffDetailsSocialsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // The four lookups run in declaration order and stop at the first null. For example, if only
    // the third button is absent, id holds that third button's ID when control reaches the throw,
    // and the fourth button is never looked up.
    missingId: {
      id = R.id.salonRecordStaffDetailsFacebookButton;
      AppShareButton salonRecordStaffDetailsFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsFacebookButton == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsInstagramButton;
      AppShareButton salonRecordStaffDetailsInstagramButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsInstagramButton == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsTwitterButton;
      AppShareButton salonRecordStaffDetailsTwitterButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsTwitterButton == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffDetailsVkButton;
      AppShareButton salonRecordStaffDetailsVkButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffDetailsVkButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be an AppGridLayout; any other root type throws
      // ClassCastException even when all buttons were found.
      return new ComponentSalonRecordStaffDetailsSocialsBinding((AppGridLayout) rootView,
          salonRecordStaffDetailsFacebookButton, salonRecordStaffDetailsInstagramButton,
          salonRecordStaffDetailsTwitterButton, salonRecordStaffDetailsVkButton);
    }
    // The resource name of the failed ID makes the exception message identify the absent button
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

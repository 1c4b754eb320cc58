/*
 * Wraps the component_salon_record_staff_list layout, exposing its AppMaterialButton,
 * AppProgressBar4 and AppRecyclerView as fields next to the ConstraintLayout root. Both inflate
 * overloads funnel into bind, which looks up the three views under the root. bind builds an
 * instance only when all three are present and otherwise throws, naming the first missing ID. The
 * fields are final, so a binding stays tied to the view tree it was created from.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentSalonRecordStaffListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton salonRecordStaffsConfirmButton;

  @NonNull
  public final AppProgressBar4 salonRecordStaffsProgressBar;

  @NonNull
  public final AppRecyclerView salonRecordStaffsRecyclerView;

  private ComponentSalonRecordStaffListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppMaterialButton salonRecordStaffsConfirmButton,
      @NonNull AppProgressBar4 salonRecordStaffsProgressBar,
      @NonNull AppRecyclerView salonRecordStaffsRecyclerView) {
    this.rootView = rootView;
    this.salonRecordStaffsConfirmButton = salonRecordStaffsConfirmButton;
    this.salonRecordStaffsProgressBar = salonRecordStaffsProgressBar;
    this.salonRecordStaffsRecyclerView = salonRecordStaffsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordStaffListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordStaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, is what bind must receive, so attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.component_salon_record_staff_list, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordStaffListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // Lookup order is confirm button, progress bar, recycler view. If, say, only the progress bar
    // is missing, the block ends with id set to R.id.salonRecordStaffsProgressBar and the recycler
    // view is not searched.
    missingId: {
      id = R.id.salonRecordStaffsConfirmButton;
      AppMaterialButton salonRecordStaffsConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffsConfirmButton == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffsProgressBar;
      AppProgressBar4 salonRecordStaffsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffsProgressBar == null) {
        break missingId;
      }

      id = R.id.salonRecordStaffsRecyclerView;
      AppRecyclerView salonRecordStaffsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordStaffsRecyclerView == null) {
        break missingId;
      }

      // Only reached with all three views found. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new ComponentSalonRecordStaffListBinding((ConstraintLayout) rootView,
          salonRecordStaffsConfirmButton, salonRecordStaffsProgressBar,
          salonRecordStaffsRecyclerView);
    }
    // Turns the numeric ID into its resource name so the message reads as a view name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

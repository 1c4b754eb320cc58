/*
 * Binds the service list canvas layout: a constraint-layout root containing a confirm button, a
 * progress bar, a recycler view and an express block that gets its own nested binding. bind runs
 * four lookups in order. For the express block it finds the container view and passes it to
 * ComponentSalonRecordServiceListExpressBlockBinding.bind, so the nested switch lookup happens
 * midway through this one. The private constructor is called only when all lookups succeed, so
 * every public field of a returned binding is set.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentSalonRecordServiceListCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton salonRecordServiceListConfirmButton;

  /**
   * Exposes the nested binding rather than the container view. Its getRoot gives the container,
   * and its switch field gives the express switch.
   */
  @NonNull
  public final ComponentSalonRecordServiceListExpressBlockBinding salonRecordServiceListExpressContainer;

  @NonNull
  public final AppProgressBar4 salonRecordServiceListProgressBar;

  @NonNull
  public final AppRecyclerView salonRecordServiceListRecyclerView;

  private ComponentSalonRecordServiceListCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton salonRecordServiceListConfirmButton,
      @NonNull ComponentSalonRecordServiceListExpressBlockBinding salonRecordServiceListExpressContainer,
      @NonNull AppProgressBar4 salonRecordServiceListProgressBar,
      @NonNull AppRecyclerView salonRecordServiceListRecyclerView) {
    this.rootView = rootView;
    this.salonRecordServiceListConfirmButton = salonRecordServiceListConfirmButton;
    this.salonRecordServiceListExpressContainer = salonRecordServiceListExpressContainer;
    this.salonRecordServiceListProgressBar = salonRecordServiceListProgressBar;
    this.salonRecordServiceListRecyclerView = salonRecordServiceListRecyclerView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordServiceListCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordServiceListCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The explicit addView below attaches only on
    // request, and the inflated root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.component_salon_record_service_list_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordServiceListCanvasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.salonRecordServiceListConfirmButton;
      AppMaterialButton salonRecordServiceListConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceListConfirmButton == null) {
        break missingId;
      }

      id = R.id.salonRecordServiceListExpressContainer;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View salonRecordServiceListExpressContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceListExpressContainer == null) {
        break missingId;
      }
      // The nested bind casts the container to AppLinearLayout and looks up the switch. If the
      // switch is missing, it throws its own NullPointerException naming the switch ID, which does
      // not pass through the missingId label here.
      ComponentSalonRecordServiceListExpressBlockBinding binding_salonRecordServiceListExpressContainer = ComponentSalonRecordServiceListExpressBlockBinding.bind(salonRecordServiceListExpressContainer);

      // Example: if the express switch is present but the progress bar is absent, id becomes
      // R.id.salonRecordServiceListProgressBar. The break then skips the recycler lookup, and the
      // thrown message names the progress bar.
      id = R.id.salonRecordServiceListProgressBar;
      AppProgressBar4 salonRecordServiceListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceListProgressBar == null) {
        break missingId;
      }

      id = R.id.salonRecordServiceListRecyclerView;
      AppRecyclerView salonRecordServiceListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceListRecyclerView == null) {
        break missingId;
      }

      // The root must be an AppConstraintLayout or this cast throws ClassCastException.
      return new ComponentSalonRecordServiceListCanvasBinding((AppConstraintLayout) rootView,
          salonRecordServiceListConfirmButton, binding_salonRecordServiceListExpressContainer,
          salonRecordServiceListProgressBar, salonRecordServiceListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

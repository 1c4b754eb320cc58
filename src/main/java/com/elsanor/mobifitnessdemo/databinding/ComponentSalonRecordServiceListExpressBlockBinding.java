/*
 * Binds the express block layout, a linear-layout root holding one switch. It can be inflated on
 * its own through inflate, and it is also bound by the list canvas binding, which finds the
 * express container and passes it to bind here. In both cases bind locates the switch below the
 * root and either builds the binding or throws a NullPointerException naming the switch ID.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppSwitch;

public final class ComponentSalonRecordServiceListExpressBlockBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * Non-null in every instance, since bind returns a binding only after finding the switch.
   */
  @NonNull
  public final AppSwitch salonRecordServiceListExpressSwitch;

  private ComponentSalonRecordServiceListExpressBlockBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppSwitch salonRecordServiceListExpressSwitch) {
    this.rootView = rootView;
    this.salonRecordServiceListExpressSwitch = salonRecordServiceListExpressSwitch;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordServiceListExpressBlockBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordServiceListExpressBlockBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_salon_record_service_list_express_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordServiceListExpressBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is recorded before the search so that the error path after the block reports the
      // switch by name.
      id = R.id.salonRecordServiceListExpressSwitch;
      AppSwitch salonRecordServiceListExpressSwitch = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceListExpressSwitch == null) {
        break missingId;
      }

      // When called from the canvas binding, rootView is the express container, so that container
      // must be an AppLinearLayout or this cast throws.
      return new ComponentSalonRecordServiceListExpressBlockBinding((AppLinearLayout) rootView,
          salonRecordServiceListExpressSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

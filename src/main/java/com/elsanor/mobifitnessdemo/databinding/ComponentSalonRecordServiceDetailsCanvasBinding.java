/*
 * Wraps the details canvas layout, whose root is a frame layout holding one confirm button. Both
 * inflate overloads inflate the layout and delegate to bind. bind looks up the button by ID and
 * either builds the binding or throws a NullPointerException naming the missing ID, so a returned
 * binding always holds a non-null button.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;

public final class ComponentSalonRecordServiceDetailsCanvasBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppMaterialButton salonRecordServiceDetailsConfirmButton;

  private ComponentSalonRecordServiceDetailsCanvasBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppMaterialButton salonRecordServiceDetailsConfirmButton) {
    this.rootView = rootView;
    this.salonRecordServiceDetailsConfirmButton = salonRecordServiceDetailsConfirmButton;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordServiceDetailsCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordServiceDetailsCanvasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the returned root is the inflated
    // frame layout and not the parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.component_salon_record_service_details_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordServiceDetailsCanvasBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the label only routes a missing button to the error path below.
    missingId: {
      id = R.id.salonRecordServiceDetailsConfirmButton;
      AppMaterialButton salonRecordServiceDetailsConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceDetailsConfirmButton == null) {
        break missingId;
      }

      // The root must be an AppFrameLayout; otherwise the cast throws ClassCastException.
      return new ComponentSalonRecordServiceDetailsCanvasBinding((AppFrameLayout) rootView,
          salonRecordServiceDetailsConfirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps layout component_rent_hall_description_canvas, whose root constraint layout holds one
 * required text view. inflate builds the tree and hands the root to bind, which finds the
 * description view by id or throws, so every instance carries a non-null description.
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

public final class ComponentRentHallDescriptionCanvasBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTextView4 description;

  private ComponentRentHallDescriptionCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRentHallDescriptionCanvasBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRentHallDescriptionCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching happens on the next line
    // and only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_rent_hall_description_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRentHallDescriptionCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails here with ClassCastException.
      AppTextView4 description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ComponentRentHallDescriptionCanvasBinding((AppConstraintLayout) rootView,
          description);
    }
    // Reached only when description is absent, so the name is always that of R.id.description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

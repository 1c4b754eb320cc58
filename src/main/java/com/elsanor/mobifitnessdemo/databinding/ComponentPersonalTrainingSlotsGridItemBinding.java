/*
 * Binds the component_personal_training_slots_grid_item layout, whose root is an AppFrameLayout,
 * to a binding holding its single title view; inflate builds the tree and bind looks up the title
 * by id, throwing if it is absent.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentPersonalTrainingSlotsGridItemBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppTextView4 personalTrainingSlotItemTitle;

  private ComponentPersonalTrainingSlotsGridItemBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppTextView4 personalTrainingSlotItemTitle) {
    this.rootView = rootView;
    this.personalTrainingSlotItemTitle = personalTrainingSlotItemTitle;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPersonalTrainingSlotsGridItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPersonalTrainingSlotsGridItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the item root, not parent; addView
    // then attaches it only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.component_personal_training_slots_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPersonalTrainingSlotsGridItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break can only be taken for personalTrainingSlotItemTitle, so the
    // thrown message always names that id.
    missingId: {
      id = R.id.personalTrainingSlotItemTitle;
      AppTextView4 personalTrainingSlotItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalTrainingSlotItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AppFrameLayout; any other root type throws
      // ClassCastException.
      return new ComponentPersonalTrainingSlotsGridItemBinding((AppFrameLayout) rootView,
          personalTrainingSlotItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

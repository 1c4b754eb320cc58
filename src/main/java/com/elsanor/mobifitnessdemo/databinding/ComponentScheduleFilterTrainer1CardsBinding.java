/*
 * Binds the trainer-filter cards layout, exposing its header card and its RecyclerView as typed
 * fields. Both inflate overloads end in bind. Bind looks the two views up in order, header first
 * and then list, and builds the binding only if both are found. The root is cast to
 * AppConstraintLayout, so the layout's top element must be of that type.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;

public final class ComponentScheduleFilterTrainer1CardsBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialCardView scheduleFilterTrainerHeader;

  @NonNull
  public final RecyclerView scheduleFilterTrainerRecyclerView;

  private ComponentScheduleFilterTrainer1CardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialCardView scheduleFilterTrainerHeader,
      @NonNull RecyclerView scheduleFilterTrainerRecyclerView) {
    this.rootView = rootView;
    this.scheduleFilterTrainerHeader = scheduleFilterTrainerHeader;
    this.scheduleFilterTrainerRecyclerView = scheduleFilterTrainerRecyclerView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScheduleFilterTrainer1CardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScheduleFilterTrainer1CardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the inflated root itself; when attachToParent
    // is set, the view is added to parent afterwards.
    View root = inflater.inflate(R.layout.component_schedule_filter_trainer_1_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScheduleFilterTrainer1CardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id into id, so a break leaves id set to the first view that was
    // not found.
    missingId: {
      id = R.id.scheduleFilterTrainerHeader;
      AppMaterialCardView scheduleFilterTrainerHeader = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterTrainerHeader == null) {
        break missingId;
      }

      // This runs only after the header lookup has passed. If the layout had neither view, the
      // error would name the header's id, not this one.
      id = R.id.scheduleFilterTrainerRecyclerView;
      RecyclerView scheduleFilterTrainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterTrainerRecyclerView == null) {
        break missingId;
      }

      return new ComponentScheduleFilterTrainer1CardsBinding((AppConstraintLayout) rootView,
          scheduleFilterTrainerHeader, scheduleFilterTrainerRecyclerView);
    }
    // Example: if the header exists but the RecyclerView is missing, id equals
    // R.id.scheduleFilterTrainerRecyclerView, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

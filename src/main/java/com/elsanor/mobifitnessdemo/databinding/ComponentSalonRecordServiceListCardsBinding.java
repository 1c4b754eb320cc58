/*
 * Binds the cards variant of the service list layout: a constraint-layout root with a confirm
 * button, an express container, a progress bar and a recycler view. Unlike the canvas variant, the
 * express container is held directly as an AppMaterialCardView field with no nested binding, so
 * nothing inside the card is looked up here. bind runs the four lookups in field order and throws
 * a NullPointerException naming the first ID it cannot find.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialCardView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppProgressBar4;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentSalonRecordServiceListCardsBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton salonRecordServiceListConfirmButton;

  /**
   * Only the card itself is bound; this binding neither checks nor exposes its contents.
   */
  @NonNull
  public final AppMaterialCardView salonRecordServiceListExpressContainer;

  @NonNull
  public final AppProgressBar4 salonRecordServiceListProgressBar;

  @NonNull
  public final AppRecyclerView salonRecordServiceListRecyclerView;

  private ComponentSalonRecordServiceListCardsBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppMaterialButton salonRecordServiceListConfirmButton,
      @NonNull AppMaterialCardView salonRecordServiceListExpressContainer,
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
  public static ComponentSalonRecordServiceListCardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordServiceListCardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater returns the new view itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.component_salon_record_service_list_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordServiceListCardsBinding bind(@NonNull View rootView) {
    // Starts unset; each lookup assigns it first, so when the error path reads it, it holds the ID
    // that failed.
    int id;
    missingId: {
      id = R.id.salonRecordServiceListConfirmButton;
      AppMaterialButton salonRecordServiceListConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceListConfirmButton == null) {
        break missingId;
      }

      id = R.id.salonRecordServiceListExpressContainer;
      // If a view with this ID exists but is not a card view, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      AppMaterialCardView salonRecordServiceListExpressContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordServiceListExpressContainer == null) {
        break missingId;
      }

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

      // Reached only after all four lookups return non-null views; the root cast requires an
      // AppConstraintLayout.
      return new ComponentSalonRecordServiceListCardsBinding((AppConstraintLayout) rootView,
          salonRecordServiceListConfirmButton, salonRecordServiceListExpressContainer,
          salonRecordServiceListProgressBar, salonRecordServiceListRecyclerView);
    }
    // Example: with the recycler view missing, the three earlier lookups succeed, id is
    // R.id.salonRecordServiceListRecyclerView, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

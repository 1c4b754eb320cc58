/*
 * Binds a layout whose AppLinearLayout root holds four entries, each itself an AppLinearLayout,
 * and keeps a final reference to each. Both inflate overloads pass the inflated root to bind. bind
 * looks the four ids up in field order and constructs the holder only when every one is found. The
 * first id that is not found is reported by name in a NullPointerException.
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

public final class ComponentFitnessmaniaStartscreenBottonsBottomBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppLinearLayout fitnessmaniaStartButtonsLocationButton;

  @NonNull
  public final AppLinearLayout fitnessmaniaStartButtonsNewsButton;

  @NonNull
  public final AppLinearLayout fitnessmaniaStartButtonsProfileButton;

  @NonNull
  public final AppLinearLayout fitnessmaniaStartButtonsShopButton;

  private ComponentFitnessmaniaStartscreenBottonsBottomBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppLinearLayout fitnessmaniaStartButtonsLocationButton,
      @NonNull AppLinearLayout fitnessmaniaStartButtonsNewsButton,
      @NonNull AppLinearLayout fitnessmaniaStartButtonsProfileButton,
      @NonNull AppLinearLayout fitnessmaniaStartButtonsShopButton) {
    this.rootView = rootView;
    this.fitnessmaniaStartButtonsLocationButton = fitnessmaniaStartButtonsLocationButton;
    this.fitnessmaniaStartButtonsNewsButton = fitnessmaniaStartButtonsNewsButton;
    this.fitnessmaniaStartButtonsProfileButton = fitnessmaniaStartButtonsProfileButton;
    this.fitnessmaniaStartButtonsShopButton = fitnessmaniaStartButtonsShopButton;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenBottonsBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenBottonsBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.component_fitnessmania_startscreen_bottons_bottom, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFitnessmaniaStartscreenBottonsBottomBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id is still known after a break.
    int id;
    // Order is location, news, profile, shop; for example, if location and news are found but
    // profile is not, id is left at the profile id and shop is never looked up.
    missingId: {
      id = R.id.fitnessmaniaStartButtonsLocationButton;
      AppLinearLayout fitnessmaniaStartButtonsLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartButtonsLocationButton == null) {
        break missingId;
      }

      id = R.id.fitnessmaniaStartButtonsNewsButton;
      AppLinearLayout fitnessmaniaStartButtonsNewsButton = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartButtonsNewsButton == null) {
        break missingId;
      }

      id = R.id.fitnessmaniaStartButtonsProfileButton;
      AppLinearLayout fitnessmaniaStartButtonsProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartButtonsProfileButton == null) {
        break missingId;
      }

      id = R.id.fitnessmaniaStartButtonsShopButton;
      AppLinearLayout fitnessmaniaStartButtonsShopButton = ViewBindings.findChildViewById(rootView, id);
      if (fitnessmaniaStartButtonsShopButton == null) {
        break missingId;
      }

      // rootView must be an AppLinearLayout, or this cast throws ClassCastException.
      return new ComponentFitnessmaniaStartscreenBottonsBottomBinding((AppLinearLayout) rootView,
          fitnessmaniaStartButtonsLocationButton, fitnessmaniaStartButtonsNewsButton,
          fitnessmaniaStartButtonsProfileButton, fitnessmaniaStartButtonsShopButton);
    }
    // For the profile case above, this yields
    // com.elsanor.mobifitnessdemo:id/fitnessmaniaStartButtonsProfileButton in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

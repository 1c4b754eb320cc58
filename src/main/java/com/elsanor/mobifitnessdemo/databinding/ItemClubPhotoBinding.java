/*
 * Binds a club photo item layout made of a single ImageView, so getRoot and image return the same
 * object. inflate creates the view detached, attaches it when asked, and hands it to bind. bind
 * checks for null and casts the root twice without any lookups.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsanor.mobifitnessdemo.R;

public final class ItemClubPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemClubPhotoBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done after inflating.
    View root = inflater.inflate(R.layout.item_club_photo, parent, false);
    // attachToParent true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubPhotoBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw, so a null root would otherwise reach the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image is the root itself, not a child; a root of another type throws ClassCastException.
    ImageView image = (ImageView) rootView;

    return new ItemClubPhotoBinding((ImageView) rootView, image);
  }
}

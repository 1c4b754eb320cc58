package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentAboutCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 aboutAppVersionView;

  @NonNull
  public final AppTextView4 aboutClubLinkView;

  /**
   * A plain LinearLayout, unlike the App-prefixed types of the other views. The layout must
   * declare a matching type, or the assignment of the lookup result fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout aboutCopyrightContainer;

  @NonNull
  public final AppCompatImageView aboutFranchiseLogoView;

  @NonNull
  public final AppTextView4 aboutPlatformLinkView;

  private ComponentAboutCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 aboutAppVersionView, @NonNull AppTextView4 aboutClubLinkView,
      @NonNull LinearLayout aboutCopyrightContainer,
      @NonNull AppCompatImageView aboutFranchiseLogoView,
      @NonNull AppTextView4 aboutPlatformLinkView) {
    this.rootView = rootView;
    this.aboutAppVersionView = aboutAppVersionView;
    this.aboutClubLinkView = aboutClubLinkView;
    this.aboutCopyrightContainer = aboutCopyrightContainer;
    this.aboutFranchiseLogoView = aboutFranchiseLogoView;
    this.aboutPlatformLinkView = aboutPlatformLinkView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAboutCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAboutCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout root itself, which bind
    // needs; attaching happens next, and only if requested.
    View root = inflater.inflate(R.layout.component_about_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAboutCanvasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Five lookups run in sequence, and the labelled block lets any failure jump straight to the
      // throw, with id naming the view that was sought. For example, a missing
      // aboutCopyrightContainer leaves id at that value, and the logo and platform link lookups
      // never run.
      id = R.id.aboutAppVersionView;
      AppTextView4 aboutAppVersionView = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppVersionView == null) {
        break missingId;
      }

      id = R.id.aboutClubLinkView;
      AppTextView4 aboutClubLinkView = ViewBindings.findChildViewById(rootView, id);
      if (aboutClubLinkView == null) {
        break missingId;
      }

      id = R.id.aboutCopyrightContainer;
      LinearLayout aboutCopyrightContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutCopyrightContainer == null) {
        break missingId;
      }

      id = R.id.aboutFranchiseLogoView;
      // The found view is assigned to AppCompatImageView, so a different view type under this id
      // throws ClassCastException instead of the missing-view error.
      AppCompatImageView aboutFranchiseLogoView = ViewBindings.findChildViewById(rootView, id);
      if (aboutFranchiseLogoView == null) {
        break missingId;
      }

      id = R.id.aboutPlatformLinkView;
      AppTextView4 aboutPlatformLinkView = ViewBindings.findChildViewById(rootView, id);
      if (aboutPlatformLinkView == null) {
        break missingId;
      }

      // The cast of the root to AppLinearLayout is the final check; a root of another type throws
      // ClassCastException.
      return new ComponentAboutCanvasBinding((AppLinearLayout) rootView, aboutAppVersionView,
          aboutClubLinkView, aboutCopyrightContainer, aboutFranchiseLogoView, aboutPlatformLinkView);
    }
    // Reached only through a break, so id always holds the id of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

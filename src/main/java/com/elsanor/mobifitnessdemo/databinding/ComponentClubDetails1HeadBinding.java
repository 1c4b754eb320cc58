/*
 * Binds the views of the component_club_details_1_head layout, whose root is an AppLinearLayout,
 * to typed final fields. These are three text views, three material buttons, a floating action
 * button, a ViewPager and a pager indicator. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the nine children one by one and throws a NullPointerException
 * naming the first absent ID. Nothing here links the pager to the indicator or fills any view;
 * that is done through the fields after binding.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFloatingActionButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPagerIndicator;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentClubDetails1HeadBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as AppLinearLayout, matching the cast in bind.
   */
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 clubDetailsAddressView;

  @NonNull
  public final AppMaterialButton clubDetailsCallButton;

  @NonNull
  public final AppTextView4 clubDetailsDistanceView;

  @NonNull
  public final AppFloatingActionButton clubDetailsMakeDefaultButton;

  @NonNull
  public final AppPagerIndicator clubDetailsPageIndicatorView;

  /**
   * Typed as the androidx ViewPager, so the layout must declare that class or a subclass for this
   * ID.
   */
  @NonNull
  public final ViewPager clubDetailsPhotoPagerView;

  @NonNull
  public final AppMaterialButton clubDetailsRouteButton;

  @NonNull
  public final AppMaterialButton clubDetailsShareButton;

  @NonNull
  public final AppTextView4 clubDetailsTitleView;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ComponentClubDetails1HeadBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 clubDetailsAddressView,
      @NonNull AppMaterialButton clubDetailsCallButton,
      @NonNull AppTextView4 clubDetailsDistanceView,
      @NonNull AppFloatingActionButton clubDetailsMakeDefaultButton,
      @NonNull AppPagerIndicator clubDetailsPageIndicatorView,
      @NonNull ViewPager clubDetailsPhotoPagerView,
      @NonNull AppMaterialButton clubDetailsRouteButton,
      @NonNull AppMaterialButton clubDetailsShareButton,
      @NonNull AppTextView4 clubDetailsTitleView) {
    this.rootView = rootView;
    this.clubDetailsAddressView = clubDetailsAddressView;
    this.clubDetailsCallButton = clubDetailsCallButton;
    this.clubDetailsDistanceView = clubDetailsDistanceView;
    this.clubDetailsMakeDefaultButton = clubDetailsMakeDefaultButton;
    this.clubDetailsPageIndicatorView = clubDetailsPageIndicatorView;
    this.clubDetailsPhotoPagerView = clubDetailsPhotoPagerView;
    this.clubDetailsRouteButton = clubDetailsRouteButton;
    this.clubDetailsShareButton = clubDetailsShareButton;
    this.clubDetailsTitleView = clubDetailsTitleView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentClubDetails1HeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubDetails1HeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflate call because inflating with attach true would return the
    // parent rather than the layout's root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.component_club_details_1_head, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentClubDetails1HeadBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Nine lookups in field order. For example, with the address view and call button present but
    // the distance view absent, the block breaks at the third check and id names
    // clubDetailsDistanceView.
    missingId: {
      id = R.id.clubDetailsAddressView;
      AppTextView4 clubDetailsAddressView = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsAddressView == null) {
        break missingId;
      }

      id = R.id.clubDetailsCallButton;
      AppMaterialButton clubDetailsCallButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsCallButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsDistanceView;
      AppTextView4 clubDetailsDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsDistanceView == null) {
        break missingId;
      }

      id = R.id.clubDetailsMakeDefaultButton;
      // A view of the wrong widget type for any ID fails with ClassCastException at assignment,
      // not with the missing-view message.
      AppFloatingActionButton clubDetailsMakeDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsMakeDefaultButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsPageIndicatorView;
      AppPagerIndicator clubDetailsPageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsPageIndicatorView == null) {
        break missingId;
      }

      id = R.id.clubDetailsPhotoPagerView;
      ViewPager clubDetailsPhotoPagerView = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsPhotoPagerView == null) {
        break missingId;
      }

      id = R.id.clubDetailsRouteButton;
      AppMaterialButton clubDetailsRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsRouteButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsShareButton;
      AppMaterialButton clubDetailsShareButton = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsShareButton == null) {
        break missingId;
      }

      id = R.id.clubDetailsTitleView;
      AppTextView4 clubDetailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clubDetailsTitleView == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root must be an AppLinearLayout for this
      // cast.
      return new ComponentClubDetails1HeadBinding((AppLinearLayout) rootView,
          clubDetailsAddressView, clubDetailsCallButton, clubDetailsDistanceView,
          clubDetailsMakeDefaultButton, clubDetailsPageIndicatorView, clubDetailsPhotoPagerView,
          clubDetailsRouteButton, clubDetailsShareButton, clubDetailsTitleView);
    }
    // Only reached through a break, so id is always the ID of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

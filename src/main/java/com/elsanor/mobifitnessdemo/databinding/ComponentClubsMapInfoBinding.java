/*
 * Binds the views of the component_clubs_map_info layout into final fields. The root is an
 * AppScrollView holding three text views, a photo ViewPager with its page indicator, two linear
 * containers and six buttons. Both inflate overloads create the layout and hand its root to bind,
 * and callers can also pass an already inflated root to bind directly. bind resolves all thirteen
 * children by id and then either builds the instance with every child plus the root or throws
 * naming the first id it could not find, so it never returns a partial binding.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPagerIndicator;
import com.elsanor.mobifitnessdemo.ui.widgets.AppScrollView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentClubsMapInfoBinding implements ViewBinding {
  /**
   * Cast to AppScrollView in bind, so it always holds the layout root in that exact class.
   */
  @NonNull
  private final AppScrollView rootView;

  @NonNull
  public final AppLinearLayout clubsMapInfoActionsContainer;

  @NonNull
  public final AppTextView4 clubsMapInfoAddressView;

  @NonNull
  public final AppMaterialButton clubsMapInfoBookingButton;

  @NonNull
  public final AppLinearLayout clubsMapInfoButtonsContainer;

  @NonNull
  public final AppMaterialButton clubsMapInfoCallButton;

  @NonNull
  public final AppMaterialButton clubsMapInfoDetailsButton;

  @NonNull
  public final AppTextView4 clubsMapInfoDistanceView;

  @NonNull
  public final AppPagerIndicator clubsMapInfoPageIndicatorView;

  @NonNull
  public final ViewPager clubsMapInfoPhotoPagerView;

  @NonNull
  public final AppMaterialButton clubsMapInfoRouteButton;

  @NonNull
  public final AppMaterialButton clubsMapInfoSelectButton;

  @NonNull
  public final AppMaterialButton clubsMapInfoShareButton;

  @NonNull
  public final AppTextView4 clubsMapInfoTitleView;

  /**
   * Private so instances come only from bind, which has already found every argument; it stores
   * references and checks nothing itself.
   */
  private ComponentClubsMapInfoBinding(@NonNull AppScrollView rootView,
      @NonNull AppLinearLayout clubsMapInfoActionsContainer,
      @NonNull AppTextView4 clubsMapInfoAddressView,
      @NonNull AppMaterialButton clubsMapInfoBookingButton,
      @NonNull AppLinearLayout clubsMapInfoButtonsContainer,
      @NonNull AppMaterialButton clubsMapInfoCallButton,
      @NonNull AppMaterialButton clubsMapInfoDetailsButton,
      @NonNull AppTextView4 clubsMapInfoDistanceView,
      @NonNull AppPagerIndicator clubsMapInfoPageIndicatorView,
      @NonNull ViewPager clubsMapInfoPhotoPagerView,
      @NonNull AppMaterialButton clubsMapInfoRouteButton,
      @NonNull AppMaterialButton clubsMapInfoSelectButton,
      @NonNull AppMaterialButton clubsMapInfoShareButton,
      @NonNull AppTextView4 clubsMapInfoTitleView) {
    this.rootView = rootView;
    this.clubsMapInfoActionsContainer = clubsMapInfoActionsContainer;
    this.clubsMapInfoAddressView = clubsMapInfoAddressView;
    this.clubsMapInfoBookingButton = clubsMapInfoBookingButton;
    this.clubsMapInfoButtonsContainer = clubsMapInfoButtonsContainer;
    this.clubsMapInfoCallButton = clubsMapInfoCallButton;
    this.clubsMapInfoDetailsButton = clubsMapInfoDetailsButton;
    this.clubsMapInfoDistanceView = clubsMapInfoDistanceView;
    this.clubsMapInfoPageIndicatorView = clubsMapInfoPageIndicatorView;
    this.clubsMapInfoPhotoPagerView = clubsMapInfoPhotoPagerView;
    this.clubsMapInfoRouteButton = clubsMapInfoRouteButton;
    this.clubsMapInfoSelectButton = clubsMapInfoSelectButton;
    this.clubsMapInfoShareButton = clubsMapInfoShareButton;
    this.clubsMapInfoTitleView = clubsMapInfoTitleView;
  }

  @Override
  @NonNull
  public AppScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ComponentClubsMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentClubsMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs; a non-null parent still lets the root's layout attributes be
    // turned into params suited to that parent.
    View root = inflater.inflate(R.layout.component_clubs_map_info, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so if a child is missing the exception comes after the root
    // is already added to parent.
    return bind(root);
  }

  /**
   * Children are looked up in field order. Example: if the route button is absent but the nine
   * lookups before it succeed, id holds R.id.clubsMapInfoRouteButton when the block is left, and
   * that id's name ends the error message.
   */
  @NonNull
  public static ComponentClubsMapInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so reaching the code
    // after the block always means id holds the id that was not found.
    missingId: {
      id = R.id.clubsMapInfoActionsContainer;
      // A null result means no view with this id exists under rootView. The generic result is cast
      // to the declared type on assignment, so a view with this id but another class fails with
      // ClassCastException rather than the missing-view error.
      AppLinearLayout clubsMapInfoActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubsMapInfoActionsContainer == null) {
        break missingId;
      }

      id = R.id.clubsMapInfoAddressView;
      AppTextView4 clubsMapInfoAddressView = ViewBindings.findChildViewById(rootView, id);
      if (clubsMapInfoAddressView == null) {
        break missingId;
      }

      id = R.id.clubsMapInfoBookingButton;
      AppMaterialButton clubsMapInfoBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (clubsMapInfoBookingButton == null) {
        break missingId;
      }

      id = R.id.clubsMapInfoButtonsContainer;
      AppLinearLayout clubsMapInfoButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clubsMapInfoButtonsContainer == null) {
        break missingId;
      }

      id = R.id.clubsMapInfoCallButton;
      AppMaterialButton clubsMapInfoCallButton = ViewBindings.findChildViewById(rootView, id);
      if (clubsMapInfoCallButton == null) {
        break missingId;
      }

      id = R.id.clubsMapInfoDetailsButton;
      AppMaterialButton clubsMapInfoDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (clubsMapInfoDetailsButton == null) {
        break missingId;
      }

      id = R.id.clubsMapInfoDistanceView;
      AppTextView4 clubsMapInfoDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (clubsMapInfoDistanceView == null) {
        break missingId;
      }

      id = R.id.clubsMapInfoPageIndicatorView;
      AppPagerIndicator clubsMapInfoPageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (clubsMapInfoPageIndicatorView == null) {
        break missingId;
      }

      id = R.id.clubsMapInfoPhotoPagerView;
      ViewPager clubsMapInfoPhotoPagerView = ViewBindings.findChildViewById(rootView, id);
      if (clubsMapInfoPhotoPagerView == null) {
        break missingId;
      }

      id = R.id.clubsMapInfoRouteButton;
      AppMaterialButton clubsMapInfoRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (clubsMapInfoRouteButton == null) {
        break missingId;
      }

      id = R.id.clubsMapInfoSelectButton;
      AppMaterialButton clubsMapInfoSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (clubsMapInfoSelectButton == null) {
        break missingId;
      }

      id = R.id.clubsMapInfoShareButton;
      AppMaterialButton clubsMapInfoShareButton = ViewBindings.findChildViewById(rootView, id);
      if (clubsMapInfoShareButton == null) {
        break missingId;
      }

      id = R.id.clubsMapInfoTitleView;
      AppTextView4 clubsMapInfoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (clubsMapInfoTitleView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a layout root of any class other than
      // AppScrollView fails this cast with ClassCastException.
      return new ComponentClubsMapInfoBinding((AppScrollView) rootView, clubsMapInfoActionsContainer,
          clubsMapInfoAddressView, clubsMapInfoBookingButton, clubsMapInfoButtonsContainer,
          clubsMapInfoCallButton, clubsMapInfoDetailsButton, clubsMapInfoDistanceView,
          clubsMapInfoPageIndicatorView, clubsMapInfoPhotoPagerView, clubsMapInfoRouteButton,
          clubsMapInfoSelectButton, clubsMapInfoShareButton, clubsMapInfoTitleView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example ending in
    // id/clubsMapInfoTitleView when the title is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind or inflate time stops a missing view from turning into a later null
    // dereference in code that uses the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

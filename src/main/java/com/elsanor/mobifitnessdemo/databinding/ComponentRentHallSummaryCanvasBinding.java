/*
 * Wraps layout component_rent_hall_summary_canvas: a root constraint layout holding a ViewPager
 * with a pager indicator, a placeholder image, a title text, an about block, and price, area and
 * capacity rows separated by dividers. Both inflate overloads end in bind. bind looks up seventeen
 * child views by id, in alphabetical field order, and builds the instance only when all are
 * present; otherwise it throws, naming the first missing id. The fields are final and assigned
 * once, so a held binding refers to the views of the one tree it was bound to; getRoot returns
 * that tree's root.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppDivider;
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppPagerIndicator;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentRentHallSummaryCanvasBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * AppConstraintLayout.
   */
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView aboutIcon;

  @NonNull
  public final AppFrameLayout aboutLayout;

  @NonNull
  public final AppTextView4 aboutText;

  @NonNull
  public final AppDivider areaCapacityDivider;

  @NonNull
  public final AppLinearLayout areaLayout;

  @NonNull
  public final AppTextView4 areaValue;

  @NonNull
  public final AppLinearLayout capacityLayout;

  @NonNull
  public final AppTextView4 capacityValue;

  @NonNull
  public final AppDivider costAreaDivider;

  @NonNull
  public final AppCompatImageView placeholderImage;

  @NonNull
  public final AppLinearLayout priceLayout;

  @NonNull
  public final AppTextView4 priceValue;

  @NonNull
  public final AppTextView4 rentHallTitle;

  /**
   * A nested constraint layout, distinct from rootView; unlike the root it is located by id rather
   * than cast.
   */
  @NonNull
  public final AppConstraintLayout rentInfoRow;

  @NonNull
  public final AppFrameLayout rentPicturesLayout;

  /**
   * Only located by bind; bind attaches no adapter or indicator to it.
   */
  @NonNull
  public final ViewPager rentPicturesViewPager;

  @NonNull
  public final AppPagerIndicator rentPicturesViewPagerIndicator;

  private ComponentRentHallSummaryCanvasBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView aboutIcon, @NonNull AppFrameLayout aboutLayout,
      @NonNull AppTextView4 aboutText, @NonNull AppDivider areaCapacityDivider,
      @NonNull AppLinearLayout areaLayout, @NonNull AppTextView4 areaValue,
      @NonNull AppLinearLayout capacityLayout, @NonNull AppTextView4 capacityValue,
      @NonNull AppDivider costAreaDivider, @NonNull AppCompatImageView placeholderImage,
      @NonNull AppLinearLayout priceLayout, @NonNull AppTextView4 priceValue,
      @NonNull AppTextView4 rentHallTitle, @NonNull AppConstraintLayout rentInfoRow,
      @NonNull AppFrameLayout rentPicturesLayout, @NonNull ViewPager rentPicturesViewPager,
      @NonNull AppPagerIndicator rentPicturesViewPagerIndicator) {
    this.rootView = rootView;
    this.aboutIcon = aboutIcon;
    this.aboutLayout = aboutLayout;
    this.aboutText = aboutText;
    this.areaCapacityDivider = areaCapacityDivider;
    this.areaLayout = areaLayout;
    this.areaValue = areaValue;
    this.capacityLayout = capacityLayout;
    this.capacityValue = capacityValue;
    this.costAreaDivider = costAreaDivider;
    this.placeholderImage = placeholderImage;
    this.priceLayout = priceLayout;
    this.priceValue = priceValue;
    this.rentHallTitle = rentHallTitle;
    this.rentInfoRow = rentInfoRow;
    this.rentPicturesLayout = rentPicturesLayout;
    this.rentPicturesViewPager = rentPicturesViewPager;
    this.rentPicturesViewPagerIndicator = rentPicturesViewPagerIndicator;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRentHallSummaryCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRentHallSummaryCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment, if requested, follows with addView
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.component_rent_hall_summary_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRentHallSummaryCanvasBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // For example, if area_value alone is absent, the five checks before it pass, the break
      // leaves id at R.id.area_value, and the error names it.
      id = R.id.about_icon;
      // findChildViewById infers its return type from the variable, so a view with this id but a
      // different class throws ClassCastException instead of taking the missing-id path.
      AppIconView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.about_layout;
      AppFrameLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.about_text;
      AppTextView4 aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.area_capacity_divider;
      AppDivider areaCapacityDivider = ViewBindings.findChildViewById(rootView, id);
      if (areaCapacityDivider == null) {
        break missingId;
      }

      id = R.id.area_layout;
      AppLinearLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.area_value;
      AppTextView4 areaValue = ViewBindings.findChildViewById(rootView, id);
      if (areaValue == null) {
        break missingId;
      }

      id = R.id.capacity_layout;
      AppLinearLayout capacityLayout = ViewBindings.findChildViewById(rootView, id);
      if (capacityLayout == null) {
        break missingId;
      }

      id = R.id.capacity_value;
      AppTextView4 capacityValue = ViewBindings.findChildViewById(rootView, id);
      if (capacityValue == null) {
        break missingId;
      }

      id = R.id.cost_area_divider;
      AppDivider costAreaDivider = ViewBindings.findChildViewById(rootView, id);
      if (costAreaDivider == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it, and the field keeps
      // the same spelling.
      id = R.id.placeholderImage;
      AppCompatImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.price_layout;
      AppLinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_value;
      AppTextView4 priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.rent_hall_title;
      AppTextView4 rentHallTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentHallTitle == null) {
        break missingId;
      }

      id = R.id.rent_info_row;
      AppConstraintLayout rentInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (rentInfoRow == null) {
        break missingId;
      }

      id = R.id.rent_pictures_layout;
      AppFrameLayout rentPicturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentPicturesLayout == null) {
        break missingId;
      }

      id = R.id.rent_pictures_view_pager;
      // Typed as a plain ViewPager rather than an App widget, so any ViewPager or subclass with
      // this id satisfies the lookup.
      ViewPager rentPicturesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rentPicturesViewPager == null) {
        break missingId;
      }

      id = R.id.rent_pictures_view_pager_indicator;
      // Checked last, so it is named in the error only when all sixteen earlier views were found.
      AppPagerIndicator rentPicturesViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rentPicturesViewPagerIndicator == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and several share a type, such as the
      // five AppTextView4 views, so swapping two would compile yet bind fields to the wrong views.
      // The cast of rootView throws ClassCastException if the layout root is another class.
      return new ComponentRentHallSummaryCanvasBinding((AppConstraintLayout) rootView, aboutIcon,
          aboutLayout, aboutText, areaCapacityDivider, areaLayout, areaValue, capacityLayout,
          capacityValue, costAreaDivider, placeholderImage, priceLayout, priceValue, rentHallTitle,
          rentInfoRow, rentPicturesLayout, rentPicturesViewPager, rentPicturesViewPagerIndicator);
    }
    // The message ends with the full resource name, for instance package:id/price_value when
    // priceValue was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

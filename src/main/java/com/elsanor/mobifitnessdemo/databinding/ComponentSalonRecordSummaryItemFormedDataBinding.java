/*
 * Binds the formed-data summary item layout, whose root is an AppLinearLayout, to typed references
 * for its eleven required child views: the duration and price texts, the service container with
 * its empty-state text and list layout, the staff container with its icon, title and subtitle, and
 * the time container with its title. A caller gets an instance from either inflate overload, which
 * builds the view tree and hands it to bind, or calls bind directly on a tree it already holds.
 * bind looks up each child under the root in a fixed order. It builds the object only if every
 * lookup succeeds; otherwise it throws, naming the first missing ID. The fields are final, so an
 * instance keeps pointing at the same views for its whole life.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentSalonRecordSummaryItemFormedDataBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * AppLinearLayout type rather than as a plain View.
   */
  @NonNull
  private final AppLinearLayout rootView;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemDurationView;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemPriceView;

  @NonNull
  public final ConstraintLayout salonRecordSummaryItemServiceContainer;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemServiceEmptyView;

  /**
   * Only the reference is held here; this class never adds rows to the layout or removes them.
   */
  @NonNull
  public final LinearLayout salonRecordSummaryItemServiceListLayout;

  @NonNull
  public final ConstraintLayout salonRecordSummaryItemStaffContainer;

  @NonNull
  public final AppIconView salonRecordSummaryItemStaffIconView;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemStaffSubtitleView;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemStaffTitleView;

  @NonNull
  public final ConstraintLayout salonRecordSummaryItemTimeContainer;

  @NonNull
  public final AppTextView4 salonRecordSummaryItemTimeTitleView;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument it
   * passes is non-null.
   */
  private ComponentSalonRecordSummaryItemFormedDataBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppTextView4 salonRecordSummaryItemDurationView,
      @NonNull AppTextView4 salonRecordSummaryItemPriceView,
      @NonNull ConstraintLayout salonRecordSummaryItemServiceContainer,
      @NonNull AppTextView4 salonRecordSummaryItemServiceEmptyView,
      @NonNull LinearLayout salonRecordSummaryItemServiceListLayout,
      @NonNull ConstraintLayout salonRecordSummaryItemStaffContainer,
      @NonNull AppIconView salonRecordSummaryItemStaffIconView,
      @NonNull AppTextView4 salonRecordSummaryItemStaffSubtitleView,
      @NonNull AppTextView4 salonRecordSummaryItemStaffTitleView,
      @NonNull ConstraintLayout salonRecordSummaryItemTimeContainer,
      @NonNull AppTextView4 salonRecordSummaryItemTimeTitleView) {
    this.rootView = rootView;
    this.salonRecordSummaryItemDurationView = salonRecordSummaryItemDurationView;
    this.salonRecordSummaryItemPriceView = salonRecordSummaryItemPriceView;
    this.salonRecordSummaryItemServiceContainer = salonRecordSummaryItemServiceContainer;
    this.salonRecordSummaryItemServiceEmptyView = salonRecordSummaryItemServiceEmptyView;
    this.salonRecordSummaryItemServiceListLayout = salonRecordSummaryItemServiceListLayout;
    this.salonRecordSummaryItemStaffContainer = salonRecordSummaryItemStaffContainer;
    this.salonRecordSummaryItemStaffIconView = salonRecordSummaryItemStaffIconView;
    this.salonRecordSummaryItemStaffSubtitleView = salonRecordSummaryItemStaffSubtitleView;
    this.salonRecordSummaryItemStaffTitleView = salonRecordSummaryItemStaffTitleView;
    this.salonRecordSummaryItemTimeContainer = salonRecordSummaryItemTimeContainer;
    this.salonRecordSummaryItemTimeTitleView = salonRecordSummaryItemTimeTitleView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemFormedDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemFormedDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it; the
    // false flag keeps inflate from attaching, and any attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.component_salon_record_summary_item_formed_data, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordSummaryItemFormedDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump to the error code below with a single break;
    // the block itself ends in a return, so the code after it runs only after a break.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID whose
      // lookup returned null.
      id = R.id.salonRecordSummaryItemDurationView;
      AppTextView4 salonRecordSummaryItemDurationView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemDurationView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemPriceView;
      AppTextView4 salonRecordSummaryItemPriceView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemPriceView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemServiceContainer;
      ConstraintLayout salonRecordSummaryItemServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemServiceContainer == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemServiceEmptyView;
      AppTextView4 salonRecordSummaryItemServiceEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemServiceEmptyView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemServiceListLayout;
      LinearLayout salonRecordSummaryItemServiceListLayout = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemServiceListLayout == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemStaffContainer;
      ConstraintLayout salonRecordSummaryItemStaffContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemStaffContainer == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemStaffIconView;
      AppIconView salonRecordSummaryItemStaffIconView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemStaffIconView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemStaffSubtitleView;
      AppTextView4 salonRecordSummaryItemStaffSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemStaffSubtitleView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemStaffTitleView;
      AppTextView4 salonRecordSummaryItemStaffTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemStaffTitleView == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemTimeContainer;
      ConstraintLayout salonRecordSummaryItemTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemTimeContainer == null) {
        break missingId;
      }

      id = R.id.salonRecordSummaryItemTimeTitleView;
      AppTextView4 salonRecordSummaryItemTimeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salonRecordSummaryItemTimeTitleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AppLinearLayout; a root of any other type
      // throws ClassCastException here.
      return new ComponentSalonRecordSummaryItemFormedDataBinding((AppLinearLayout) rootView,
          salonRecordSummaryItemDurationView, salonRecordSummaryItemPriceView,
          salonRecordSummaryItemServiceContainer, salonRecordSummaryItemServiceEmptyView,
          salonRecordSummaryItemServiceListLayout, salonRecordSummaryItemStaffContainer,
          salonRecordSummaryItemStaffIconView, salonRecordSummaryItemStaffSubtitleView,
          salonRecordSummaryItemStaffTitleView, salonRecordSummaryItemTimeContainer,
          salonRecordSummaryItemTimeTitleView);
    }
    // If, for example, the price view is found but the service container lookup returns null, id
    // still holds R.id.salonRecordSummaryItemServiceContainer, so the message ends with that
    // resource's full package:type/entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

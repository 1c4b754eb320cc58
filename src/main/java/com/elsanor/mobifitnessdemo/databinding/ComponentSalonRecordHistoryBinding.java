/*
 * Binds the salon record history layout, an AppConstraintLayout root holding a tab layout and a
 * view pager, to typed fields. inflate builds the tree and passes it to bind. bind requires both
 * children and otherwise throws with the name of the first missing id.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppConstraintLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTabLayout;

public final class ComponentSalonRecordHistoryBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppTabLayout salonOrderListTabLayout;

  /**
   * Only holds the view; nothing in this binding connects it to the tab layout.
   */
  @NonNull
  public final ViewPager salonOrderListViewPager;

  private ComponentSalonRecordHistoryBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTabLayout salonOrderListTabLayout,
      @NonNull ViewPager salonOrderListViewPager) {
    this.rootView = rootView;
    this.salonOrderListTabLayout = salonOrderListTabLayout;
    this.salonOrderListViewPager = salonOrderListViewPager;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSalonRecordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSalonRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the root is added to parent below only when attachToParent is
    // true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.component_salon_record_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSalonRecordHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The tab layout is checked first, so a root lacking both children reports
    // salonOrderListTabLayout.
    missingId: {
      id = R.id.salonOrderListTabLayout;
      AppTabLayout salonOrderListTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderListTabLayout == null) {
        break missingId;
      }

      id = R.id.salonOrderListViewPager;
      ViewPager salonOrderListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (salonOrderListViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AppConstraintLayout.
      return new ComponentSalonRecordHistoryBinding((AppConstraintLayout) rootView,
          salonOrderListTabLayout, salonOrderListViewPager);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

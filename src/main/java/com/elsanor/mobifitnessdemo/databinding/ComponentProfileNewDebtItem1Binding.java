/*
 * Turns the component_profile_new_debt_item_1 layout into one holder of typed view references.
 * inflate builds the view tree, adds it to a parent if asked, and passes the root to bind. bind
 * looks up six children by id and calls the private constructor only if it finds all of them, so
 * every holder has every field set.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class ComponentProfileNewDebtItem1Binding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  /**
   * The child fields are public and final, so callers read them directly, and each one points at
   * the same view for as long as the holder exists.
   */
  @NonNull
  public final AppTextView4 debtItemBalanceView;

  @NonNull
  public final AppIconCheckableView debtItemCheckView;

  @NonNull
  public final AppTextView4 debtItemDateView;

  @NonNull
  public final AppTextView4 debtItemStatusView;

  @NonNull
  public final AppTextView4 debtItemTimeView;

  @NonNull
  public final AppTextView4 debtItemTitleView;

  /**
   * Only bind calls this, and only after it has checked each argument against null.
   */
  private ComponentProfileNewDebtItem1Binding(@NonNull AppConstraintLayout rootView,
      @NonNull AppTextView4 debtItemBalanceView, @NonNull AppIconCheckableView debtItemCheckView,
      @NonNull AppTextView4 debtItemDateView, @NonNull AppTextView4 debtItemStatusView,
      @NonNull AppTextView4 debtItemTimeView, @NonNull AppTextView4 debtItemTitleView) {
    this.rootView = rootView;
    this.debtItemBalanceView = debtItemBalanceView;
    this.debtItemCheckView = debtItemCheckView;
    this.debtItemDateView = debtItemDateView;
    this.debtItemStatusView = debtItemStatusView;
    this.debtItemTimeView = debtItemTimeView;
    this.debtItemTitleView = debtItemTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProfileNewDebtItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProfileNewDebtItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the new root rather than the parent, while a
    // non-null parent still supplies the root's layout params. addView attaches the root only when
    // asked, so attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.component_profile_new_debt_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProfileNewDebtItem1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // break missingId leaves the block with id holding the lookup that failed, and a full run
    // returns inside the block without reaching the throw. If debtItemCheckView and
    // debtItemTitleView are both absent, id ends as R.id.debtItemCheckView, because lookups follow
    // field order and that one is second.
    missingId: {
      id = R.id.debtItemBalanceView;
      AppTextView4 debtItemBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (debtItemBalanceView == null) {
        break missingId;
      }

      id = R.id.debtItemCheckView;
      AppIconCheckableView debtItemCheckView = ViewBindings.findChildViewById(rootView, id);
      if (debtItemCheckView == null) {
        break missingId;
      }

      id = R.id.debtItemDateView;
      AppTextView4 debtItemDateView = ViewBindings.findChildViewById(rootView, id);
      if (debtItemDateView == null) {
        break missingId;
      }

      id = R.id.debtItemStatusView;
      AppTextView4 debtItemStatusView = ViewBindings.findChildViewById(rootView, id);
      if (debtItemStatusView == null) {
        break missingId;
      }

      id = R.id.debtItemTimeView;
      AppTextView4 debtItemTimeView = ViewBindings.findChildViewById(rootView, id);
      if (debtItemTimeView == null) {
        break missingId;
      }

      id = R.id.debtItemTitleView;
      AppTextView4 debtItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (debtItemTitleView == null) {
        break missingId;
      }

      // The child lookups run before this cast, so a missing child is reported ahead of a root
      // that is not an AppConstraintLayout, which throws ClassCastException here.
      return new ComponentProfileNewDebtItem1Binding((AppConstraintLayout) rootView,
          debtItemBalanceView, debtItemCheckView, debtItemDateView, debtItemStatusView,
          debtItemTimeView, debtItemTitleView);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

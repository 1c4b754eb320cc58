/*
 * Binds the design_payment_selection_item layout, giving callers its constraint-layout root plus
 * an icon view and two text views for subtitle and title. The inflate overloads produce the view
 * tree and funnel into bind. bind resolves the three children in a fixed order and constructs the
 * binding only once all are found. Because the constructor is private, bind is the only path that
 * creates an instance, so every instance holds non-null views from one tree.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class DesignPaymentSelectionItemBinding implements ViewBinding {
  @NonNull
  private final AppConstraintLayout rootView;

  @NonNull
  public final AppIconView paymentSelectionItemIconView;

  @NonNull
  public final AppTextView4 paymentSelectionItemSubtitleView;

  @NonNull
  public final AppTextView4 paymentSelectionItemTitleView;

  /**
   * Stores the views exactly as bind found them. Nothing here re-checks them, so this must only be
   * reached after all three lookups succeed.
   */
  private DesignPaymentSelectionItemBinding(@NonNull AppConstraintLayout rootView,
      @NonNull AppIconView paymentSelectionItemIconView,
      @NonNull AppTextView4 paymentSelectionItemSubtitleView,
      @NonNull AppTextView4 paymentSelectionItemTitleView) {
    this.rootView = rootView;
    this.paymentSelectionItemIconView = paymentSelectionItemIconView;
    this.paymentSelectionItemSubtitleView = paymentSelectionItemSubtitleView;
    this.paymentSelectionItemTitleView = paymentSelectionItemTitleView;
  }

  @Override
  @NonNull
  public AppConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignPaymentSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The returned root is not in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignPaymentSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root itself. When attachToParent is
    // true, the root is added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.design_payment_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignPaymentSelectionItemBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.paymentSelectionItemIconView;
      AppIconView paymentSelectionItemIconView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectionItemIconView == null) {
        break missingId;
      }

      // The subtitle is checked before the title. For example, with both missing, the exception
      // names paymentSelectionItemSubtitleView, and the title is never looked up.
      id = R.id.paymentSelectionItemSubtitleView;
      AppTextView4 paymentSelectionItemSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectionItemSubtitleView == null) {
        break missingId;
      }

      id = R.id.paymentSelectionItemTitleView;
      AppTextView4 paymentSelectionItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectionItemTitleView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The root must be an
      // AppConstraintLayout or the cast throws ClassCastException.
      return new DesignPaymentSelectionItemBinding((AppConstraintLayout) rootView,
          paymentSelectionItemIconView, paymentSelectionItemSubtitleView,
          paymentSelectionItemTitleView);
    }
    // id keeps the value written just before the failed lookup. The message therefore carries that
    // view's full resource name, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the design_payment_selection_bottomsheet layout: a frame-layout root
 * holding a recycler view and a title text view. inflate creates the view tree and delegates to
 * bind, which looks up both children by ID and only then builds the binding through the private
 * constructor. Callers holding an already inflated root can call bind directly. A layout lacking
 * either child makes bind throw rather than return a partial binding.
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
import com.elsanor.mobifitnessdemo.ui.widgets.AppFrameLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;
import com.elsanor.mobifitnessdemo.ui.widgets.AppTextView4;

public final class DesignPaymentSelectionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final AppFrameLayout rootView;

  @NonNull
  public final AppRecyclerView paymentSelectionRecyclerView;

  @NonNull
  public final AppTextView4 paymentSelectionTitle;

  private DesignPaymentSelectionBottomsheetBinding(@NonNull AppFrameLayout rootView,
      @NonNull AppRecyclerView paymentSelectionRecyclerView,
      @NonNull AppTextView4 paymentSelectionTitle) {
    this.rootView = rootView;
    this.paymentSelectionRecyclerView = paymentSelectionRecyclerView;
    this.paymentSelectionTitle = paymentSelectionTitle;
  }

  @Override
  @NonNull
  public AppFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignPaymentSelectionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the result is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignPaymentSelectionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root instead
    // of the parent. The optional attach is done afterwards by addView, and a null parent must
    // come with attachToParent false.
    View root = inflater.inflate(R.layout.design_payment_selection_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignPaymentSelectionBottomsheetBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // The recycler view is looked up before the title, so if both are absent the message names
      // paymentSelectionRecyclerView.
      id = R.id.paymentSelectionRecyclerView;
      AppRecyclerView paymentSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentSelectionTitle;
      AppTextView4 paymentSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectionTitle == null) {
        break missingId;
      }

      // The root is cast to AppFrameLayout, so the layout's top element must be that type or this
      // line throws ClassCastException.
      return new DesignPaymentSelectionBottomsheetBinding((AppFrameLayout) rootView,
          paymentSelectionRecyclerView, paymentSelectionTitle);
    }
    // id is the ID assigned just before the failed lookup; getResourceName resolves it to its
    // package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a list layout with an AppLinearLayout root that holds an editable search field and an
 * AppRecyclerView. The layout's snake_case ids bank_search and recycler_view map to the camelCase
 * fields bankSearch and recyclerView. Both inflate overloads delegate to bind. bind requires both
 * children and throws, naming the missing id, if either is absent.
 */
package com.elsanor.mobifitnessdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.ui.widgets.AppLinearLayout;
import com.elsanor.mobifitnessdemo.ui.widgets.AppRecyclerView;

public final class ComponentSbpBankListCanvasBinding implements ViewBinding {
  @NonNull
  private final AppLinearLayout rootView;

  /**
   * Declared as AppCompatEditText. A view of another type under bank_search makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText bankSearch;

  @NonNull
  public final AppRecyclerView recyclerView;

  private ComponentSbpBankListCanvasBinding(@NonNull AppLinearLayout rootView,
      @NonNull AppCompatEditText bankSearch, @NonNull AppRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bankSearch = bankSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AppLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSbpBankListCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSbpBankListCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method returns the layout root. The attach step is done
    // separately below.
    View root = inflater.inflate(R.layout.component_sbp_bank_list_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentSbpBankListCanvasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path knows which view was missing.
      id = R.id.bank_search;
      AppCompatEditText bankSearch = ViewBindings.findChildViewById(rootView, id);
      if (bankSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      AppRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast requires the root to be an
      // AppLinearLayout.
      return new ComponentSbpBankListCanvasBinding((AppLinearLayout) rootView, bankSearch,
          recyclerView);
    }
    // For a missing search field the message ends in the resource name of bank_search, in the form
    // package:id/bank_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
